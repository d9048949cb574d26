/*
 * Holds one bridge object of any type, fixed at construction.
 */
package unnamed;

public final class JsBridgeHolder {
    public final Object bridge;

    public JsBridgeHolder(Object bridge) {
        this.bridge = bridge;
    }
}
