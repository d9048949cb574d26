/*
 * Returns a new URI with one more query parameter and leaves the given Uri unchanged, since Uri is
 * immutable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.zzbaa;

/** Older click signals: app package and view size as "ms". */
public final class ClickSignalHelper {
    public Uri addSignals(Uri uri, Context context, View view, Activity activity) throws zzbaa {
        // A null view throws zzbaa rather than producing a partial signal.
        if(view == null) {
            throw new zzbaa("No view");
        }
        // Package "p" and a 320 by 50 view give ms=p:320x50.
        return uri.buildUpon().appendQueryParameter("ms",
                context.getPackageName() + ":" + view.getWidth() + "x" + view.getHeight()).build();
    }
}
