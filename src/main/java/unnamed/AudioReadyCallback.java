/*
 * A single callback run when audio is ready; it takes nothing and returns nothing.
 */
package unnamed;

public interface AudioReadyCallback {
    void onReady();
}
