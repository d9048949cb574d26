/*
 * Holds one process-wide AudioManager in a static field, null until it is assigned.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioState {
    public static AudioManager audioManager;
}
