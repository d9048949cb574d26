/*
 * Scanned link content, keeping the URI that ZXing's URIParsedResult read.
 */
package unnamed;

import com.google.zxing.client.result.URIParsedResult;

public final class UrlContent extends ParsedContent {
    public final String url;

    UrlContent(URIParsedResult result) {
        super(ContentType.URL);
        url = result.getURI();
    }
}
