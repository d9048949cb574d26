/*
 * Robolectric tests for the ad code reached through DispatchRunnable kinds 10, 13, 14, 16, 17, 18,
 * 24 and 25. Each is observed through what RemoteAdService.INSTANCE records, through shared
 * preferences or through the WebView shadows. The service, FlagStore and
 * CommonUtils.evaluateJavascriptSupported are static and shared by all tests. For that reason
 * reset() runs before and after every test, clearing recorded requests and reports and putting
 * every flag back to its default.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import java.util.concurrent.CountDownLatch;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Context ctx = RuntimeEnvironment.getApplication();
    RemoteAdService svc = RemoteAdService.INSTANCE;
    String opened;

    @Before
    @After
    public void reset() {
        svc.adRequests.clear();
        svc.reports.clear();
        for(Flag f : Flags.ALL) {
            FlagStore.INSTANCE.values.put(f, f.defaultValue);
        }
        // kind14to18 sets this to false, so it is put back to null for the next test.
        CommonUtils.evaluateJavascriptSupported = null;
    }

    static void run(Object t, int kind, Object p) {
        new DispatchRunnable(t, kind, p).run();
    }

    String click(AdWebView w, ClickSignalProvider p) {
        run(new TaggingJsInterface(w, ctx, p, new ClickSignalHelper(), (u, v, a, r) -> opened = u), 16, "http://a");
        return opened;
    }

    @Test
    public void kind10() {
        run(new AdLoaderHandle(ctx, svc), 10, new AdRequestData(null));
        assertEquals(ctx.getPackageName(), svc.adRequests.get(0).getString("package"));
    }

    @Test
    public void kind13() throws Exception {
        var req = new SignalRequest(ctx, "g", "1");
        var ex = new SerialExecutor();
        // Both runs queue their work on the same executor; the latch task is queued behind them,
        // and waiting for it lets the test read g.outcome after they ran.
        run(req, 13, ex);
        run(req, 13, ex);
        var done = new CountDownLatch(1);
        ex.execute(done::countDown);
        done.await();
        assertEquals(3, SignalStore.prefs(ctx).getInt("g.outcome", 0));
    }

    @Test
    public void kind14to18() {
        var v = new AdWebView(ctx);
        run(new JsBridgeHolder(new TaggingJsInterface(v, ctx, null, null, null)), 14, "a()");
        assertEquals("a()", shadowOf(v).getLastEvaluatedJavascript());
        run(v, 18, "b()");
        assertEquals("b()", shadowOf(v).getLastEvaluatedJavascript());
        // With JavaScript evaluation marked unsupported, kind 18 falls back to loading the script
        // as a javascript: URL.
        CommonUtils.evaluateJavascriptSupported = false;
        run(v, 18, "c()");
        assertEquals("javascript:c()", shadowOf(v).getLastLoadedUrl());
        var w = new WebAdView(ctx);
        run(new WebViewHolder(w), 17, "http://a");
        assertEquals("http://a", shadowOf(w).getLastLoadedUrl());
    }

    @Test
    public void kind16() {
        var w = new AdWebView(ctx);
        var p = new ClickSignalProvider();
        // By default the click URL gets an ms parameter with the URL-encoded package name and 0x0;
        // with USE_CLICK_SIGNAL_PROVIDER on, it gets a sig parameter instead.
        assertEquals("http://a?ms=com.axiomatic.qrcodereader%3A0x0", click(w, p));
        FlagStore.INSTANCE.values.put(Flags.USE_CLICK_SIGNAL_PROVIDER, true);
        assertTrue(click(w, p).contains("?sig="));
        // With no web view the URL comes back unchanged, and a recordClick report is made.
        assertEquals("http://a", click(null, p));
        assertTrue(svc.reports.get(0).contains("recordClick"));
    }

    @Test
    public void kind24() {
        var r = new AttributionReporter(ctx);
        // The first report goes to the sampled reporter; once UNSAMPLED_ATTRIBUTION_REPORTING is
        // set, the second goes to the unsampled one.
        run(r, 24, new Exception());
        FlagStore.INSTANCE.values.put(Flags.UNSAMPLED_ATTRIBUTION_REPORTING, true);
        run(r, 24, new Exception());
        assertTrue(svc.reports.get(0).contains("/sampled AttributionReportingSampled"));
        assertTrue(svc.reports.get(1).contains("/unsampled"));
    }

    @Test
    public void kind25() {
        var v = new AdViewBase(ctx);
        var req = new AdRequestWrapper(new AdRequestData(null));
        // Without an ad unit id, kind 25 reports an IllegalState error and sends no request; once
        // the id is set, the request carries it as ad_unit_id.
        run(v, 25, req);
        assertTrue(svc.reports.get(0).contains("IllegalState"));
        v.adManager.adUnitId = "u1";
        run(v, 25, req);
        assertEquals("u1", svc.adRequests.get(0).getString("ad_unit_id"));
    }
}
