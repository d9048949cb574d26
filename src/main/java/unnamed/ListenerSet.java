/*
 * Keeps a player's listeners and a queue of events; queueEvent only queues, and nothing reaches a
 * listener until flushEvents runs.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A player's listeners; a flush hands each queued event to each listener once, in order. */
public final class ListenerSet {
    /**
     * Adding the same listener twice keeps one copy; iteration works on a snapshot, so adding a
     * listener during delivery does not disturb it.
     */
    private final Set<PlayerEventListener> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void add(PlayerEventListener listener) {
        listeners.add(listener);
    }

    public void queueEvent(int eventId, ListenerEvent event) {
        queued.add(() -> {
            // The set is read when the event is flushed, not when it is queued, so a listener
            // added in between still gets the event.
            for(PlayerEventListener listener : listeners) {
                event.deliver(listener, eventId);
            }
        });
    }

    public void flushEvents() {
        Runnable next;
        // Events queued during a flush run in the same flush, after those already waiting.
        while((next = queued.poll()) != null) {
            next.run();
        }
    }
}
