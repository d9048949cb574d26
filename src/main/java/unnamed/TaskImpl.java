/*
 * Completes once, with a result, an exception or a cancel, and then runs the queued success or
 * failure listeners through their executors.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class TaskImpl {
    public final ArrayDeque<Consumer<TaskImpl>> listenerQueue = new ArrayDeque<>();
    public boolean canceled;
    boolean complete;
    Object result;
    Exception exception;

    public void setResult(Object result) {
        complete(result, null, false);
    }

    public void setException(Exception exception) {
        complete(null, exception, false);
    }

    public void cancel() {
        complete(null, null, true);
    }

    synchronized void complete(Object result, Exception exception, boolean canceled) {
        // A second completion of any kind throws, so cancel after setResult fails too.
        if(complete) {
            throw new IllegalStateException("Already complete");
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
        flushIfComplete();
    }

    public synchronized void addOnSuccessListener(Executor executor, ContinuationListener listener) {
        // Neither kind of listener runs on cancel. Each reads the fields when it is flushed, not
        // when it is added.
        listenerQueue.add(task -> {
            if(!canceled && exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public synchronized void addOnFailureListener(Executor executor, ContinuationListener listener) {
        listenerQueue.add(task -> {
            if(exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    public synchronized void flushIfComplete() {
        // Listeners added after completion wait in the queue until flushIfComplete is called
        // again; polling removes each one, so it runs only once.
        while(complete && !listenerQueue.isEmpty()) {
            listenerQueue.poll().accept(this);
        }
    }
}
