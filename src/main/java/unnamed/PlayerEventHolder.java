/*
 * Holds a PlayerWrapper, which stays null until it is set.
 */
package unnamed;

public final class PlayerEventHolder {
    public PlayerWrapper player;
}
