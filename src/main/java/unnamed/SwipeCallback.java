/*
 * Gives the swipe code the MainActivity that hosts the list.
 */
package unnamed;

import com.axiomatic.qrcodereader.MainActivity;

public final class SwipeCallback {
    public final MainActivity host;

    public SwipeCallback(MainActivity host) {
        this.host = host;
    }
}
