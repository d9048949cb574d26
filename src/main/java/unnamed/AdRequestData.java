/*
 * Carries a request's keyword list; the given list itself is kept, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class AdRequestData {
    public final ArrayList<String> keywords;

    public AdRequestData(ArrayList<String> keywords) {
        this.keywords = keywords;
    }
}
