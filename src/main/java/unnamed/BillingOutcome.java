/*
 * A mutable pair of a billing response code and its debug message.
 */
package unnamed;

public final class BillingOutcome {
    public int responseCode;
    public String debugMessage;
}
