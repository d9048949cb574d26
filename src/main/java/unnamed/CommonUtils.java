/*
 * Holds shared static state: a cached result of the evaluateJavascript probe, and the helper that
 * puts a contact's fields into an intent for ContentActivity.
 */
package unnamed;

import android.content.Intent;

import com.axiomatic.qrcodereader.ContentActivity;

public final class CommonUtils {
    /** Whether WebView.evaluateJavascript works, probed once a process; null until then. */
    public static Boolean evaluateJavascriptSupported;

    public static void putContactExtras(Intent intent, ContactContent contact) {
        // Type 0 selects the contact layout; each key below must match its entry in
        // ContentActivity's FIELDS, or that field is never shown.
        intent.putExtra(ContentActivity.EXTRA_CONTENT_TYPE, 0);
        intent.putExtra("names", contact.names);
        intent.putExtra("phoneNumbers", contact.phoneNumbers);
        intent.putExtra("emails", contact.emails);
        intent.putExtra("addresses", contact.addresses);
        intent.putExtra("org", contact.org);
        intent.putExtra("title", contact.title);
        intent.putExtra("urls", contact.urls);
        intent.putExtra("note", contact.note);
    }
}
