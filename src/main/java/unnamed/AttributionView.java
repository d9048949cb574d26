/*
 * A layout that starts its frame animation each time it is attached to a window, so the frames
 * play again after it is detached and reattached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.RelativeLayout;

/** An attribution badge built from AttributionInfo; several image frames play once it is shown. */
public final class AttributionView extends RelativeLayout {
    /**
     * Eight values, an x and a y radius for each of the four corners, all 5.
     */
    public static final float[] CORNER_RADII = {5, 5, 5, 5, 5, 5, 5, 5};
    public AnimationDrawable animation;

    public AttributionView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no animation set, attaching does only the layout's own work.
        if(animation != null) {
            animation.start();
        }
    }
}
