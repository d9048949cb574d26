package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static final String PKG = "com.axiomatic.qrcodereader";
    Context ctx = RuntimeEnvironment.getApplication();
    RemoteAdService remote = RemoteAdService.INSTANCE;
    Map<Flag, Object> flags = FlagStore.INSTANCE.values;
    String opened;

    @Before
    @After
    public void reset() {
        remote.adRequests.clear();
        remote.reports.clear();
        for(Flag f : Flags.ALL) {
            flags.put(f, f.defaultValue);
        }
        CommonUtils.evaluateJavascriptSupported = null;
    }

    static void run(Object t, int kind, Object p) {
        new DispatchRunnable(t, kind, p).run();
    }

    Uri click(AdWebView view, ClickSignalProvider provider) {
        run(new TaggingJsInterface(view, ctx, provider, new ClickSignalHelper(), (u, v, a, r) -> opened = u), 16, "http://a/c");
        return Uri.parse(opened);
    }

    @Test
    public void kind10() {
        run(new AdLoaderHandle(ctx, remote), 10, new AdRequestData(null));
        assertEquals(PKG, remote.adRequests.get(0).getString("package"));
    }

    @Test
    public void kind13() throws Exception {
        var req = new SignalRequest(ctx, "gps", "on");
        var ex = new SerialExecutor();
        run(req, 13, ex);
        assertTrue(AdServices.INSTANCE.signalStore.isStored(ctx, "gps", "on"));
        run(req, 13, ex);
        var done = new CountDownLatch(1);
        ex.execute(done::countDown);
        done.await();
        assertEquals(3, SignalStore.prefs(ctx).getInt("gps.outcome", 0));
    }

    @Test
    public void kind14to18() {
        var view = new AdWebView(ctx);
        run(new JsBridgeHolder(new TaggingJsInterface(view, ctx, null, null, null)), 14, "a()");
        assertEquals("a()", shadowOf(view).getLastEvaluatedJavascript());
        run(view, 18, "b()");
        assertEquals("b()", shadowOf(view).getLastEvaluatedJavascript());
        CommonUtils.evaluateJavascriptSupported = false;
        run(view, 18, "c()");
        assertEquals("javascript:c()", shadowOf(view).getLastLoadedUrl());
        var adView = new WebAdView(ctx);
        run(new WebViewHolder(adView), 17, "http://a/");
        assertEquals("http://a/", shadowOf(adView).getLastLoadedUrl());
    }

    @Test
    public void kind16() {
        var view = new AdWebView(ctx);
        var p = new ClickSignalProvider();
        assertEquals(PKG + ":0x0", click(view, p).getQueryParameter("ms"));
        flags.put(Flags.USE_CLICK_SIGNAL_PROVIDER, true);
        assertEquals(PKG + ":0,0:0x0", click(view, p).getQueryParameter("sig"));
        assertEquals(PKG + ":0x0", click(view, null).getQueryParameter("ms"));
        assertEquals("http://a/c", click(null, p).toString());
        assertTrue(remote.reports.get(0).contains("recordClick"));
    }

    @Test
    public void kind24() {
        var r = new AttributionReporter(ctx);
        run(r, 24, new Exception());
        flags.put(Flags.UNSAMPLED_ATTRIBUTION_REPORTING, true);
        run(r, 24, new Exception());
        assertTrue(remote.reports.get(0).contains("/sampled AttributionReportingSampled"));
        assertTrue(remote.reports.get(1).contains("/unsampled AttributionReporting"));
    }

    @Test
    public void kind25() {
        var adView = new AdViewBase(ctx);
        var req = new AdRequestWrapper(new AdRequestData(null));
        run(adView, 25, req);
        assertTrue(remote.reports.get(0).contains("BaseAdView.loadAd: java.lang.IllegalState"));
        adView.adManager.adUnitId = "u1";
        run(adView, 25, req);
        assertEquals("u1", remote.adRequests.get(0).getString("ad_unit_id"));
    }
}
