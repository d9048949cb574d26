/*
 * DIRECT runs each task at once on the calling thread, before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateExecutors {
    public static final Executor DIRECT = Runnable::run;
}
