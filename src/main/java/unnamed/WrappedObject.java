/*
 * Wraps one object; Wrappers.unwrap reads it back.
 */
package unnamed;

public final class WrappedObject {
    final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
