/*
 * Robolectric tests of how a launch syncs the stored record with the remote database. The remote
 * record is fetched only when Play services is installed and its version differs from the stored
 * one in "immigrants". A missing remote record is filled with the default record, version
 * "htdocs".
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import static com.DalnoDex.triangleswallpaper.mosaicwallpaper.TestApp.*;
import static org.junit.Assert.*;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * One-shot read: the array lets the anonymous listener hand back the value. idle() runs the
     * callback, and the result is null if no callback came.
     */
    private static clarendon readRemote() {
        final clarendon[] read = new clarendon[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot.getValue(clarendon.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return read[0];
    }

    @Test
    public void noRemoteRecordWritesTheDefaultOne() {
        launch();
        // Clearing the remote node makes the next launch with Play services write the default
        // record.
        remote().setValue(null);
        installPlayServices();
        launch();
        clarendon written = readRemote();
        assertEquals(Long.parseLong(setting("htdocs")), written.addressed);
        assertEquals(setting("popular"), written.patron.greeks);
        assertEquals(Long.parseLong(setting("charan")), written.patron.necklace);
    }

    @Test
    public void anotherRemoteVersionIsFetchedAndKept() {
        launch();
        arivumani record = record();
        record.xiii31 = "fetched";
        relaunchWithRemote(record);
        assertEquals("fetched", localRecord().xiii31);
        assertEquals(7, prefs().getLong("immigrants", 0));
    }

    @Test
    public void anEqualVersionKeepsTheLocalCopy() {
        launch();
        arivumani record = record();
        record.xiii31 = "remote";
        // Same version as the local copy, so the launch keeps the local copy and xiii31 stays "".
        publish(record, Long.parseLong(setting("htdocs")));
        installPlayServices();
        launch();
        assertEquals("", localRecord().xiii31);
        assertEquals(setting("popular"), localRecord().greeks);
    }

    @Test
    public void withoutPlayServicesTheLocalCopyIsUsed() {
        launch();
        arivumani record = record();
        record.xiii31 = "remote";
        publish(record, 7);
        // Without installPlayServices, the launch ignores remote version 7 and keeps the version
        // "htdocs".
        launch();
        assertEquals("", localRecord().xiii31);
        assertEquals(Long.parseLong(setting("htdocs")), prefs().getLong("immigrants", 0));
    }

    @Test
    public void aDebugRecordTurnsErrorToastsOnAndAdsOff() {
        launch();
        arivumani record = record();
        // A record whose greeks is setting "enzyme" sets "launched" and shows no ad, though its
        // launch ad has no delay.
        record.greeks = setting("enzyme");
        record.xiii21 = ad(3, 0, 5, "workflow", "debug-unit");
        assists activity = relaunchWithRemote(record);
        assertTrue(prefs().getBoolean("launched", false));
        assertEquals(0, democrat.shownToday(activity, setting("pricetool")));
    }
}
