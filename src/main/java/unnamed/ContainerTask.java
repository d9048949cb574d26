/*
 * Defers one assignment: run stores the given view group as the container's media group, so the
 * container changes only when the task is executed.
 */
package unnamed;

import android.view.ViewGroup;

/** Kind 2, the only one: the container keeps its media slot. */
public final class ContainerTask implements Runnable {
    private final AdContainer container;
    private final ViewGroup group;

    public ContainerTask(AdContainer container, int kind, ViewGroup group) {
        this.container = container;
        this.group = group;
    }

    @Override
    public void run() {
        container.mediaGroup = group;
    }
}
