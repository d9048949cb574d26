/*
 * A WebView subclass that adds nothing beyond its constructor.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
