/*
 * Names a signal and its data, together with the Context needed to reach the preferences where
 * SignalStore and SignalTask keep them.
 */
package unnamed;

import android.content.Context;

public final class SignalRequest {
    public final Context context;
    public final String signalName;
    public final String signalData;

    public SignalRequest(Context context, String signalName, String signalData) {
        this.context = context;
        this.signalName = signalName;
        this.signalData = signalData;
    }
}
