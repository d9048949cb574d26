/*
 * Declares how a URL is opened for a view and an activity, with a Runnable passed alongside.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface ClickHandler {
    void openUrl(String url, View view, Activity activity, Runnable onOpened);
}
