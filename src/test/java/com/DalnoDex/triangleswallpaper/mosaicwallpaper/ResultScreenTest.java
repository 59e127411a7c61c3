/*
 * Robolectric tests for geological, the screen the gallery starts after a wallpaper is set. They
 * check its texts from the settings and how the action count recorded in "menopause" hides the
 * hoping button and centres kuala. They also check kuala's sequence of store page, gallery and
 * promoted app, counted in "sales", and when the screen finishes.
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import static com.DalnoDex.triangleswallpaper.mosaicwallpaper.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperShadow.class)
public class ResultScreenTest {

    /** Sets the selected wallpaper and opens the result screen that the app starts. */
    private static ActivityController<geological> setWallpaper(assists activity) {
        activity.findViewById(R.id.monophonic).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(geological.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so the screen sees the same extras; idle() runs its posted
        // work.
        ActivityController<geological> result = Robolectric.buildActivity(geological.class, next).setup();
        idle();
        return result;
    }

    private static String text(geological screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent click(geological screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsTheStoredTextsAndAsksForARating() {
        geological screen = setWallpaper(launch()).get();
        assertEquals(setting("grievance"), text(screen, R.id.chilean));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frey).getVisibility());
        assertEquals(setting("cents"), text(screen, R.id.tutoring));
        assertEquals(setting("scripts"), text(screen, R.id.waiting));
        assertEquals(setting("chain"), text(screen, R.id.kuala));
        assertEquals(setting("thrillers"), text(screen, R.id.hoping));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hoping).getVisibility());
    }

    @Test
    public void afterMoreActionsThanTheRecordAllowsOnlyTheCentredRatingButtonStays() {
        assists gallery = launch();
        long actions = localRecord().mole;
        // mole clicks plus the one in setWallpaper make mole + 1 actions, one more than the record
        // allows.
        for (int i = 0; i < actions; i++) {
            gallery.findViewById(R.id.monophonic).performClick();
        }
        geological screen = setWallpaper(gallery).get();
        assertEquals(View.GONE, screen.findViewById(R.id.hoping).getVisibility());
        RelativeLayout.LayoutParams kuala = (RelativeLayout.LayoutParams) screen.findViewById(R.id.kuala).getLayoutParams();
        // getRule returns 0 for an unset rule, so kuala has lost its right alignment and is
        // centred instead.
        assertEquals(0, kuala.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        assertEquals(RelativeLayout.TRUE, kuala.getRule(RelativeLayout.CENTER_IN_PARENT));
        assertEquals(1, prefs().getLong("menopause", 0));
    }

    @Test
    public void kualaOpensTheStorePageThenTheGalleryThenThePromotedApp() {
        assists gallery = launch();
        geological first = setWallpaper(gallery).get();
        // The first kuala click opens setting matter + package and counts 1 in "sales". A second
        // click on the same screen returns to the gallery.
        Intent store = click(first, R.id.kuala);
        assertEquals(Uri.parse(setting("matter") + first.getPackageName()), store.getData());
        assertEquals(1, prefs().getLong("sales", 0));
        assertEquals(assists.class.getName(), click(first, R.id.kuala).getComponent().getClassName());

        ActivityController<geological> second = setWallpaper(gallery);
        Intent promoted = click(second.get(), R.id.kuala);
        assertEquals(Uri.parse(setting("centred") + setting("castles")), promoted.getData());
        // Masks the flags so only the bits named by setting "fresh" are compared, whatever else is
        // set.
        assertEquals(Integer.parseInt(setting("fresh")), promoted.getFlags() & Integer.parseInt(setting("fresh")));
        // After the promoted app opens, pausing and resuming finishes the screen.
        second.pause().resume();
        assertTrue(second.get().isFinishing());
    }

    @Test
    public void kualaPrefersTheStoreApp() {
        assists gallery = launch();
        Intent view = new Intent("android.intent.action.VIEW", Uri.parse(setting("rhodes") + gallery.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = setting("audible");
        // Makes the store's package (setting "audible") resolve the VIEW intent for setting rhodes
        // + package, so kuala targets that package and keeps the same data.
        shadowOf(gallery.getPackageManager()).addResolveInfoForIntent(view, store);

        Intent opened = click(setWallpaper(gallery).get(), R.id.kuala);
        assertEquals(setting("audible"), opened.getComponent().getPackageName());
        assertEquals(view.getData(), opened.getData());
    }

    @Test
    public void hopingShowsThePreloadedAd() {
        launch();
        arivumani record = record();
        record.xiii32 = ad(3, 0, 5, "workflow", "unit-more");
        geological screen = setWallpaper(relaunchWithRemote(record)).get();
        screen.findViewById(R.id.hoping).performClick();
        // Counts every InterstitialAd log, so exactly one show happened, and it counts under
        // setting "shailendra".
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(1, democrat.shownToday(screen, setting("shailendra")));
    }

    @Test
    public void closesOnHopingWithNoAdOnGoogleAndOnAReturnWithNoAdDue() {
        assists gallery = launch();
        ActivityController<geological> screen = setWallpaper(gallery);
        screen.pause();
        // Sets "ordered" to the delayed value while paused. On resume the screen stays open, since
        // no ad is due.
        prefs().edit().putString("ordered", setting("scuba")).apply();
        screen.resume();
        assertFalse(screen.get().isFinishing());

        // With no ad loaded, hoping finishes the screen. The google button, which has text, does
        // the same on a fresh screen.
        screen.get().findViewById(R.id.hoping).performClick();
        assertTrue(screen.get().isFinishing());
        geological other = setWallpaper(gallery).get();
        assertTrue(((Button) other.findViewById(R.id.google)).getText().length() > 0);
        other.findViewById(R.id.google).performClick();
        assertTrue(other.isFinishing());
    }
}
