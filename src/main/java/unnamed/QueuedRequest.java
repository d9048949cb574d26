/*
 * A request that is placed in the queue; it carries no fields.
 */
package unnamed;

public final class QueuedRequest {
}
