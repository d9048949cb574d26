/*
 * An Executor that hands every task to one single-thread executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Runs its tasks one at a time, in order, on a thread of its own. */
public final class SerialExecutor implements Executor {
    private final Executor thread = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        // Tasks wait in a queue with no size limit while an earlier task runs.
        thread.execute(task);
    }
}
