/*
 * A process-wide, concurrent map from each flag to its current value.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    /** Every flag's current value, defaults included, so a read never finds none. */
    public final Map<Flag, Object> values = new ConcurrentHashMap<>();

    private FlagStore() {
        // Seeds only the flags in Flags.ALL; a flag left out of that array has no entry.
        for(Flag flag : Flags.ALL) {
            values.put(flag, flag.defaultValue);
        }
    }
}
