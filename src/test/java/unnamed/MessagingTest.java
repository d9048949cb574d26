/*
 * Robolectric tests for DispatchRunnable kinds that finish view effects, dispatch events, start a
 * message loop, queue requests and hand tasks to a scope. Most go through TasksTest.run, which
 * builds a DispatchRunnable and runs it on the calling thread. finish() instead uses the overload
 * that takes the pending list. Results are gathered in got, a Vector, because kind 23 adds to it
 * from another thread.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static unnamed.TasksTest.run;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    Context ctx = RuntimeEnvironment.getApplication();
    List<Object> got = new Vector<>();

    View finish(ViewState state, boolean pending) {
        var v = new View(ctx);
        // The view gets a parent so that the REMOVED case can show whether it was detached.
        new FrameLayout(ctx).addView(v);
        var o = new EffectOperation();
        o.fragment = new Fragment();
        o.fragment.rootView = v;
        o.finalState = state;
        var list = new ArrayList(pending ? List.of(o) : List.of());
        // The list always ends empty, and the operation takes effect only when it was in the list:
        // GONE hides the view and REMOVED detaches it, while with an empty list a REMOVED view
        // keeps its parent.
        new DispatchRunnable(new EffectsController(), list, o).run();
        assertTrue(list.isEmpty());
        return v;
    }

    @Test
    public void kind4() {
        assertEquals(View.GONE, finish(ViewState.GONE, true).getVisibility());
        assertNull(finish(ViewState.REMOVED, true).getParent());
        assertNotNull(finish(ViewState.REMOVED, false).getParent());
    }

    @Test
    public void kind7() {
        var c = new EffectsController();
        var o = new EffectOperation();
        c.pendingOperations.add(o);
        c.runningOperations.add(o);
        run(o, 7, c);
        // Kind 7 removes the operation from both the pending and the running lists.
        assertEquals(c.pendingOperations, c.runningOperations);
        assertEquals(List.of(), c.runningOperations);
    }

    @Test
    public void kinds6And21And22() {
        var e = new DispatchEvent();
        // Clearing the static audio manager first shows that kind 21 fills it from the context's
        // audio service before calling the callback.
        AudioState.audioManager = null;
        run(e, 6, (EventDispatcher) got::add);
        run(ctx, 21, (AudioReadyCallback) () -> got.add(AudioState.audioManager));
        run((StringEventReceiver) got::add, 22, "s");
        assertEquals(List.of(e, ctx.getSystemService("audio"), "s"), got);
    }

    @Test
    public void kind9StartsLoopOnce() throws Exception {
        var loop = new MessageLoop();
        var latch = new CountDownLatch(2);
        LoopMessage m = () -> {
            got.add(Looper.myLooper());
            latch.countDown();
        };
        // There is no handler before the first kind 9 run; both messages then run on that
        // handler's single looper, so the second run reuses the loop instead of starting another.
        assertNull(MessageLoop.getHandler(loop));
        run(m, 9, loop);
        run(m, 9, loop);
        assertTrue(latch.await(5, SECONDS));
        var looper = MessageLoop.getHandler(loop).getLooper();
        assertEquals(List.of(looper, looper), got);
    }

    @Test
    public void kind12() {
        var o = new RequestQueueOwner();
        var a = new QueuedRequest();
        run(o, 12, new QueuedRequest[] {new QueuedRequest()});
        run(o, 12, new QueuedRequest[] {a, null});
        run(o, 12, new QueuedRequest[] {null, a});
        // Three runs leave only two entries, and the head of the queue wraps a, not the request
        // queued first.
        assertEquals(2, o.pendingQueue.items.size());
        assertSame(a, ((QueueEntry) o.pendingQueue.items.peek()).request);
    }

    @Test
    public void kind23() throws Exception {
        var main = Thread.currentThread();
        var latch = new CountDownLatch(1);
        // The scope body runs first and records 1, then runs the task, which records whether it is
        // on the test thread; [1, false] shows the task ran elsewhere.
        run((TaskScope) task -> {
            got.add(1);
            task.run();
            latch.countDown();
        }, 23, (Runnable) () -> got.add(Thread.currentThread() == main));
        assertTrue(latch.await(5, SECONDS));
        assertEquals(List.of(1, false), got);
    }
}
