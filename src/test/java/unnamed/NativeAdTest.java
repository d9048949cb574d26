/*
 * Robolectric tests for native ad rendering and player events reached through DispatchRunnable
 * kinds 28, 27, 11 and 20. kind28 reruns one runnable while changing the ad's attribution images
 * and media views, then reads back which views end up in the container's asset slots. root and
 * slot are the views that the AdContainer and its asset map hand out. t is the track list that the
 * fake MediaPlayer returns.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.*;
import android.widget.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    android.content.Context a = RuntimeEnvironment.getApplication();
    FrameLayout root = new FrameLayout(a), slot = new FrameLayout(a);
    AdContainer c = new AdContainer(root);
    MediaPlayer.TrackInfo[] t;
    List<Object> g = new ArrayList<>();

    @Test
    public void kind28() {
        NativeAd ad = new NativeAd();
        NativeViewBinder b = new NativeViewBinder();
        b.renderConfig = new RenderConfig("1098");
        b.imageSource = b.nativeAd = ad;
        // A direct executor runs any work the binder posts inline, so results are visible as soon
        // as r.run() returns.
        b.executor = Runnable::run;
        Runnable r = new DispatchRunnable(b, 28, c);
        // Asset id 2011 is where the media view goes; without one the secondary media view goes
        // there, and without either an ImageView with the main image.
        c.assetViews.put("2011", slot);
        AttributionInfo info = ad.attributionInfo = new AttributionInfo();
        info.text = "Ad";
        AttributionImage i = new AttributionImage();
        i.drawable = new android.graphics.drawable.ColorDrawable();
        Collections.addAll(info.images, i, i);
        ad.mediaView = new MediaContentView(a);
        ad.secondaryMediaView = new MediaContentView(a);
        (ad.mainImage = new NativeImage()).drawable = i.drawable;
        r.run();
        // With two images the attribution view is a two-frame animation, and on this first run it
        // sits inside an extra parent within root.
        assertSame(root, c.attributionView.getParent().getParent());
        assertEquals(2, ((AttributionView) c.attributionView).animation.getNumberOfFrames());
        assertSame(ad.mediaView, slot.getChildAt(0));
        info.images.remove(1);
        // Once 1098, the render config's id, maps to root, the attribution view goes straight into
        // root, and with one image its second child shows that drawable.
        c.assetViews.put("1098", root);
        ad.mediaView = null;
        r.run();
        assertSame(i.drawable, ((ImageView) ((AttributionView) root.getChildAt(0)).getChildAt(1)).getDrawable());
        assertSame(ad.secondaryMediaView, slot.getChildAt(0));
        ad.secondaryMediaView = null;
        r.run();
        assertSame(i.drawable, ((ImageView) slot.getChildAt(0)).getDrawable());
        info.images = null;
        r.run();
        // With no image list, the attribution image view is left without a drawable.
        assertNull(((ImageView) ((AttributionView) root.getChildAt(0)).getChildAt(1)).getDrawable());
    }

    @Test
    public void kind27() {
        AdOverlayController o = new AdOverlayController();
        new DispatchRunnable(o, 27, c).run();
        assertSame(c, o.container);
    }

    @Test
    public void kind11() {
        PlayerEventHolder h = new PlayerEventHolder();
        (h.player = new PlayerWrapper()).impl.listeners.add((id, d) -> g.add(d));
        PlayerEventData e = new PlayerEventData();
        new DispatchRunnable(h, 11, e).run();
        assertEquals(Arrays.asList(e), g);
    }

    @Test
    public void kind20() {
        // TrackInfo.getFormat() is null for audio and video tracks, so a real player sends no metadata.
        t = new MediaPlayer.TrackInfo[0];
        MediaPlayerAdView p = new MediaPlayerAdView();
        p.eventListener = (n, m) -> g.add(m);
        p.playerListener = () -> g.add(p);
        Runnable r = new DispatchRunnable(new MediaPlayer() {
            public TrackInfo[] getTrackInfo() {
                return Objects.requireNonNull(t);
            }
        }, 20, p);
        // reports is the shared static list, so only entries added after index n are counted.
        List<String> reports = RemoteAdService.INSTANCE.reports;
        int n = reports.size();
        r.run();
        // A null track list makes getTrackInfo throw NullPointerException. With
        // REPORT_PLAYER_METADATA off nothing is reported; with it on, exactly one Metadata report
        // is made. The player listener is still called on all three runs, and the event listener
        // never is.
        t = null;
        FlagStore.INSTANCE.values.put(Flags.REPORT_PLAYER_METADATA, false);
        r.run();
        FlagStore.INSTANCE.values.put(Flags.REPORT_PLAYER_METADATA, true);
        r.run();
        assertEquals(Arrays.asList(p, p, p), g);
        assertTrue(reports.get(n).contains("Metadata"));
        assertEquals(n + 1, reports.size());
    }
}
