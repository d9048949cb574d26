// Stand-in for the remote ad service, which is not rebuilt here: it keeps what the app sends it.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class RemoteAdService implements AdService {
    public static final RemoteAdService INSTANCE = new RemoteAdService();
    public final List<Bundle> adRequests = new ArrayList<>();
    /** Each report as "reporter tag: error". */
    public final List<String> reports = new ArrayList<>();

    public synchronized void loadAd(Bundle request) {
        adRequests.add(request);
    }

    public synchronized void report(String reporter, String tag, Throwable error) {
        reports.add(reporter + " " + tag + ": " + error);
    }
}
