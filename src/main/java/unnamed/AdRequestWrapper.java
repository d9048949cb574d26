/*
 * Wraps one AdRequestData, fixed at construction.
 */
package unnamed;

public final class AdRequestWrapper {
    public final AdRequestData request;

    public AdRequestWrapper(AdRequestData request) {
        this.request = request;
    }
}
