package unnamed;

/** Runs the task inside the scope. */
public interface TaskScope {
    void run(Runnable task);
}
