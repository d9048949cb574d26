/*
 * A Consumer that discards whatever it receives.
 */
package unnamed;

import java.util.function.Consumer;

public final class IgnoreErrors implements Consumer {
    public IgnoreErrors(int unused) {
    }

    public void accept(Object error) {
    }
}
