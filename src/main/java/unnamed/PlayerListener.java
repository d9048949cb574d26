/*
 * One callback, onPrepared, for when the player is prepared.
 */
package unnamed;

public interface PlayerListener {
    void onPrepared();
}
