/*
 * Scanned SMS content: the recipient numbers and the message body from ZXing's SMSParsedResult.
 */
package unnamed;

import com.google.zxing.client.result.SMSParsedResult;

public final class SmsContent extends ParsedContent {
    public final String[] numbers;
    public final String body;

    SmsContent(SMSParsedResult result) {
        super(ContentType.SMS);
        numbers = result.getNumbers();
        body = result.getBody();
    }
}
