/*
 * Defers one assignment: run stores the view group given at construction as the binder's media
 * group. The binder therefore changes only when the task is executed, on whatever thread runs it.
 */
package unnamed;

import android.view.ViewGroup;

/** Kind 28, the only one: the binder keeps the container's media slot. */
public final class BinderTask implements Runnable {
    private final NativeViewBinder binder;
    private final ViewGroup group;

    public BinderTask(NativeViewBinder binder, int kind, ViewGroup group) {
        this.binder = binder;
        this.group = group;
    }

    @Override
    public void run() {
        binder.mediaGroup = group;
    }
}
