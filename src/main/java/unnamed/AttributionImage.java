/*
 * Holds one drawable; getDrawableWrapper wraps it anew on each call, even when it is null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AttributionImage {
    public Drawable drawable;

    public WrappedObject getDrawableWrapper() {
        return new WrappedObject(drawable);
    }
}
