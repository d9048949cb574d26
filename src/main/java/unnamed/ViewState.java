/*
 * The four states that StateApplier turns into view visibility or removal.
 */
package unnamed;

public enum ViewState {
    REMOVED, VISIBLE, GONE, INVISIBLE
}
