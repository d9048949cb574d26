/*
 * One helper that always throws IllegalStateException naming the property, so a caller never
 * continues past it.
 */
package unnamed;

public final class NullChecks {
    /** Throws the error for a late-initialised property that was read before it was set. */
    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
