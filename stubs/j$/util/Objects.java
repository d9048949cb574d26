// Stand-in for j$.util.Objects, the desugared library's java.util.Objects.
package j$.util;

public final class Objects {
    public static Object requireNonNull(Object value) {
        return java.util.Objects.requireNonNull(value);
    }
}
