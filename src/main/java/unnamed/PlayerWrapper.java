/*
 * Wraps exactly one Player, created together with the wrapper.
 */
package unnamed;

public final class PlayerWrapper {
    public final Player impl = new Player();
}
