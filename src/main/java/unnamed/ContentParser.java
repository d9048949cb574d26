/*
 * Classifies a scanned text by passing it to zxing's result parser and wraps the typed result in
 * the matching ParsedContent subclass. Only the text matters: it goes into a QR_CODE Result with
 * no raw bytes or points, so the code's real format plays no part in parsing.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

public final class ContentParser {
    /** Reads what a scanned text holds; text, product, ISBN and VIN codes are plain text. */
    public static ParsedContent parse(ScanResult scanResult) {
        // zxing picks the type from the text's form; for example, "tel:+123" parses as TEL and
        // becomes a PhoneContent.
        ParsedResult result = ResultParser.parseResult(new Result(scanResult.text, null, null, BarcodeFormat.QR_CODE));
        // Each case casts to the result class that zxing returns for that type.
        switch(result.getType()) {
            case ADDRESSBOOK:
                return new ContactContent((AddressBookParsedResult) result);
            case CALENDAR:
                return new CalendarContent((CalendarParsedResult) result);
            case EMAIL_ADDRESS:
                return new EmailContent((EmailAddressParsedResult) result);
            case GEO:
                return new GeoContent((GeoParsedResult) result);
            case SMS:
                return new SmsContent((SMSParsedResult) result);
            case TEL:
                return new PhoneContent((TelParsedResult) result);
            case URI:
                return new UrlContent((URIParsedResult) result);
            case WIFI:
                return new WifiContent((WifiParsedResult) result);
            default:
                // Uses the scanned text as it is, not the parsed result's display text.
                return new TextContent(scanResult.text);
        }
    }
}
