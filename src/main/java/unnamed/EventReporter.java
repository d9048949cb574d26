/*
 * Forwards each report, together with this reporter's name and a tag, to the shared
 * RemoteAdService.
 */
package unnamed;

import android.content.Context;

/** Sends error reports to the ad service; each reporter's name tells its reports apart. */
public final class EventReporter {
    public final String name;

    EventReporter(String name) {
        this.name = name;
    }

    public static EventReporter getSampled(Context context) {
        // Package "p" gives the name "p/sampled", and getUnsampled gives "p/unsampled"; each call
        // builds a new reporter.
        return new EventReporter(context.getPackageName() + "/sampled");
    }

    public static EventReporter getUnsampled(Context context) {
        return new EventReporter(context.getPackageName() + "/unsampled");
    }

    public void report(String tag, Throwable error) {
        RemoteAdService.INSTANCE.report(name, tag, error);
    }
}
