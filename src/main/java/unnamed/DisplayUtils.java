/*
 * Converts density-independent pixels to whole screen pixels using the display's metrics.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return dpToPxFromMetrics(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dpToPxFromMetrics(DisplayMetrics metrics, int dp) {
        // The cast truncates: 3 dp at density 1.5 is 4.5, so the result is 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
