/*
 * Holds a native ad's attribution view and info, its two media views and its main image. Every
 * getter reads under the object's lock, and getMainImage also serves the ad as an ImageSource.
 */
package unnamed;

import android.view.View;

/** Filled by the loader, read on the UI thread. */
public final class NativeAd implements ImageSource {
    public View attributionView;
    public AttributionInfo attributionInfo;
    public MediaContentView mediaView;
    public MediaContentView secondaryMediaView;
    public NativeImage mainImage;

    public synchronized View getAttributionView() {
        return attributionView;
    }

    public synchronized AttributionInfo getAttributionInfo() {
        return attributionInfo;
    }

    public synchronized MediaContentView getMediaView() {
        return mediaView;
    }

    public synchronized MediaContentView getSecondaryMediaView() {
        return secondaryMediaView;
    }

    @Override
    public synchronized NativeImage getMainImage() {
        return mainImage;
    }
}
