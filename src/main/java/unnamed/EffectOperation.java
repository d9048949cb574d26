/*
 * Pairs a Fragment with a final ViewState; both fields are mutable.
 */
package unnamed;

public final class EffectOperation {
    public Fragment fragment;
    public ViewState finalState;
}
