/*
 * A process-wide singleton holding the shared SignalStore and the EventReporter named "errors".
 */
package unnamed;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final SignalStore signalStore = new SignalStore();
    public final EventReporter errorReporter = new EventReporter("errors");
}
