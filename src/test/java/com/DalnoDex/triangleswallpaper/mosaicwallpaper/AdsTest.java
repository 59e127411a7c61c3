/*
 * Robolectric tests for the interstitial ad flow that the remote record drives. Each test makes a
 * first launch so the settings exist, then relaunches with a record whose launch ad (xiii21) or
 * gallery ad (xiii22) is built by ad(...). What was shown is counted from log lines under the
 * "InterstitialAd" or "UnityAds" tag that mention the ad id. The day counters in democrat and the
 * "ordered" preference are read back to tell which path the app took, immediate or delayed.
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import static com.DalnoDex.triangleswallpaper.mosaicwallpaper.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;
import com.unity3d.ads.UnityAds;
import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Unity's readiness lasts for the whole process: each test starts as a fresh one. */
    @Before
    public void freshUnityProcess() throws Exception {
        // The set is static, so get(null) reads it. Clearing it makes a unit that an earlier test
        // in the same JVM loaded count as not ready again.
        Field ready = UnityAds.class.getDeclaredField("ready");
        ready.setAccessible(true);
        ((Set<?>) ready.get(null)).clear();
    }

    /**
     * Counts every log entry under the tag whose message contains the unit as a substring. For
     * this reason the Unity tests count by "video" rather than by the full id.
     */
    private static int shows(String tag, String unit) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(unit)) count++;
        }
        return count;
    }

    /** After a first launch: relaunches with a remote record whose launch ad is the given one. */
    private static assists relaunchWithLaunchAd(String ad) {
        arivumani record = record();
        record.xiii21 = ad;
        return relaunchWithRemote(record);
    }

    /** After a first launch: relaunches with a remote record whose gallery ad is the given one. */
    private static assists relaunchWithGalleryAd(String ad) {
        arivumani record = record();
        record.xiii22 = ad;
        return relaunchWithRemote(record);
    }

    @Test
    public void admobShowsAtOnceAndTheDayCountGatesTheNext() {
        // ad(1, 0, 5, ...) gives a show limit of 1 and a delay of 0. The ad shows during the
        // relaunch itself, "ordered" records the immediate path (setting orthodox), and the third
        // launch adds no show because today's count already equals the limit.
        launch();
        assists activity = relaunchWithLaunchAd(ad(1, 0, 5, "workflow", "unit-now"));
        assertEquals(1, shows("InterstitialAd", "unit-now"));
        assertEquals(1, democrat.shownToday(activity, setting("pricetool")));
        assertEquals(setting("orthodox"), prefs().getString("ordered", ""));
        launch();
        assertEquals(1, shows("InterstitialAd", "unit-now"));
    }

    /**
     * Checks that the delayed path started danuj for a result with the request code from setting
     * "cams", and that "ordered" holds setting "scuba". It returns the request so the test can run
     * the delay screen from its own intent.
     */
    private static ShadowActivity.IntentForResult delayScreen(assists activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(danuj.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(Integer.parseInt(setting("cams")), request.requestCode);
        assertEquals(setting("scuba"), prefs().getString("ordered", ""));
        return request;
    }

    @Test
    public void admobShowsAfterTheDelayScreenReturnsOk() {
        launch();
        // A delay of 2 means nothing is shown yet. The ad waits for the delay screen's result.
        assists activity = relaunchWithLaunchAd(ad(3, 2, 5, "workflow", "unit-later"));
        ShadowActivity.IntentForResult request = delayScreen(activity);
        assertEquals(0, shows("InterstitialAd", "unit-later"));

        ActivityController<danuj> delay = Robolectric.buildActivity(danuj.class, request.intent).setup();
        // The content frame's first child is the TextView that danuj sets as its whole content.
        // Its text is the "telnet" extra, expected to equal setting "acclaimed".
        View text = delay.get().findViewById(android.R.id.content);
        assertEquals(setting("acclaimed"), ((TextView) ((android.view.ViewGroup) text).getChildAt(0)).getText().toString());
        // After one second the posted runnable has not run. The second idle crosses the delay, and
        // the screen finishes with RESULT_OK.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(delay.get().isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(delay.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(delay.get()).getResultCode());

        // Hands the result back as onActivityResult would. The ad is shown only after this.
        shadowOf(activity).receiveResult(request.intent, shadowOf(delay.get()).getResultCode(), null);
        assertEquals(1, shows("InterstitialAd", "unit-later"));
    }

    @Test
    public void leavingTheDelayScreenEarlyShowsNoAd() {
        launch();
        assists activity = relaunchWithLaunchAd(ad(3, 2, 5, "workflow", "unit-left"));
        ShadowActivity.IntentForResult request = delayScreen(activity);
        ActivityController<danuj> delay = Robolectric.buildActivity(danuj.class, request.intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // onPause removes the pending runnable and finishes, so the result stays RESULT_CANCELED.
        // The later five-second idle shows that the removed runnable never sets OK.
        delay.pause();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(delay.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(delay.get()).getResultCode());
        shadowOf(activity).receiveResult(request.intent, shadowOf(delay.get()).getResultCode(), null);
        assertEquals(0, shows("InterstitialAd", "unit-left"));
    }

    @Test
    public void facebookShowsAsSoonAsItLoads() {
        launch();
        // With no delay and the network named by setting "switchfoot", a single show follows the
        // relaunch.
        relaunchWithLaunchAd(ad(3, 0, 5, "switchfoot", "fb-unit"));
        assertEquals(1, shows("InterstitialAd", "fb-unit"));
    }

    @Test
    public void unityShowsOnceReadyAndTheClickCountGatesTheNext() {
        launch();
        // A show limit of 3 with a click limit of 2. Each launch shows once and adds one click, so
        // the third launch is blocked by the click count even though shows are still under their
        // limit.
        assists activity = relaunchWithLaunchAd(ad(3, 0, 2, "tracy", "game7#video"));
        assertEquals(1, shows("UnityAds", "video"));
        assertEquals(1, democrat.clickedToday(activity, setting("pricetool")));
        launch();
        assertEquals(2, shows("UnityAds", "video"));
        assertEquals(2, democrat.clickedToday(activity, setting("pricetool")));
        launch();
        assertEquals(2, shows("UnityAds", "video"));
    }

    private static void bindTwelveThumbnails(assists activity) {
        Gallery gallery = activity.findViewById(R.id.exhibited);
        // Binds positions 0, 1, 2 four times over. The bindings, not the launch, trigger the
        // gallery ad, and a show limit of 1 keeps it to one show.
        for (int i = 0; i < 12; i++) gallery.getAdapter().getView(i % 3, null, gallery);
    }

    @Test
    public void unityGalleryAdCountsUnderTheGalleryTag() {
        launch();
        assists activity = relaunchWithGalleryAd(ad(1, 0, 5, "tracy", "game7#video"));
        bindTwelveThumbnails(activity);
        assertEquals(1, shows("UnityAds", "video"));
        assertEquals(1, democrat.clickedToday(activity, setting("dharmpal")));
    }

    @Test
    public void galleryBindingsShowThePreloadedAdOnlyOnItsOwnScreen() {
        launch();
        assists activity = relaunchWithGalleryAd(ad(1, 0, 5, "workflow", "unit-gallery"));
        // The preload belongs to the gallery activity: a bare Activity reports nothing preloaded,
        // and nothing is shown before any binding.
        assertTrue(democrat.isPreloaded(activity));
        assertFalse(democrat.isPreloaded(Robolectric.buildActivity(Activity.class).get()));
        assertEquals(0, shows("InterstitialAd", "unit-gallery"));
        bindTwelveThumbnails(activity);
        assertEquals(1, shows("InterstitialAd", "unit-gallery"));
        assertEquals(1, democrat.shownToday(activity, setting("dharmpal")));
    }

    @Test
    public void closingTheGalleryReleasesThePreloadedAd() {
        launch();
        arivumani record = record();
        record.xiii22 = ad(1, 0, 5, "workflow", "unit-released");
        publish(record, 7);
        installPlayServices();
        // The gallery is built by hand, not through launch(), so the controller stays available to
        // drive pause, stop and destroy.
        ActivityController<assists> gallery = Robolectric.buildActivity(assists.class).setup();
        idle();
        assertTrue(democrat.isPreloaded(gallery.get()));
        gallery.pause().stop().destroy();
        assertFalse(democrat.isPreloaded(gallery.get()));
    }

    @Test
    public void isDueCountsEveryNthCallUnderTheDayLimit() {
        assists activity = launch();
        String results = "";
        // On the fresh key "nth" with these arguments, the third, sixth and ninth of nine calls
        // are due.
        for (int i = 0; i < 9; i++) results += democrat.isDue(activity, "nth", 2L, 3L, 1L) ? "x" : "-";
        assertEquals("--x--x--x", results);

        // Reads the stored value for the launch key. Passing exactly that value is not due; one
        // more is due.
        long drawn = prefs().getLong("tutorial" + setting("pricetool"), 0);
        assertFalse(democrat.isDue(activity, setting("pricetool"), 0L, 1L, drawn));
        assertTrue(democrat.isDue(activity, setting("pricetool"), 0L, 1L, drawn + 1));
    }
}
