/*
 * Vibrates the device briefly after a scan.
 */
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class ScanFeedback {
    /** A short vibration that tells a code was read. */
    public static void play(Context context) {
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        // A device without a vibrator service gives null here, and then nothing happens.
        if(vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
