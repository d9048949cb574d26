/*
 * Lets views laid out with RelativeLayout params sit in a FrameLayout by converting their params
 * when they are added.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** A full-size layer over the ad; a child's RelativeLayout corner rules become gravity here. */
public final class OverlayFrameLayout extends FrameLayout {
    public OverlayFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        // Only width and height carry over; margins and any other rules are dropped.
        LayoutParams result = new LayoutParams(params.width, params.height);
        if(params instanceof RelativeLayout.LayoutParams) {
            int[] rules = ((RelativeLayout.LayoutParams) params).getRules();
            // FrameLayout calls this for params that aren't its own. ALIGN_PARENT_BOTTOM plus
            // ALIGN_PARENT_LEFT gives BOTTOM|LEFT, and no rules at all give TOP|RIGHT, which
            // matches the corners of NativeViewBinder.applyPosition.
            result.gravity = (rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? Gravity.BOTTOM : Gravity.TOP)
                    | (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? Gravity.LEFT : Gravity.RIGHT);
        }
        return result;
    }
}
