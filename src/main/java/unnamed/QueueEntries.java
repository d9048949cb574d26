/*
 * Builds QueueEntry objects, whose constructor only this package can call.
 */
package unnamed;

public final class QueueEntries {
    public static QueueEntry wrap(QueuedRequest request) {
        return new QueueEntry(request);
    }
}
