/*
 * Places a native ad's views. attachMedia moves the ad's primary or secondary media view into a
 * given group. applyPosition turns a corner number into RelativeLayout rules, which
 * OverlayFrameLayout later reads back as gravity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.Executor;

public final class NativeViewBinder {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public RenderConfig renderConfig;
    public NativeAd nativeAd;
    public AttributionPlacement attributionPlacement;
    public Executor executor;
    public ImageSource imageSource;
    public volatile ViewGroup mediaGroup;

    /** Puts the ad's primary or secondary media view alone into group; false when the ad has none. */
    public boolean attachMedia(ViewGroup group, boolean primary) {
        View media = primary ? nativeAd.getMediaView() : nativeAd.getSecondaryMediaView();
        if(media == null) {
            return false;
        }
        // A view can have only one parent, so it is taken out of its old group first; addView
        // would otherwise throw.
        if(media.getParent() instanceof ViewGroup) {
            ((ViewGroup) media.getParent()).removeView(media);
        }
        // Clearing the group first leaves the media as its only child, and it fills the group on
        // both axes.
        group.removeAllViews();
        group.addView(media, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    /** Position 0 is top left, 2 bottom right, 3 bottom left, any other top right. */
    public static void applyPosition(RelativeLayout.LayoutParams params, int position) {
        // Position 3 gives bottom, then left; 1 or 7 gives top, then right.
        params.addRule(position == 2 || position == 3 ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(position == 0 || position == 3 ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
    }
}
