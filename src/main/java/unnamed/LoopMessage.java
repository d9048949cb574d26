/*
 * A unit of work that MessageLoop runs on its background thread by calling handle.
 */
package unnamed;

public interface LoopMessage {
    void handle();
}
