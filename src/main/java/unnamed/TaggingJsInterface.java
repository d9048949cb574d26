/*
 * Bundles the web view, the Context, the click-signal provider and helper, and the click handler
 * given to it; it keeps them as final fields and does nothing else with them.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** signalProvider may be null. */
public final class TaggingJsInterface {
    public final WebView webView;
    public final Context context;
    public final ClickSignalProvider signalProvider;
    public final ClickSignalHelper clickSignals;
    public final ClickHandler clickHandler;

    public TaggingJsInterface(WebView webView, Context context, ClickSignalProvider signalProvider,
            ClickSignalHelper clickSignals, ClickHandler clickHandler) {
        this.webView = webView;
        this.context = context;
        this.signalProvider = signalProvider;
        this.clickSignals = clickSignals;
        this.clickHandler = clickHandler;
    }
}
