/*
 * Starts one background thread with a Handler the first time it is needed, then hands that Handler
 * out; messages sent to it run their LoopMessage on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class MessageLoop {
    volatile Handler handler;

    public static synchronized void ensureStarted(MessageLoop loop) {
        // The method locks the class, so two threads can't both see null and start two loops; the
        // field is volatile so getHandler on another thread sees the new Handler.
        if(loop.handler == null) {
            HandlerThread thread = new HandlerThread("MessageLoop");
            thread.start();
            loop.handler = new Handler(thread.getLooper(), message -> {
                // Only what 107 is run, and its obj must be a LoopMessage or the cast throws;
                // returning true marks every message as handled.
                if(message.what == 107) {
                    ((LoopMessage) message.obj).handle();
                }
                return true;
            });
        }
    }

    /**
     * Returns null until ensureStarted has run.
     */
    public static Handler getHandler(MessageLoop loop) {
        return loop.handler;
    }
}
