/*
 * Holds a fragment's root view, null until it is set.
 */
package unnamed;

import android.view.View;

public final class Fragment {
    public View rootView;
}
