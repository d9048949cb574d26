/*
 * On failure, logs the error and carries on as if there were no override, so onNoOverride must be
 * set before a failure arrives.
 */
package unnamed;

import android.util.Log;
import java.util.function.Consumer;

public final class LicenseOverrideCallback {
    public BillingLogger logger;
    public int operationId;
    public Consumer onOverride;
    public Runnable onNoOverride;

    public void onFailure(Throwable error) {
        Log.e("Billing", "Override check failed", error);
        onNoOverride.run();
    }
}
