/*
 * Applies a ViewState to a view, either removing it or setting its visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class StateApplier {
    public static void apply(ViewState state, View view) {
        // REMOVED detaches the view from its parent. Any other state, even null, sets visibility,
        // and null falls through to INVISIBLE.
        if(state != ViewState.REMOVED) {
            view.setVisibility(state == ViewState.VISIBLE ? View.VISIBLE : state == ViewState.GONE ? View.GONE : View.INVISIBLE);
        }
        else if(view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
