/*
 * A Consumer that stores each value it accepts in a shared AtomicReference, so the last value
 * wins; the int argument is ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ReferenceSetter implements Consumer {
    final AtomicReference reference;

    public ReferenceSetter(int unused, AtomicReference reference) {
        this.reference = reference;
    }

    public void accept(Object value) {
        reference.set(value);
    }
}
