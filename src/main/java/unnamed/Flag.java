/*
 * Keeps only a default value; the current value lives in FlagStore, keyed by this object's
 * identity.
 */
package unnamed;

/** A setting of the ad SDK; FlagStore holds its current value. */
public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
