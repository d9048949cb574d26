/*
 * Computes a value from a finished task and may throw any Exception.
 */
package unnamed;

public interface Continuation {
    Object then(TaskImpl task) throws Exception;
}
