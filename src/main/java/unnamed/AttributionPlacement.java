/*
 * Holds that corner as a plain, mutable int.
 */
package unnamed;

/** A corner, as NativeViewBinder.applyPosition takes it. */
public final class AttributionPlacement {
    public int position;
}
