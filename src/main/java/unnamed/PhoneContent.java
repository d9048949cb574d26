/*
 * Scanned phone-number content, keeping the number that ZXing's TelParsedResult read.
 */
package unnamed;

import com.google.zxing.client.result.TelParsedResult;

public final class PhoneContent extends ParsedContent {
    public final String number;

    PhoneContent(TelParsedResult result) {
        super(ContentType.PHONE);
        number = result.getNumber();
    }
}
