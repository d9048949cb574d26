/*
 * A mutable holder for one ad web view.
 */
package unnamed;

/** Holds an ad's web view, null once there is none. */
public final class WebViewHolder {
    public WebAdView webView;

    public WebViewHolder(WebAdView webView) {
        this.webView = webView;
    }
}
