/*
 * Pairs a listener with the executor it must be called through.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class CanceledListenerEntry implements Consumer<TaskImpl> {
    final Executor executor;
    final ContinuationListener listener;

    public CanceledListenerEntry(Executor executor, ContinuationListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Called with a finished task; only a canceled task triggers onCanceled, which is handed to
     * the executor rather than called directly.
     */
    public void accept(TaskImpl task) {
        if(task.canceled) {
            executor.execute(listener::onCanceled);
        }
    }
}
