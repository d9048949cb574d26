/*
 * Gets each player event as a number together with its data.
 */
package unnamed;

public interface PlayerEventListener {
    void onPlayerEvent(int eventId, PlayerEventData data);
}
