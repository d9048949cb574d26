/*
 * Receives events passed as plain strings, one call per event.
 */
package unnamed;

public interface StringEventReceiver {
    void receive(String event);
}
