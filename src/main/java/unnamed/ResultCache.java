/*
 * Keeps the latest result in one AtomicReference, which is null until set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultCache {
    public final AtomicReference latest = new AtomicReference();
}
