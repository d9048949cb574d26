/*
 * Holds an event listener, a player listener and a bit rate, which stays null until set.
 */
package unnamed;

public final class MediaPlayerAdView {
    public MediaEventListener eventListener;
    public PlayerListener playerListener;
    public Integer bitRate;
}
