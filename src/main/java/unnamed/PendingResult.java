/*
 * Routes one completion to onSuccess with the result, or to onFailure with the error when an error
 * is set.
 */
package unnamed;

import java.util.function.Consumer;

public final class PendingResult extends AbstractTaskFuture {
    public void addCallbacks(Consumer onSuccess, Consumer onFailure) {
        whenComplete((result, error) -> (error == null ? onSuccess : onFailure).accept(error == null ? result : error));
    }
}
