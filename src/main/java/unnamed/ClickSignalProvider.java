/*
 * Returns a new URI with one more query parameter that describes the clicked view's place and
 * size; the given Uri is unchanged, and a null view throws zzbaa.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.zzbaa;

/** Click signals: app package, view position on screen and size as "sig". */
public final class ClickSignalProvider {
    public Uri appendSignals(Uri uri, Context context, View view, Activity activity) throws zzbaa {
        if(view == null) {
            throw new zzbaa("No view");
        }
        int[] at = new int[2];
        // Fills at with the view's left and top in screen pixels.
        view.getLocationOnScreen(at);
        // Package "p" and a view at 10,200 sized 320 by 50 give sig=p:10,200:320x50.
        return uri.buildUpon().appendQueryParameter("sig", context.getPackageName() + ":" + at[0] + ","
                + at[1] + ":" + view.getWidth() + "x" + view.getHeight()).build();
    }
}
