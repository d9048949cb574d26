/*
 * Turns the launching intent's extras into one selectable, scrolling block of text. The
 * content_type extra picks a title and a list of fields. Each field's key is read from the extras
 * and, when it is set, written as "Label: value" under the title, so senders must use exactly
 * these keys.
 */
package com.axiomatic.qrcodereader;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** Shows, as readable text, the content of a scanned code that kind 8 put into the extras. */
public class ContentActivity extends Activity {
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    /**
     * Indexed by content type like FIELDS, so both arrays must keep the same order.
     */
    private static final String[] TITLES = {"Contact", "Email", "Event", "Location", "SMS", "Phone", "Text", "Link", "Wi-Fi"};
    /** Each type's extras as "key:Label", by content type. */
    private static final String[][] FIELDS = {
            {"names:Name", "phoneNumbers:Phone", "emails:Email", "addresses:Address", "org:Organization", "title:Title", "urls:Website", "note:Note"},
            {"addresses:To", "ccs:Cc", "bccs:Bcc", "subject:Subject", "body:Message"},
            {"title:Title", "location:Location", "begin:Starts", "end:Ends"},
            {"latitude:Latitude", "longitude:Longitude"},
            {"numbers:To", "body:Message"},
            {"number:Number"},
            {"content:Text"},
            {"url:Address"},
            {"ssid:Network", "encryption:Security", "password:Password", "hidden:Hidden network"}};
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without the extra, type 6 applies, which reads only the key "content"; the type must lie
        // in 0 to 8.
        int type = getIntent().getIntExtra(EXTRA_CONTENT_TYPE, 6);
        StringBuilder text = new StringBuilder(TITLES[type]);
        for(String field : FIELDS[type]) {
            String[] keyAndLabel = field.split(":");
            Object value = extras.get(keyAndLabel[0]);
            if(value instanceof String[]) {
                // An array such as {"a", "b"} shows as "a, b".
                value = TextUtils.join(", ", (String[]) value);
            }
            else if(value instanceof Long) {
                // A Long is taken as epoch milliseconds and shown in the default locale's date and
                // time format.
                value = DateFormat.getDateTimeInstance().format(new Date((Long) value));
            }
            // Absent keys and empty strings add no line; a double or a Boolean prints through
            // toString.
            if(value != null && !value.toString().isEmpty()) {
                text.append('\n').append(keyAndLabel[1]).append(": ").append(value);
            }
        }
        textView = new TextView(this);
        textView.setText(text);
        textView.setTextIsSelectable(true);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(textView);
        setContentView(scroll);
    }
}
