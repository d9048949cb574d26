/*
 * A plain FrameLayout that shows an ad's media, with one helper that queues a task to run on the
 * view's UI thread.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaContentView extends FrameLayout {
    public MediaContentView(Context context) {
        super(context);
    }

    /** Runs task on the UI thread once this view is attached to a window. */
    public void runWhenReady(Runnable task) {
        post(task);
    }
}
