/*
 * Holds one queued request as an entry in the queue.
 */
package unnamed;

public final class QueueEntry {
    public final QueuedRequest request;

    QueueEntry(QueuedRequest request) {
        this.request = request;
    }
}
