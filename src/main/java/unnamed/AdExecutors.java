/*
 * One shared ForkJoinPool for background work, created when the class loads.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;

public final class AdExecutors {
    public static final ForkJoinPool BACKGROUND = new ForkJoinPool();
}
