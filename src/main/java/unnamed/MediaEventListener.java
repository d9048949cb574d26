/*
 * Receives named events, each with a map of string values.
 */
package unnamed;

import java.util.Map;

public interface MediaEventListener {
    void dispatchEvent(String name, Map<String, String> values);
}
