/*
 * Wraps one ArrayDeque of items, created together with the queue.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SynchronizedQueue {
    public final ArrayDeque items = new ArrayDeque();
}
