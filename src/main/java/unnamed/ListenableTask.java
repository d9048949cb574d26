/*
 * Marks a Future as listenable and adds no methods of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ListenableTask extends Future {
}
