/*
 * Keeps only the Context given at construction.
 */
package unnamed;

import android.content.Context;

public final class AttributionReporter {
    public final Context context;

    public AttributionReporter(Context context) {
        this.context = context;
    }
}
