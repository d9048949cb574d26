/*
 * Forwards a task's outcome to its own resultTask: success sets the result, failure sets the
 * exception, and cancellation cancels it.
 */
package unnamed;

public final class ContinuationListener {
    public Continuation continuation;
    public final TaskImpl resultTask = new TaskImpl();

    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    public void onCanceled() {
        resultTask.cancel();
    }
}
