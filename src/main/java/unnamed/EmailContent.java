/*
 * Copies an email's recipients, subject and body out of a zxing email result; the To, Cc and Bcc
 * recipients stay arrays, which ContentActivity joins with commas.
 */
package unnamed;

import com.google.zxing.client.result.EmailAddressParsedResult;

public final class EmailContent extends ParsedContent {
    public final String[] addresses;
    public final String[] ccs;
    public final String[] bccs;
    public final String subject;
    public final String body;

    EmailContent(EmailAddressParsedResult result) {
        super(ContentType.EMAIL);
        // The To recipients, which ContentActivity shows under the "To" label.
        addresses = result.getTos();
        ccs = result.getCCs();
        bccs = result.getBCCs();
        subject = result.getSubject();
        body = result.getBody();
    }
}
