/*
 * A player whose listeners all live in one ListenerSet.
 */
package unnamed;

public final class Player {
    public final ListenerSet listeners = new ListenerSet();
}
