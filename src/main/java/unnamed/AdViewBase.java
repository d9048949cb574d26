/*
 * A View that owns one AdManager, created with the view's context; callers load ads through
 * adManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AdViewBase extends View {
    public final AdManager adManager;

    public AdViewBase(Context context) {
        super(context);
        adManager = new AdManager(context);
    }
}
