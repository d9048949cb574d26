/*
 * Carries one event's data; deliver passes it, with the given event id, to a listener's
 * onPlayerEvent.
 */
package unnamed;

/** Kind 21 (the only kind here): hands the event's data to a listener. */
public final class ListenerEvent {
    private final PlayerEventData data;

    public ListenerEvent(int kind, PlayerEventData data) {
        this.data = data;
    }

    void deliver(PlayerEventListener listener, int eventId) {
        listener.onPlayerEvent(eventId, data);
    }
}
