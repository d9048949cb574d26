/*
 * Runs a task in whatever way the implementation chooses.
 */
package unnamed;

public interface TaskScope {
    void run(Runnable task);
}
