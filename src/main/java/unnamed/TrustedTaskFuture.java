/*
 * An AbstractTaskFuture that adds nothing of its own.
 */
package unnamed;

public final class TrustedTaskFuture extends AbstractTaskFuture {
}
