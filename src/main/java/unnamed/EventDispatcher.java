/*
 * Declares one method that receives each DispatchEvent.
 */
package unnamed;

public interface EventDispatcher {
    void dispatch(DispatchEvent event);
}
