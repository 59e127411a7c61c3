/*
 * Builds a screen from strings in the private "mayhem" preferences, with two action buttons, a
 * close button and a rating bar that starts hidden. It decides when to show or preload
 * interstitials, using stored counters and rules parsed by microphone. onCreate fills every field
 * the listeners and onResume read, so it must run before any of them. onCreate also sets the
 * "ordered" marker to vibrationValue, picks the text to show, may hide the second button and count
 * that in "menopause", and then loads or preloads through democrat. onResume compares the marker
 * with stored values to decide whether to preload again or finish, and resets it to
 * vibrationValue.
 */
package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class geological extends Activity {

    /**
     * Reset to 0 in onCreate, so the onResume call that follows onCreate brings it to 1 and is
     * skipped; only later returns to this screen are handled.
     */
    long resumeCount;
    /**
     * Copied from preferences in onCreate; salesCount and menopauseCount are also raised in memory
     * whenever the stored value is raised, so this instance sees the change without reading it
     * again.
     */
    long abhibhavaCount,anywaysCount,intranetCount,xeonCount,balajiCount,salesCount,menopauseCount;
    /**
     * Each is read in onCreate from the preference key of the same name, defaulting to "" when the
     * key is absent; pending is set to "" instead.
     */
    String centredValue,polishedValue,rhodesValue,loyaltyValue,yahooValue,vibrationValue,shavedValue,pitambarValue,samplingValue,matterValue,assemblerValue,wilderValue,articleValue,cabinValue,comparesValue,rolexValue,linganValue,alamedaValue,audibleValue,shailendraValue,orthodoxValue,unitsValue,pending,scubaValue;
    arivumani settings;
    SharedPreferences prefs;
    Button kualaButton, hopingButton;
    SharedPreferences.Editor editor;
    int flags;
    private InterstitialAd interstitialAd;

/************************       Start of Main Listener           **************************/
    class MainButtonListener implements View.OnClickListener {
        arivumani parsed;
        final geological activity;
        /**
         * The constructor reads activity.prefs, so it can only be built after onCreate has
         * assigned prefs; parsed is taken once here, so later changes to "technique" are not seen
         * by clicks.
         */
        MainButtonListener(geological activity){   parsed = new Gson().fromJson(activity.prefs.getString("technique", ""), arivumani.class); this.activity=activity;  }

        public void onClick(View view) {

            // The store branch needs all three: shownToday for yahooValue is 0, no store visit has
            // been counted yet ("sales" below 1), and "menopause" is below 5.
            if (democrat.shownToday(activity,yahooValue)==0 && salesCount < 1 && menopauseCount < 5) {


                try {
                    openStorePage(activity, activity.getPackageName());
                    activity.editor = activity.prefs.edit();
                    // Raising the stored "sales" and salesCount together means the next click
                    // always takes the else branch.
                    activity.editor.putLong("sales", activity.prefs.getLong("sales", 0) + 1);
                    activity.editor.apply();
                    // This fetches the same "mayhem" preferences again; apply has already updated
                    // them in memory.
                    activity.prefs = getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
                    activity.salesCount += 1;

                } catch (android.content.ActivityNotFoundException e) {
                    // openStorePage throws this when no activity handles its intent, and the
                    // screen then closes.
                    activity.finish();
                }
            } else {

                 // && binds tighter than ||, so this reads (even sum and governors equals
                 // loyaltyValue) or governors equals samplingValue; abhibhava 3 plus anyways 1
                 // gives 4, even, so a loyaltyValue match is enough, while a sum of 3 leaves only
                 // a samplingValue match.
                 if (((abhibhavaCount + anywaysCount) % 2) == 0 && parsed.governors.toLowerCase().equals(loyaltyValue) || parsed.governors.toLowerCase().equals(samplingValue)) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(centredValue + activity.prefs.getString("castles", "")));
                    marketIntent.addFlags(flags);
                    try {
                        // Set before leaving so that onResume on return compares unitsValue with
                        // scubaValue, orthodoxValue and vibrationValue; if it equals none of them,
                        // onResume finishes the activity.
                        getSharedPreferences("mayhem", Activity.MODE_PRIVATE).edit().putString("ordered", unitsValue).apply();
                        activity.startActivity(marketIntent);
                    } catch (android.content.ActivityNotFoundException ae) {
                        activity.finish();
                    }
                } else {
                    activity.startActivity(new Intent(activity, assists.class));
                }
            }

        }
    }
