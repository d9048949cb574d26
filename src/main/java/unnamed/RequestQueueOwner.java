/*
 * Owns one SynchronizedQueue of pending items, created together with the owner.
 */
package unnamed;

public final class RequestQueueOwner {
    public final SynchronizedQueue pendingQueue = new SynchronizedQueue();
}
