/*
 * Pairs a count that callers keep with a PendingResult that complete fills.
 */
package unnamed;

public final class PendingCounter {
    public int remaining;
    public final PendingResult result = new PendingResult();

    public void complete(Object value) {
        result.complete(value);
    }
}
