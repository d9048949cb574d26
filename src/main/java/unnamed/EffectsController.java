/*
 * Holds two untyped lists, of pending and of running operations, both starting empty.
 */
package unnamed;

import java.util.ArrayList;

public final class EffectsController {
    public final ArrayList pendingOperations = new ArrayList(), runningOperations = new ArrayList();
}
