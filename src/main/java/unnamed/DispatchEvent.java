/*
 * An empty event type with no data, passed to EventDispatcher.dispatch.
 */
package unnamed;

public final class DispatchEvent {
}
