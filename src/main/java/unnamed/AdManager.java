/*
 * Builds a load request from AdRequestData, stamps it with the ad unit id and passes it to the
 * shared RemoteAdService.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Loads the ads of one ad view; adUnitId must be set first. */
public final class AdManager {
    final Context context;
    public String adUnitId;

    AdManager(Context context) {
        this.context = context;
    }

    public void loadAd(AdRequestData data) {
        // Checked before conversion, so an unset unit fails with IllegalStateException and nothing
        // is sent.
        if(adUnitId == null) {
            throw new IllegalStateException("No ad unit set");
        }
        Bundle request = RequestConverter.convert(context, data);
        request.putString("ad_unit_id", adUnitId);
        RemoteAdService.INSTANCE.loadAd(request);
    }
}
