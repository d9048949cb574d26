/*
 * Reads and writes signal data in the private "ad_signals" preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Each signal name with its latest data, kept in the app's preferences. */
public final class SignalStore {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_signals", Context.MODE_PRIVATE);
    }

    public boolean isStored(Context context, String name, String data) {
        // A missing name reads as null and gives false. After storing ("s", "1"), checking ("s",
        // "1") gives true and ("s", "2") gives false.
        return data.equals(prefs(context).getString(name, null));
    }

    public void store(Context context, String name, String data) {
        // apply writes to disk later, but a read made right after already sees the new value.
        prefs(context).edit().putString(name, data).apply();
    }
}
