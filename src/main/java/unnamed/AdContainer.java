/*
 * Holds a native ad's container view and its asset views by id, along with an optional scale type,
 * attribution view and media group. The asset map is live and shared: getAssetViewMap hands out
 * the same map that findAssetView reads.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/** The publisher's view holding a native ad, with its asset views by asset id. */
public final class AdContainer {
    public final View containerView;
    public final Map<String, View> assetViews = new HashMap<>();
    public ImageView.ScaleType scaleType;
    public View attributionView;
    public ViewGroup mediaGroup;

    public AdContainer(View containerView) {
        this.containerView = containerView;
    }

    public View getContainerView() {
        return containerView;
    }

    public View findAssetView(String id) {
        return assetViews.get(id);
    }

    public Map<String, View> getAssetViewMap() {
        return assetViews;
    }

    public ViewGroup getOverlayParent() {
        // A container that is a plain View, not a ViewGroup, gives null here.
        return containerView instanceof ViewGroup ? (ViewGroup) containerView : null;
    }

    /** assetViews is this container's own map, so only the view needs keeping. */
    public void registerAttributionView(View view, Map<String, View> assetViews) {
        attributionView = view;
    }

    public WrappedObject getScaleTypeWrapper() {
        // Null while no scale type is set; otherwise each call builds a new wrapper.
        return scaleType == null ? null : new WrappedObject(scaleType);
    }
}
