/*
 * A camera surface view that starts a scan session and passes decoded results back to the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

/** Shows the camera preview; the first code its session decodes goes to resultListener through kind 8. */
public final class ScannerView extends SurfaceView {
    public ScanResultListener resultListener;
    public ScanSession session;

    public ScannerView(Context context) {
        super(context);
    }

    public void start() {
        session = new ScanSession(this);
        session.start();
    }

    void onDecoded(ScanResult scanResult) {
        // post queues the result on the UI thread, so the listener runs there whatever thread did
        // the decoding.
        post(new DispatchRunnable(scanResult, 8, this));
    }
}
