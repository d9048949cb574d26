/*
 * Writes error, warning and info messages to the Android log under the single tag "Ads", so ad
 * output can be filtered together.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logInfo(String message, Throwable error) {
        Log.i(TAG, message, error);
    }
}
