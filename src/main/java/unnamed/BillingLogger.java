/*
 * Logs a billing result as one info line of space-separated values.
 */
package unnamed;

import android.util.Log;

public final class BillingLogger {
    public void logResult(int code, int operationId, BillingOutcome outcome) {
        // Code 3, operation 7, response 0 and message "ok" are logged as "3 7 0 ok".
        Log.i("Billing", code + " " + operationId + " " + outcome.responseCode + " " + outcome.debugMessage);
    }
}