/************************         End of Main Listener           **************************/


/************************       Start of Import Listener           **************************/
    class ImportListener implements View.OnClickListener {

        final geological activity;
        ImportListener(geological activity){this.activity=activity;}
        public void onClick(View view) {


            // Unlike MainButtonListener, this parses "technique" again on every click; a null
            // xiii32 becomes "", which microphone turns into a rule of all zeros.
            arivumani parsed = new Gson().fromJson(prefs.getString("technique", ""), arivumani.class);
            if(parsed.xiii32 == null){parsed.xiii32 = "";}

            microphone parser = new microphone(parsed.xiii32);

            // Finishes unless every check holds: the four threshold and preference tests, and also
            // isDue.
            if (!((democrat.shownToday(activity,shailendraValue) < parser.threshold && democrat.clickedToday(activity,shailendraValue) < parser.ceiling && activity.prefs.getLong("sales", 0) < 1 && activity.prefs.getBoolean("outer", false)) && (democrat.isDue(activity,shailendraValue, parser.startTime, parser.interval, parser.endTime)))) {
                activity.finish(); // Conditions aren't met
            } else { // Conditions are met
                // Nothing is loaded on this path; the click only shows an ad that onCreate or
                // onResume preloaded under shailendraValue.
                if (democrat.isPreloaded(activity)) {
                    democrat.showPreloaded(activity,parser.mode, shailendraValue);
                } else {
                    activity.finish();
                }
            }
        }
    }
/************************         End of Import Listener           **************************/


/************************       Start of Finish Listener           **************************/
    class FinishListener implements View.OnClickListener {

        final geological activity;
        FinishListener(geological activity){this.activity=activity;}
        @Override
        public void onClick(View view) {

            activity.finish();
        }
    }
