/*
 * A WebView for ads that adds nothing beyond its constructor.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class WebAdView extends WebView {
    public WebAdView(Context context) {
        super(context);
    }
}
