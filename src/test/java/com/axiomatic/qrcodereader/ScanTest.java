/*
 * Robolectric tests that feed MainActivity a scan result the way a scanner does: a
 * DispatchRunnable of kind 8 runs against a ScannerView whose result listener is the activity. The
 * tests then read back the history database, the intent the activity started and the
 * ContentActivity built from that intent. main() and deliver() are used in that order. main()
 * clears whatever the activity started during setup, so getNextStartedActivity afterwards returns
 * only what the delivered result started.
 */
package com.axiomatic.qrcodereader;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.DispatchRunnable;
import unnamed.ScanResult;
import unnamed.ScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Test
    public void scannedCodeIsStoredAndShown() throws Exception {
        MainActivity main = Launcher.scan("WIFI:S:Home;T:WPA;P:secret;;");
        assertEquals("WIFI:S:Home;T:WPA;P:secret;;", main.historyController.getItem(0).text);
        // A null camera shows that the scanner session no longer holds one once a code has been
        // read.
        assertNull(main.scannerView.session.camera);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // 8 is the content type that the cases below pair with WIFI: text; the default of -1 makes
        // a missing extra fail instead of passing as 0.
        assertEquals(8, intent.getIntExtra(ContentActivity.EXTRA_CONTENT_TYPE, -1));
        // The ssid and password extras come from the S: and P: fields of the scanned string.
        assertEquals("Home", intent.getStringExtra("ssid"));
        assertEquals("secret", intent.getStringExtra("password"));
    }

    /** MainActivity without the camera, having started nothing yet. */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() takes the activity through its lifecycle, which may start activities; clearing
        // them leaves the queue empty for deliver() to fill.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Runs kind 8 for text as a scanner of main would, and returns the intent it started. */
    private static Intent deliver(MainActivity main, String text) {
        // A fresh ScannerView is made on each call with the activity as its listener, so the
        // result reaches main as a scanner's would.
        ScannerView view = new ScannerView(main);
        view.resultListener = main;
        // run() is called on the test thread rather than posted, and the started intent is read
        // right after it returns.
        new DispatchRunnable(new ScanResult(text), 8, view).run();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachContentTypeReachesItsExtrasAndScreen() {
        MainActivity main = main();
        // Each case is {scanned text, expected content type, fragment the ContentActivity text
        // must contain}; types 0 to 8 are MECARD, mailto, VEVENT, geo, smsto, tel, plain text, URL
        // and WIFI in that order.
        String[][] cases = {
                {"MECARD:N:Doe,John;TEL:5551234;;", "0", "Phone: 5551234"},
                {"mailto:ann@example.com?subject=Hi", "1", "To: ann@example.com\nSubject: Hi"},
                {"BEGIN:VEVENT\nSUMMARY:Party\nLOCATION:Hall\nDTSTART:20260101T100000Z\nEND:VEVENT", "2", "Title: Party\nLocation: Hall"},
                {"geo:48.85,2.35", "3", "Latitude: 48.85\nLongitude: 2.35"},
                {"smsto:5551234:See you", "4", "To: 5551234\nMessage: See you"},
                {"tel:5551234", "5", "Number: 5551234"},
                {"just some words", "6", "Text: just some words"},
                {"https://example.com/a", "7", "Address: https://example.com/a"},
                {"WIFI:S:Cafe;T:WEP;P:pw;H:true;;", "8", "Network: Cafe\nSecurity: WEP\nPassword: pw\nHidden network: true"}};
        for(String[] c : cases) {
            Intent intent = deliver(main, c[0]);
            // The scanned text is the assertion message, so a failing case names its input.
            assertEquals(c[0], Integer.parseInt(c[1]), intent.getIntExtra(ContentActivity.EXTRA_CONTENT_TYPE, -1));
            // ContentActivity is built from the very intent MainActivity started, so what it shows
            // is read from that intent.
            ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
            String shown = content.textView.getText().toString();
            // contains rather than equals lets the screen show more than the fragment; for
            // example, the VEVENT case never checks the DTSTART line.
            assertTrue(shown, shown.contains(c[2]));
        }
    }

    @Test
    public void textScannedTwiceStaysOneRowWithTheNewerTimestamp() {
        MainActivity main = main();
        SQLiteDatabase db = main.historyController.dbHelper.getReadableDatabase();
        deliver(main, "twice");
        long first = DatabaseUtils.longForQuery(db, "SELECT timestamp FROM items", null);
        // Advancing Robolectric's clock by five seconds gives the second scan a later timestamp;
        // without it both could get the same value and the > check could fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        deliver(main, "twice");
        // Rescanning the same text updates the existing row instead of adding one.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "items"));
        assertTrue(DatabaseUtils.longForQuery(db, "SELECT timestamp FROM items", null) > first);
    }

    @Test
    public void resultWithoutHistoryControllerFailsAndStartsNothing() {
        MainActivity main = main();
        // With no history controller, delivery throws an IllegalStateException whose message names
        // the field, and no activity is started.
        main.historyController = null;
        try {
            deliver(main, "lost");
            fail();
        } catch(IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("historyController"));
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
