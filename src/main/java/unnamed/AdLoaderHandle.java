/*
 * Pairs a Context with an AdService; both stay fixed after construction.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderHandle {
    public final Context context;
    public final AdService service;

    public AdLoaderHandle(Context context, AdService service) {
        this.context = context;
        this.service = service;
    }
}
