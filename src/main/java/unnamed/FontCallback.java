/*
 * Receives the Typeface once a font has been retrieved.
 */
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
