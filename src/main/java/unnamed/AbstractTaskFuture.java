/*
 * Records the outcome of a future that completes once in value: the result on success, or the
 * error wrapped in a Failure. A callback registered at construction sets it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future that completes once; value then holds its result, or a Failure. */
public abstract class AbstractTaskFuture extends CompletableFuture implements ListenableTask {
    public volatile Object value;

    {
        whenComplete((result, error) -> value = error == null ? result : new Failure((Throwable) error));
    }
}
