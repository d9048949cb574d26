/*
 * Returns the object that a WrappedObject holds.
 */
package unnamed;

public final class Wrappers {
    public static Object unwrap(WrappedObject wrapper) {
        return wrapper.value;
    }
}