/************************         End of Finish Listener           **************************/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumeCount = 0;


        settings = new arivumani();
        // Every read and write in this activity goes to this same private preferences file.
        prefs = getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        vibrationValue = prefs.getString("vibration", "");
        polishedValue = prefs.getString("polished", "");

        shailendraValue = prefs.getString("shailendra", "");
        scubaValue = prefs.getString("scuba", "");
        orthodoxValue = prefs.getString("orthodox", "");
        unitsValue = prefs.getString("units", "");

        yahooValue = prefs.getString("yahoo", "");
        loyaltyValue = prefs.getString("loyalty", "");
        samplingValue = prefs.getString("sampling", "");
        audibleValue = prefs.getString("audible", "");

        pending = "";
        wilderValue = prefs.getString("wilder", "");
        rolexValue = prefs.getString("rolex", "");
        assemblerValue = prefs.getString("assembler", "");
        cabinValue = prefs.getString("cabin", "");
        comparesValue = prefs.getString("compares", "");
        alamedaValue = prefs.getString("alameda", "");
        linganValue = prefs.getString("lingan", "");
        rhodesValue = prefs.getString("rhodes", "");
        matterValue = prefs.getString("matter", "");
        centredValue = prefs.getString("centred", "");
        articleValue = prefs.getString("article", "");
        shavedValue = prefs.getString("shaved", "");
        pitambarValue = prefs.getString("pitambar", "");
        // The "fresh" text falls back to shavedValue; Integer.parseInt throws
        // NumberFormatException if the chosen text is not a whole number, empty text included.
        flags = Integer.parseInt(prefs.getString("fresh", shavedValue));

        // onResume treats a vibrationValue marker as a reason to preload, so a plain return to
        // this screen preloads again.
        getSharedPreferences("mayhem", Activity.MODE_PRIVATE).edit().putString("ordered", vibrationValue).apply();

        arivumani parsed = new Gson().fromJson(prefs.getString("technique", ""), arivumani.class);
        abhibhavaCount = prefs.getLong("abhibhava", 0);
        anywaysCount = prefs.getLong("anyways", 0);
        intranetCount = prefs.getLong("intranet", 0);
        xeonCount = prefs.getLong("xeon", 0);
        balajiCount = prefs.getLong("balaji", 0);
        salesCount = prefs.getLong("sales", 0);
        menopauseCount = prefs.getLong("menopause", 0);

        setContentView(R.layout.only);

        kualaButton = findViewById(R.id.kuala);
        kualaButton.setText(prefs.getString("chain", ""));
        hopingButton = findViewById(R.id.hoping);
        hopingButton.setText(prefs.getString("thrillers", ""));

        // Both listeners are built only here, after prefs and all the value fields have been read.
        kualaButton.setOnClickListener(new MainButtonListener(this));
        hopingButton.setOnClickListener(new ImportListener(this));

        Button googleButton = findViewById(R.id.google);
        RatingBar ratingBar = findViewById(R.id.frey);
        // Hidden by default; only the "Rate Us" branch below makes it visible again.
        ratingBar.setVisibility(View.GONE);
        googleButton.setOnClickListener(new FinishListener(this));


        // Replaced with "" so microphone always gets a string to split.
        if (parsed.xiii31 == null) parsed.xiii31 = "";

        democrat.loadSettings(this);


        microphone adsParser = new microphone(parsed.xiii31);

        // Blocked when any one check fails; for example, threshold 3 with shownToday 2, ceiling 1
        // with clickedToday 0, "sales" 0 and "outer" true is not blocked, and isDue then decides
        // showAds.
        boolean adsBlocked = !(democrat.shownToday(this,polishedValue) < adsParser.threshold && democrat.clickedToday(this,polishedValue) < adsParser.ceiling && prefs.getLong("sales", 0) < 1 && prefs.getBoolean("outer", false));
        boolean showAds = !adsBlocked && democrat.isDue(this,polishedValue, adsParser.startTime, adsParser.interval, adsParser.endTime);


        // The "pretty" text is shown unless all of these hold: shownToday is 0, no ads are due, sales
        // is below 1 and menopause is below 5.
        if (!((democrat.shownToday(this,yahooValue) == 0) && !showAds)||(salesCount >= 1) ||(menopauseCount >= 5))  {
            ((TextView) findViewById(R.id.chilean)).setText(prefs.getString("pretty", ""));
        }
        else { // Show "Rate Us"
            ((TextView) findViewById(R.id.chilean)).setText(prefs.getString("grievance", ""));

            ratingBar.setVisibility(View.VISIBLE);

            // Read again so that mole and enjoyed can be tested below.
            parsed = new Gson().fromJson(prefs.getString("technique", ""), arivumani.class);
            if (parsed.xiii32 == null)parsed.xiii32 = "";

            new microphone(parsed.xiii32);

            // && binds tighter than ||, so the second line stands alone; intranet 10 plus xeon 6
            // gives 16, above 15, and abhibhava 1 plus anyways 1 gives 2, above 1, so the button
            // is hidden whatever "outer", mole and enjoyed hold.
            if ((!prefs.getBoolean("outer", false) || (democrat.shownToday(this,yahooValue) == 0)) && (abhibhavaCount + anywaysCount) > parsed.mole && parsed.enjoyed.equals(pitambarValue)
                    || ((intranetCount + xeonCount) > 15) && (abhibhavaCount + anywaysCount) > 1) {
                // Hide the second button and center the first one
                Button hopingButton = findViewById(R.id.hoping);
                hopingButton.setVisibility(View.GONE);
                Button kualaButton = findViewById(R.id.kuala);
                RelativeLayout.LayoutParams kualaLayout = (RelativeLayout.LayoutParams) kualaButton.getLayoutParams();
                // A value of 0 removes the rule and RelativeLayout.TRUE sets it. The button
                // moves from the right edge to the center.
                kualaLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                kualaLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                kualaButton.setLayoutParams(kualaLayout);

                editor = prefs.edit();
                // Each single-button screen adds one; once "menopause" reaches 5, the text test
                // above always picks "pretty" and MainButtonListener stops offering the store.
                editor.putLong("menopause", prefs.getLong("menopause", 0) + 1);
                editor.apply();
                prefs = getSharedPreferences("mayhem", Activity.MODE_PRIVATE);

                menopauseCount += 1;

            }
        }

        ((TextView) findViewById(R.id.tutoring)).setText(prefs.getString("cents", ""));
        ((TextView) findViewById(R.id.waiting)).setText(prefs.getString("boob", ""));

        if (showAds) {
            democrat.setNetwork(adsParser.category);
            // Shown ads use the polishedValue tag, while the preloads below use shailendraValue,
            // which lets onResume tell the two apart through showTag.
            democrat.loadAndShow(adsParser.destination,this, adsParser.mode, polishedValue);
        }

        // parsed is the object from onCreate's first parse, or the one read again in the "Rate Us"
        // branch if that ran.
        if(parsed.xiii32 == null)parsed.xiii32 = "";

        microphone parser = new microphone(parsed.xiii32);

        // The same four checks as ImportListener but without isDue; the preload is tagged
        // shailendraValue, the tag that ImportListener and onResume check later.
        if (democrat.shownToday(this,shailendraValue) < parser.threshold && democrat.clickedToday(this,shailendraValue) < parser.ceiling && prefs.getLong("sales", 0) < 1 && prefs.getBoolean("outer", false)) {
            democrat.setNetwork(parser.category);
            democrat.preload(parser.destination, this, shailendraValue);

        }

    }


    @Override
    protected void onDestroy() {
        // Resets the marker so a later start does not see a value left by a link opened from this
        // screen.
        getSharedPreferences("mayhem", Activity.MODE_PRIVATE).edit().putString("ordered", vibrationValue).apply();

        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        resumeCount += 1;

        boolean showAds = false;
        // The inner test on the same condition is always true here.
        if (resumeCount > 1){

            if (resumeCount > 1) {
                // A scubaValue or vibrationValue marker always leads to a preload attempt; an
                // orthodoxValue marker depends on which tag democrat last showed.
                if (getSharedPreferences("mayhem", Activity.MODE_PRIVATE).getString("ordered", "").equals(scubaValue))
                    showAds = true;
                else if (getSharedPreferences("mayhem", Activity.MODE_PRIVATE).getString("ordered", "").equals(orthodoxValue)) {
                    // When the marker equals orthodoxValue and showTag matches neither value,
                    // showAds stays false.
                    if (democrat.showTag.equals(polishedValue)) {
                            showAds = true;
                         } else if (democrat.showTag.equals(shailendraValue)){
                            showAds = false;
                        }
                }
                else if (getSharedPreferences("mayhem", Activity.MODE_PRIVATE).getString("ordered", "").equals(vibrationValue))
                    showAds = true;

            }

            if (showAds){
                arivumani parsed = new Gson().fromJson(prefs.getString("technique", ""), arivumani.class);
                if(parsed.xiii32 == null)parsed.xiii32 = "";
                microphone parser = new microphone(parsed.xiii32);

                if (democrat.shownToday(this,shailendraValue) < parser.threshold && democrat.clickedToday(this,shailendraValue) < parser.ceiling && prefs.getLong("sales", 0) < 1 && prefs.getBoolean("outer", false)) {
                    // If isPreloaded is true and preloadTag equals shailendraValue, none of the calls below
                    // run.
                    if (democrat.isPreloaded(this)) {
                        // A preloaded ad under another tag is released and replaced, so the one
                        // ready for ImportListener carries shailendraValue.
                        if (!democrat.preloadTag.equals(shailendraValue)) {
                            democrat.release(this);
                            democrat.setNetwork(parser.category);
                            democrat.preload(parser.destination,this, shailendraValue);
                        }
                    } else {
                        democrat.setNetwork(parser.category);
                        democrat.preload(parser.destination,this, shailendraValue);
                    }
                }
            }


            // Both branches reset the marker, so each return is judged only by what was written
            // since the last resume; when showAds is false, the screen also closes.
            if (!showAds) {
                getSharedPreferences("mayhem", Activity.MODE_PRIVATE).edit().putString("ordered", vibrationValue).apply();
                geological.this.finish();
            }
            else{
                getSharedPreferences("mayhem", Activity.MODE_PRIVATE).edit().putString("ordered", vibrationValue).apply();
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to democrat.onDelayResult.
        democrat.onDelayResult(requestCode, resultCode, data);
    }


    /**
     * Looks up the activities that handle a VIEW intent for rhodesValue plus the package name, and
     * launches the first whose package equals audibleValue as a new, reset, clear-top task. With
     * no such handler, it opens matterValue plus the package name instead. startActivity throws
     * ActivityNotFoundException if nothing handles the intent, and the caller catches it.
     */
    public void openStorePage(Context context, String packageName) {
        boolean marketFound = false;

        final Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse(rhodesValue + packageName));
        final PackageManager manager = context.getPackageManager();
        // Flags 0 puts no restriction on the query, so every matching activity is listed.
        final List<ResolveInfo> list = manager.queryIntentActivities(marketIntent, 0);

        for (ResolveInfo info : list) {
            if (info.activityInfo.applicationInfo.packageName.equals(audibleValue)) {
                final ActivityInfo activity = info.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                marketIntent.setComponent(name);

                marketFound = true;

                context.startActivity(marketIntent);
                break;
            }
        }

        if (!marketFound) {
            final Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(matterValue + packageName));
            context.startActivity(webIntent);
        }
    }


}
