package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the host does, and plays the parts around it: Play services and the remote record. */
final class TestApp {

    private TestApp() {
    }

    static assists launch() {
        assists activity = Robolectric.buildActivity(assists.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mayhem", 0);
    }

    static String setting(String key) {
        return prefs().getString(key, "");
    }

    /** The record stored on this device. */
    static arivumani localRecord() {
        return new Gson().fromJson(setting("technique"), arivumani.class);
    }

    /** The remote record's place, named by the settings (a first launch has stored them). */
    static DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(setting("closures") + setting("mining"));
    }

    static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A remote record that keeps ads on for every launch draw. */
    static arivumani record() {
        arivumani record = new arivumani();
        record.aurora = 1000;
        record.necklace = 2;
        record.declaring = 2;
        record.mole = 3;
        record.greeks = setting("popular");
        record.enjoyed = setting("footwear");
        record.governors = setting("elderly");
        return record;
    }

    static void publish(arivumani record, long version) {
        clarendon stored = new clarendon();
        stored.patron = record;
        stored.addressed = version;
        remote().setValue(stored);
    }

    /** After a first launch: publishes the record as a new version and relaunches with Play services. */
    static assists relaunchWithRemote(arivumani record) {
        publish(record, 7);
        installPlayServices();
        return launch();
    }

    /** An ad setting for microphone: limits, delay, network setting key and ad id. */
    static String ad(long shows, long delay, long clicks, String networkKey, String id) {
        return shows + "," + delay + "," + clicks + ",0,1,1000," + setting(networkKey) + "," + id;
    }
}
