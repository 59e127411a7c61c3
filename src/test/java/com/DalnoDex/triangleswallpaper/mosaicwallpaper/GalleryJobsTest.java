/*
 * Robolectric tests for the gallery screen's jobs: listing the wallpapers, previewing the
 * selection, setting it, saving it to Downloads and sharing it. Native graphics mode makes bitmaps
 * decode to real pixels, so images are compared by their top-left pixel. WallpaperShadow keeps the
 * bitmap that the app sets as wallpaper. Wallpapers are named by the string array shaktidhar and
 * resolved with the resource type from setting "fresno".
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import static com.DalnoDex.triangleswallpaper.mosaicwallpaper.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperShadow.class)
public class GalleryJobsTest {

    /**
     * getIdentifier returns 0 when no resource has that name. The launch test asserts non-zero for
     * each position.
     */
    private static int wallpaper(int position) {
        String name = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.shaktidhar)[position];
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, setting("fresno"), RuntimeEnvironment.getApplication().getPackageName());
    }

    private static int colour(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // decodeStream returns null for data it cannot decode, so a bad file fails here with a
            // NullPointerException.
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    private static int colour(int position) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), wallpaper(position)).getPixel(0, 0);
    }

    /**
     * Polls because the preview can change only after later looper work. It runs up to 500 rounds
     * of idle plus a 10 ms sleep, about five seconds, then fails.
     */
    private static void awaitPreview(ImageView preview, int colour) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (preview.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0) == colour) return;
            Thread.sleep(10);
        }
        fail("the preview never showed the selected wallpaper");
    }

    @Test
    public void launchStoresSettingsAndShowsEveryWallpaper() {
        assists activity = launch();
        // "balaji" counts launches: 1 here and 2 after the second launch. The stored record and
        // version come from settings "popular" and "htdocs".
        assertEquals(1, prefs().getLong("balaji", 0));
        arivumani stored = localRecord();
        assertEquals(setting("popular"), stored.greeks);
        assertEquals(Long.parseLong(setting("htdocs")), prefs().getLong("immigrants", 0));
        Gallery gallery = activity.findViewById(R.id.exhibited);
        assertEquals(3, gallery.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertNotEquals(0, wallpaper(i));
            assertNotNull(((ImageView) gallery.getAdapter().getView(i, null, gallery)).getDrawable());
        }
        launch();
        assertEquals(2, prefs().getLong("balaji", 0));
    }

    @Test
    public void selectingAnItemPreviewsItsFullImage() throws Exception {
        assists activity = launch();
        ImageView preview = activity.findViewById(R.id.larson);
        awaitPreview(preview, colour(0));
        ((Gallery) activity.findViewById(R.id.exhibited)).setSelection(2);
        awaitPreview(preview, colour(2));
        // Without distinct colours, the second wait would pass even if the preview never changed.
        assertNotEquals(colour(0), colour(2));
    }

    @Test
    public void setWallpaperAppliesTheSelectionAndOpensTheResult() {
        assists activity = launch();
        ((Gallery) activity.findViewById(R.id.exhibited)).setSelection(1);
        // Idling lets the selection callback run before the click, so the wallpaper set is
        // position 1.
        idle();
        activity.findViewById(R.id.monophonic).performClick();
        assertEquals(colour(1), WallpaperShadow.wallpaper.getPixel(0, 0));
        assertEquals(geological.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Setting a wallpaper stores setting "scripts" under "boob" and counts one action under
        // "abhibhava".
        assertEquals(setting("scripts"), prefs().getString("boob", null));
        assertEquals(1, prefs().getLong("abhibhava", 0));
    }

    /**
     * The expected file in the public Downloads folder: setting subchapter + cabinets + the
     * wallpaper's name + assembler + lingan.
     */
    private static File saved(int position) {
        String name = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.shaktidhar)[position];
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                setting("subchapter") + setting("cabinets") + name + setting("assembler") + setting("lingan"));
    }

    @Test
    public void saveAsksForStorageThenCopiesTheImageIntoDownloads() throws IOException {
        assists activity = launch();
        activity.findViewById(R.id.infectious).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Nothing is written until the permission result arrives.
        assertFalse(saved(0).exists());

        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        File file = saved(0);
        assertTrue(file.exists());
        assertEquals(colour(0), colour(file));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        ContentValues row = inserts.get(inserts.size() - 1).getContentValues();
        // The insert row records the file's absolute path under the column named by settings
        // cabinets + osaka.
        assertEquals(file.getAbsolutePath(), row.getAsString(setting("cabinets") + setting("osaka")));
        assertEquals(geological.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getString("boob", "").startsWith(setting("russians")));
        // "boob" starts with setting "russians" and ends with the file name minus the subchapter
        // prefix.
        assertTrue(prefs().getString("boob", "").endsWith(file.getName().substring(setting("subchapter").length())));

        long size = file.length();
        activity.findViewById(R.id.infectious).performClick();
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        // A second save of the same wallpaper leaves the file's length unchanged.
        assertEquals(size, file.length());
    }

    @Test
    public void saveOrShareDeniedWritesNothing() {
        assists activity = launch();
        activity.findViewById(R.id.infectious).performClick();
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        activity.findViewById(R.id.change).performClick();
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(saved(0).exists());
        // A denied share leaves no cache folder named by setting "snorkeling".
        assertFalse(new File(activity.getCacheDir(), setting("snorkeling")).exists());
        // Drains the started-activity queue. Only permission requests may appear, so no chooser
        // was opened.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
    }

    @Test
    public void shareSendsThePngThroughAChooser() throws IOException {
        // The permission is granted before launch, so the click goes straight to the chooser
        // without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assists activity = launch();
        activity.findViewById(R.id.change).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(setting("falguniphalguni"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's authority is the package name, and the read flag lets the receiving app
        // open it.
        assertEquals(activity.getPackageName(), uri.getAuthority());
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The shared file lives in the cache's "snorkeling" folder under the URI's last path
        // segment.
        File file = new File(new File(activity.getCacheDir(), setting("snorkeling")), uri.getLastPathSegment());
        assertEquals(colour(0), colour(file));
    }
}
