/*
 * Copies a contact's fields out of a zxing address book result. Fields that can hold several
 * values stay arrays, and ContentActivity joins them with commas.
 */
package unnamed;

import com.google.zxing.client.result.AddressBookParsedResult;

public final class ContactContent extends ParsedContent {
    public final String[] names;
    public final String[] phoneNumbers;
    public final String[] emails;
    public final String[] addresses;
    public final String org;
    public final String title;
    public final String[] urls;
    public final String note;

    ContactContent(AddressBookParsedResult result) {
        super(ContentType.CONTACT);
        // When a value is null, ContentActivity leaves its line out.
        names = result.getNames();
        phoneNumbers = result.getPhoneNumbers();
        emails = result.getEmails();
        addresses = result.getAddresses();
        org = result.getOrg();
        title = result.getTitle();
        urls = result.getURLs();
        note = result.getNote();
    }
}
