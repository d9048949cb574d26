/*
 * Builds a BillingOutcome from a response code and a message in one call.
 */
package unnamed;

public final class BillingResults {
    public static BillingOutcome create(int code, String message) {
        BillingOutcome outcome = new BillingOutcome();
        outcome.responseCode = code;
        outcome.debugMessage = message;
        return outcome;
    }
}
