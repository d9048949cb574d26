/*
 * Robolectric tests for DispatchRunnable kinds that complete futures, tasks and callbacks: billing
 * override checks (0), value and font callbacks (1, 2), result caching (15), task continuations
 * (19 and the default branch) and a countdown (26). The static run helper is also imported by
 * MessagingTest. check() and then() wrap a kind in a fresh callback or continuation listener and
 * return what it produced, while out collects what the callbacks receive.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import com.google.android.gms.tasks.RuntimeExecutionException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    List<Object> out = new ArrayList<>();
    Exception e = new Exception();

    static void run(Object t, int kind, Object p) {
        new DispatchRunnable(t, kind, p).run();
    }

    LicenseOverrideCallback check(Object future) {
        var c = new LicenseOverrideCallback();
        c.logger = new BillingLogger();
        c.onOverride = out::add;
        c.onNoOverride = () -> out.add(0);
        run(future, 0, c);
        return c;
    }

    static TaskImpl then(TaskImpl t, int kind, Continuation c) {
        var l = new ContinuationListener();
        l.continuation = c;
        run(t, kind, l);
        return l.resultTask;
    }

    /**
     * Starts from a task that already holds "a", so the continuation runs against a finished
     * result.
     */
    static TaskImpl then(int kind, Continuation c) {
        var t = new TaskImpl();
        t.setResult("a");
        return then(t, kind, c);
    }

    @Test
    public void kind0() {
        var f = new TrustedTaskFuture();
        f.complete(3);
        var c = check(f);
        // An override of 3 is passed on as a BillingOutcome with response code 3 and logged under
        // the Billing tag.
        assertEquals(3, ((BillingOutcome) out.get(0)).responseCode);
        assertTrue(ShadowLog.getLogsForTag("Billing").get(0).msg.startsWith("105 0 3 Billing override"));
        // toString wraps the argument's own string, whatever the target.
        assertEquals("DispatchRunnable{" + c + "}", new DispatchRunnable(null, 0, c).toString());
    }

    @Test
    public void kind0Paths() {
        var failed = new TrustedTaskFuture();
        var notDone = new TrustedTaskFuture();
        var zero = new TrustedTaskFuture();
        var broken = new AbstractTaskFuture() {};
        failed.completeExceptionally(e);
        broken.completeExceptionally(e);
        zero.complete(0);
        // A failed future, one not yet done, an AbstractTaskFuture failed outside the trusted
        // subclass and a result of 0 all call onNoOverride; the first three log a throwable, in
        // that order.
        check(failed);
        check(notDone);
        check(broken);
        check(zero);
        var logs = ShadowLog.getLogsForTag("Billing");
        assertEquals(List.of(0, 0, 0, 0), out);
        assertEquals("Future was expected to be done: " + notDone, logs.get(1).throwable.getMessage());
        assertEquals(List.of(e, e), List.of(logs.get(0).throwable, logs.get(2).throwable));
    }

    @Test
    public void kinds1And2() {
        var h = new ValueHolder();
        var f = new FontRequestHolder();
        f.callback = out::add;
        run(h, 1, e);
        run(f, 2, Typeface.DEFAULT);
        // Kind 1 stores the argument as the holder's value, and kind 2 hands the typeface to the
        // font callback.
        assertEquals(List.of(e, Typeface.DEFAULT), List.of(h.value, out.get(0)));
    }

    @Test
    public void kind15() {
        var c = new ResultCache();
        var ok = new PendingResult();
        var bad = new PendingResult();
        run(c, 15, ok);
        run(c, 15, bad);
        ok.complete(1);
        bad.completeExceptionally(e);
        // Only the successful result reaches latest; the failed one leaves it at 1 even though it
        // completes later.
        assertEquals(1, c.latest.get());
    }

    @Test
    public void kind19() {
        var canceled = new TaskImpl();
        canceled.cancel();
        var w = new RuntimeExecutionException(new Error());
        // The continuation's return value becomes the result, and a canceled source cancels the
        // new task without calling the continuation, which is null here. A thrown
        // RuntimeExecutionException is unwrapped to its cause, except when the cause is not an
        // Exception, as with the Error in w, where the wrapper itself is kept.
        assertEquals("a!", then(19, t -> t.result + "!").result);
        assertTrue(then(canceled, 19, null).canceled);
        assertSame(e, then(19, t -> {
            throw new RuntimeExecutionException(e);
        }).exception);
        assertSame(w, then(19, t -> {
            throw w;
        }).exception);
    }

    @Test
    public void defaultKind() {
        var a = new TaskImpl();
        var b = new TaskImpl();
        var c = new TaskImpl();
        // The default branch chains on the task the continuation returns and takes on its later
        // result, failure or cancellation; returning null fails with a NullPointerException.
        var ok = then(99, t -> a);
        var bad = then(99, t -> b);
        var off = then(99, t -> c);
        a.setResult(1);
        b.setException(e);
        c.cancel();
        assertEquals(List.of(1, e, true), List.of(ok.result, bad.exception, off.canceled));
        assertTrue(then(99, t -> null).exception instanceof NullPointerException);
    }

    @Test
    public void kind26CompletesOnce() {
        var c = new PendingCounter();
        // Each run counts one down from 3: the result is done from the third run on, the fourth
        // changes nothing, and join gives 3.
        c.remaining = 3;
        for(int i = 1; i < 5; i++) {
            run(c, 26, i);
            assertEquals(i > 2, c.result.isDone());
        }
        assertEquals(3, c.result.join());
    }
}
