/*
 * Runs a task through a TaskScope, which decides how it runs; the int argument is ignored.
 */
package unnamed;

public final class ScopedTask implements Runnable {
    final TaskScope scope;
    final Runnable task;

    public ScopedTask(TaskScope scope, int unused, Runnable task) {
        this.scope = scope;
        this.task = task;
    }

    public void run() {
        scope.run(task);
    }
}
