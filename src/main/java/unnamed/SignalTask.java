/*
 * A Runnable that writes one outcome number for a signal request.
 */
package unnamed;

/** Records how a signal request ended (3: already stored) as "name.outcome" in the signal store. */
public final class SignalTask implements Runnable {
    final SignalRequest request;
    final int outcome;

    public SignalTask(SignalRequest request, int outcome) {
        this.request = request;
        this.outcome = outcome;
    }

    public void run() {
        // The key shares the "ad_signals" file with SignalStore; a signal named "s" gets the key
        // "s.outcome".
        SignalStore.prefs(request.context).edit().putInt(request.signalName + ".outcome", outcome).apply();
    }
}
