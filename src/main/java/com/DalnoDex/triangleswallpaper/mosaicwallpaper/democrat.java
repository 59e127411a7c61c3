package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class democrat {

    private static String network;
    private static int requestCode;
    private static SharedPreferences prefs;
    private static String dateSeparator;
    private static String emptyString;
    private static String errorSuffix;
    private static Context hostContext;
    private static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private static AdRequest admobRequest;
    private static com.facebook.ads.InterstitialAd fbInterstitial;
    private static int loadCount;
    private static String admobNetwork;
    private static String facebookNetwork;
    private static String unityNetwork;
    private static Activity currentActivity;
    public static String lastTag;
    private static boolean showsLoaded;
    private static Activity launchActivity;
    private static Context appContext;
    public static String unityGameId="";
    public static String unityPlacement="";
    private static String porcelainValue;
    public static String loadTag;
    public static String showTag;
    public static String preloadGameId="";
    public static String preloadPlacement="";
    public static String preloadTag;
    public static com.google.android.gms.ads.InterstitialAd admobPreload;
    private static com.facebook.ads.InterstitialAd fbPreload;

    public static void setNetwork(String networkName){
        network=networkName.toLowerCase();
    }

    public static void loadSettings(Activity activity){
        // A missing "switchfoot" entry still gives "", not null, so this block runs at most once
        // per process. Values changed in prefs later are not picked up.
        if(facebookNetwork==null) {
            prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
            loadCount=0;
            emptyString="";
            errorSuffix=prefs.getString("wilder",emptyString);
            porcelainValue=prefs.getString("porcelain",emptyString);
            facebookNetwork=prefs.getString("switchfoot",emptyString);
            admobNetwork=prefs.getString("workflow",emptyString);
            unityNetwork=prefs.getString("tracy",emptyString);
            // The request code comes from "cams", falling back to the "porcelain" value. If
            // neither holds an integer, parseInt throws NumberFormatException, and nothing here
            // catches it.
            requestCode=Integer.parseInt(prefs.getString("cams",porcelainValue));
            dateSeparator="-";
        }
    }
    public static long shownToday(Activity activity,String tag){
        // The key is "blah", then the day from java.sql.Date.toString() (yyyy-mm-dd) with
        // dateSeparator removed, giving an eight-digit yyyymmdd, then the tag. So the count starts
        // again at 0 on each new local day. dateSeparator is set only by loadSettings; before that
        // call, replace(null, ...) throws NullPointerException.
        String key="blah"+new Date(System.currentTimeMillis()).toString().replace(dateSeparator,emptyString)+tag;
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        return prefs.getLong(key,0);
    }
    public static long clickedToday(Activity activity,String tag){
        // This reads the same daily key layout as shownToday but under "encouraged". The ad callbacks
        // in loadAndShow and preload add to it on a click, leave-app or Unity finish. shownToday's "blah"
        // counter is added to by showPreloaded and showLoaded instead.
        String key="encouraged"+new Date(System.currentTimeMillis()).toString().replace(dateSeparator,emptyString)+tag;
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        return prefs.getLong(key,0);
    }
    // Counts the call for the tag; true once past AfterCount, on every EveryCount-th call, while under the limit
    public static Boolean isDue(Activity activity, String eventTag,Long AfterCount,Long EveryCount,Long CountLimitForTheDay){
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The "hehe" key has no date in it, so this total keeps growing across days. It is written
        // before the check, so calls that return false still count.
        String key="hehe"+eventTag;
        Long total=prefs.getLong(key,0)+1;
        editor.putLong(key,total);
        editor.apply();
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        // "tutorial"+tag is only read here. Nothing in this class increments it.
        Long tutorialCount=prefs.getLong("tutorial"+eventTag,0);
        // sinceStart counts the calls made after the first AfterCount. Example: AfterCount=2,
        // EveryCount=3 gives true on calls 3, 6, 9 and so on, while the "tutorial" count stays
        // below the limit. EveryCount=0 throws ArithmeticException, and any null Long argument
        // throws NullPointerException on unboxing.
        Long sinceStart=total-AfterCount-1;
        if(total>AfterCount && sinceStart%EveryCount==0 && tutorialCount<CountLimitForTheDay)
            return true;
        return false;
    }

    public static void loadAndShow(final String adsId,final Activity activity,final Long delay,final String GAEventTag){
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        try{
            currentActivity=activity;
            hostContext=activity;
            loadTag=GAEventTag;
            lastTag=GAEventTag;
          // This counts before the network is matched, so an unknown network or a failed load
          // still makes isPreloaded move past its loadCount check.
          loadCount++;
              // network must be set by setNetwork first. Otherwise the NullPointerException lands in the
              // catch below and shows as a toast. admobNetwork and the other names stay null until
              // loadSettings runs, and equals(null) is false.
              if(network.equals(admobNetwork)) {
              admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
                admobInterstitial.setAdUnitId(adsId);
                admobRequest = new AdRequest.Builder().build();
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if(admobInterstitial!=null){
                            // In this path the AdMob ad, once loaded, goes straight to showLoaded. With
                            // a nonzero delay that goes through the delay screen first; with zero
                            // it shows at once.
                            showLoaded(currentActivity,delay,GAEventTag);
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode+errorSuffix);
                        // Every toast in this class is shown only when the "launched" flag is
                        // true. Otherwise errors go only to stdout or the log.
                        if(prefs.getBoolean("launched",false))
                        Toast.makeText(hostContext, errorCode+errorSuffix,Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String today=new Date(System.currentTimeMillis()).toString();
                        String key="encouraged"+today.replace(dateSeparator,emptyString)+loadTag;
                        editor.putLong(key,1+prefs.getLong(key,0));
                        // A second counter goes under whatever tag is stored in "yahoo", so it
                        // adds up across all event tags for the day.
                        String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                        editor.putLong(key2,1+prefs.getLong(key2,0));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                    }

                });
                admobInterstitial.loadAd(admobRequest);
            }
                else if(network.equals(facebookNetwork)){
                    fbInterstitial = new com.facebook.ads.InterstitialAd(activity, adsId);
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if(prefs.getBoolean("launched",false))
                        Toast.makeText(hostContext, adError.getErrorMessage(),Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        if(fbInterstitial!=null) {
                            // Facebook ads loaded by loadAndShow are shown as soon as they load, with no
                            // delay screen and no showLoaded call.
                            fbInterstitial.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String today=new Date(System.currentTimeMillis()).toString();
                        String key="encouraged"+today.replace(dateSeparator,emptyString)+loadTag;
                        editor.putLong(key,1+prefs.getLong(key,0));
                        String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                        editor.putLong(key2,1+prefs.getLong(key2,0));
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }
                });

                fbInterstitial.loadAd();
            }else if(network.equals(unityNetwork)){
                // For Unity, adsId must be "gameId#placementId" with exactly one '#'. Any other
                // form leaves unityGameId and unityPlacement empty, and nothing is loaded or shown.
                String[] ids = adsId.split("#");
                unityGameId="";
                unityPlacement="";
                if(ids.length==2){
                    unityGameId=ids[0];
                    unityPlacement=ids[1];
                    // Initialization is skipped when the placement is already ready. In that case
                    // this listener is not registered and the placement is shown at once.
                    if(UnityAds.isReady(unityPlacement)==false) {
                    UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String placementId) {
                            if(placementId.equals(unityPlacement)){
                                UnityAds.show(currentActivity, placementId);
                            }
                        }

                        @Override
                        public void onUnityAdsStart(String placementId) {

                        }
                        @Override
                        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                            // COMPLETED and ERROR both add to the "encouraged" counters; SKIPPED
                            // adds nothing.
                            if(state==UnityAds.FinishState.COMPLETED){

                                SharedPreferences.Editor editor = prefs.edit();
                                String today=new Date(System.currentTimeMillis()).toString();
                                String key="encouraged"+today.replace(dateSeparator,emptyString)+loadTag;
                                editor.putLong(key,1+prefs.getLong(key,0));
                                String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                                editor.putLong(key2,1+prefs.getLong(key2,0));
                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);

                            }
                            else if(state==UnityAds.FinishState.SKIPPED){

                            }
                            else if(state==UnityAds.FinishState.ERROR){

                                SharedPreferences.Editor editor = prefs.edit();
                                String today=new Date(System.currentTimeMillis()).toString();
                                String key="encouraged"+today.replace(dateSeparator,emptyString)+loadTag;
                                editor.putLong(key,1+prefs.getLong(key,0));
                                String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                                editor.putLong(key2,1+prefs.getLong(key2,0));
                                editor.apply();
                                prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);


                            }
                        }
                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                        System.out.println(message);
                        if(prefs.getBoolean("launched",false))
                        Toast.makeText(hostContext, message,Toast.LENGTH_LONG).show();
                        }
                    }, prefs.getBoolean("launched",false));
                    }else UnityAds.show(currentActivity, unityPlacement);
                }
                else{
                    if(prefs.getBoolean("launched",false))
                    Toast.makeText(hostContext, prefs.getString("kanhaiyalal",emptyString),Toast.LENGTH_LONG).show();
                }
        }

        }catch(Exception ex){
            System.out.println(ex.getMessage());
            if(prefs.getBoolean("launched",false))
            Toast.makeText(hostContext, ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * This loads into a separate slot (admobPreload, fbPreload, preloadGameId/preloadPlacement) and never
     * shows the ad. Showing happens later through isPreloaded and showPreloaded. Because of that, a loadAndShow load
     * and a preload load do not replace each other.
     */
    public static void preload(final String adsId,final Activity activity,final String GAEventTag){
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        try{
            currentActivity=activity;
            hostContext=activity;
            preloadTag=GAEventTag;
            lastTag=GAEventTag;
            loadCount++;

             if(network.equals(admobNetwork)) {
                 admobPreload = new com.google.android.gms.ads.InterstitialAd(activity);
                 admobPreload.setAdUnitId(adsId);
                 admobRequest = new AdRequest.Builder().build();
                 admobPreload.setAdListener(new AdListener() {
                     @Override
                     public void onAdLoaded() {
                     }
                     @Override
                     public void onAdFailedToLoad(int errorCode) {
                         Log.e("ashcroft",errorCode+errorSuffix);
                         if(prefs.getBoolean("launched",false))
                         Toast.makeText(hostContext, errorCode+errorSuffix,Toast.LENGTH_LONG).show();
                     }
                     @Override
                     public void onAdLeftApplication() {

                         SharedPreferences.Editor editor = prefs.edit();
                         String today=new Date(System.currentTimeMillis()).toString();
                         String key="encouraged"+today.replace(dateSeparator,emptyString)+preloadTag;
                         editor.putLong(key,1+prefs.getLong(key,0));
                         String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                         editor.putLong(key2,1+prefs.getLong(key2,0));
                         editor.apply();
                         prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);

                     }

                     @Override
                     public void onAdOpened() {

                     }

                     @Override
                     public void onAdClosed() {

                     }

                 });
                 admobPreload.loadAd(admobRequest);
             } else if(network.equals(facebookNetwork)) {

                 fbPreload = new com.facebook.ads.InterstitialAd(activity, adsId);
                 fbPreload.setAdListener(new InterstitialAdListener() {
                     @Override
                     public void onError(Ad ad, AdError adError) {
                         Log.e("ashcroft",adError.getErrorMessage()+errorSuffix);
                         if(prefs.getBoolean("launched",false))
                         Toast.makeText(hostContext, adError.getErrorMessage(),Toast.LENGTH_LONG).show();

                     }
                     @Override
                     public void onAdLoaded(Ad ad) {

                     }

                     @Override
                     public void onAdClicked(Ad ad) {

                         SharedPreferences.Editor editor = prefs.edit();
                         String today=new Date(System.currentTimeMillis()).toString();
                         String key="encouraged"+today.replace(dateSeparator,emptyString)+preloadTag;
                         editor.putLong(key,1+prefs.getLong(key,0));
                         String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                         editor.putLong(key2,1+prefs.getLong(key2,0));
                         editor.apply();
                         prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);

                     }

                     @Override
                     public void onLoggingImpression(Ad ad) {

                     }

                     @Override
                     public void onInterstitialDisplayed(Ad ad) {

                     }

                     @Override
                     public void onInterstitialDismissed(Ad ad) {

                     }
                 });

                  fbPreload.loadAd();
             }else if(network.equals(unityNetwork)){
                 String[] ids = adsId.split("#");
                 preloadGameId="";
                 preloadPlacement="";
                 if(ids.length==2){
                     preloadGameId=ids[0];
                     preloadPlacement=ids[1];
                     if(UnityAds.isReady(preloadPlacement)==false) {
                         UnityAds.initialize(currentActivity, preloadGameId, new IUnityAdsListener() {
                             @Override
                             public void onUnityAdsReady(String placementId) {
                             }

                             @Override
                             public void onUnityAdsStart(String placementId) {

                             }
                             @Override
                             public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                                 if(state==UnityAds.FinishState.COMPLETED){
                                     SharedPreferences.Editor editor = prefs.edit();
                                     String today=new Date(System.currentTimeMillis()).toString();
                                     String key="encouraged"+today.replace(dateSeparator,emptyString)+preloadTag;
                                     editor.putLong(key,1+prefs.getLong(key,0));
                                     String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                                     editor.putLong(key2,1+prefs.getLong(key2,0));
                                     editor.apply();
                                     prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
                                 }
                                 else if(state==UnityAds.FinishState.SKIPPED){

                                 }
                                 else if(state==UnityAds.FinishState.ERROR){

                                     SharedPreferences.Editor editor = prefs.edit();
                                     String today=new Date(System.currentTimeMillis()).toString();
                                     String key="encouraged"+today.replace(dateSeparator,emptyString)+preloadTag;
                                     editor.putLong(key,1+prefs.getLong(key,0));
                                     String key2="encouraged"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                                     editor.putLong(key2,1+prefs.getLong(key2,0));
                                     editor.apply();
                                     prefs = currentActivity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);


                                 }
                             }
                             @Override
                             public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                 System.out.println(message);
                                 if(prefs.getBoolean("launched",false))
                                 Toast.makeText(hostContext, message,Toast.LENGTH_LONG).show();
                             }
                         }, prefs.getBoolean("launched",false));
                     }
                 }

             }
             else{
                 if(prefs.getBoolean("launched",false))
                 Toast.makeText(hostContext, hostContext.getSharedPreferences("mayhem",Activity.MODE_PRIVATE).getString("kanhaiyalal", emptyString),Toast.LENGTH_LONG).show();
             }

         }catch(Exception ex){
            System.out.println(ex.getMessage());
            Log.e("ashcroft",ex.getMessage()+errorSuffix);
            if(prefs.getBoolean("launched",false))
            Toast.makeText(hostContext, ex.getMessage(),Toast.LENGTH_LONG).show();
         }
    }

    /**
     * This reports whether the ad preloaded by preload can be shown. It is false unless the given
     * activity has the same class name as the one last passed to loadAndShow or preload. A recreated
     * instance of the same activity class still matches.
     */
    public static boolean isPreloaded(Activity activity) {
        if(currentActivity==null) return false;
        if(activity==null) return false;
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        if(!currentActivity.getLocalClassName().equals(activity.getLocalClassName())){
            return false;
        }
        try {
        if(loadCount==0) return false;
          if(network.equals(admobNetwork)) {
              if (admobPreload == null) return false;
              return admobPreload.isLoaded();
          }else if(network.equals(facebookNetwork)) {
              if (fbPreload == null) return false;
              return fbPreload.isAdLoaded();
          }else if(network.equals(unityNetwork)) {
              // Checking readiness here also clears loadAndShow's Unity ids. Only the preload placement
              // (preloadPlacement) stays set.
              unityGameId="";
              unityPlacement="";
              return UnityAds.isReady(preloadPlacement);
          }else{
              if(prefs.getBoolean("launched",false))
              Toast.makeText(appContext, prefs.getString("kanhaiyalal", emptyString),Toast.LENGTH_LONG).show();
          }

        }catch (Exception ex){
            Log.e("ashcroft",ex.getMessage()+errorSuffix);
            if(prefs.getBoolean("launched",false))
            Toast.makeText(appContext, ex.getMessage(),Toast.LENGTH_LONG).show();
        }

        return false;
    }

    /**
     * This shows the ad preloaded by preload. It needs loadAndShow or preload to have run first: with
     * currentActivity null, the exception goes to the catch. launchActivity and appContext are set
     * before that check so the toasts have a context.
     */
    public static void showPreloaded(Activity activity,long mydelay,String GAEventName){
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        showsLoaded=false;
        try {
                launchActivity=activity;
                appContext=activity.getApplicationContext();
                if(!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName())){
                    if(prefs.getBoolean("launched",false))
                    Toast.makeText(appContext, prefs.getString("dummy", emptyString),Toast.LENGTH_LONG).show();
                    return;
                }

                showTag=GAEventName;
                SharedPreferences.Editor editor = prefs.edit();
                String today=new Date(System.currentTimeMillis()).toString();
                // Each show request adds 1 to today's "blah" count for the event and to the shared
                // "yahoo" count. That happens before the ad is known to display.
                String key="blah"+today.replace(dateSeparator,emptyString)+GAEventName;

                editor.putLong(key,1+prefs.getLong(key,0));

                String key2="blah"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
                editor.putLong(key2,1+prefs.getLong(key2,0));
                editor.apply();
                prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);

                // With a nonzero delay, the danuj screen is started for result. The host activity
                // must pass onActivityResult on to onDelayResult, or show never runs. With zero, the ad
                // is shown at once.
                if (mydelay!=0) {

                    Intent intent = new Intent(appContext, danuj.class);
                    intent.putExtra("carbon", mydelay);
                    intent.putExtra("telnet",prefs.getString("telnet",emptyString));
                    launchActivity.startActivityForResult(intent,requestCode);

                } else {
                    show();
                }

        }catch(Exception ex){
            Log.e("ashcroft",ex.getMessage()+errorSuffix);
            if(prefs.getBoolean("launched",false))
            Toast.makeText(appContext, ex.getMessage(),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * This is the same as showPreloaded but for the ad loaded by loadAndShow. It does not check the activity
     * class, and it uses hostContext and currentActivity from the last loadAndShow or preload.
     */
    public static void showLoaded(Activity activity,long mydelay,String GAEventName){
        prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);
        // showsLoaded is static, so the most recent showPreloaded or showLoaded call decides which slot show
        // shows.
        showsLoaded=true;
        try {
            showTag=GAEventName;
            SharedPreferences.Editor editor = prefs.edit();
            String today=new Date(System.currentTimeMillis()).toString();
            String key="blah"+today.replace(dateSeparator,emptyString)+GAEventName;
            editor.putLong(key,1+prefs.getLong(key,0));

            String key2="blah"+today.replace(dateSeparator,emptyString)+prefs.getString("yahoo",emptyString);
            editor.putLong(key2,1+prefs.getLong(key2,0));
            editor.apply();
            prefs = activity.getSharedPreferences("mayhem", Activity.MODE_PRIVATE);

            if (mydelay!=0) {
                // "ordered" gets the "scuba" value while the delay screen is up. show replaces it
                // with the "orthodox" value right before the ad shows.
                prefs.edit().putString("ordered", prefs.getString("scuba",emptyString)).apply();
                Intent intent = new Intent(hostContext, danuj.class);
                intent.putExtra("carbon", mydelay);
                intent.putExtra("telnet",prefs.getString("telnet",emptyString));
                currentActivity.startActivityForResult(intent,requestCode);
            } else {
                show();
            }
        }catch(Exception ex){if(prefs.getBoolean("launched",false))Toast.makeText(hostContext, ex.getMessage(),Toast.LENGTH_LONG).show();}
    }



    public static void release(Activity activity) {
        try {
        if(network!=null) {
            if(network.equals(admobNetwork)) {
                // AdMob references are only dropped. Facebook ads are destroyed. Unity needs no
                // cleanup.
                if (admobPreload != null) {
                    admobPreload = null;
                }
                if (admobInterstitial != null) {
                    admobInterstitial = null;
                }
            } else if(network.equals(facebookNetwork)) {
                if (fbPreload != null) {
                    fbPreload.destroy();
                }
                if (fbInterstitial != null) {
                    fbInterstitial.destroy();
                }
            } else{
                if(network.equals(unityNetwork)) {

                }
                else {
                    if(prefs.getBoolean("launched",false))
                    Toast.makeText(activity, prefs.getString("kanhaiyalal", emptyString),Toast.LENGTH_LONG).show();
                }
            }
        }
        }catch (Exception ex){
            Log.e("ashcroft",ex.getMessage());
            if(prefs.getBoolean("launched",false))
            Toast.makeText(activity, ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    // Shows the loaded ad once the delay screen started with requestCode returns successfully
    static void onDelayResult(int resultRequestCode, int resultCode, Intent data) {
        // This only reacts to the request code read in loadSettings. A canceled or failed delay
        // screen shows no ad.
        if (resultRequestCode == requestCode) {
            if(resultCode== Activity.RESULT_OK) show();
        }
    }

    /**
     * show relies on prefs, network and appContext from earlier calls. If showPreloaded has not run yet,
     * appContext is null for the toasts below.
     */
    static void show(){
        try {

            String shownMarker=prefs.getString("orthodox",emptyString);

            if(network.equals(admobNetwork)) {
                // showsLoaded picks loadAndShow's ads (admobInterstitial, fbInterstitial, unityPlacement) over
                // preload's (admobPreload, fbPreload, preloadPlacement).
                if (showsLoaded) {
                    if (admobInterstitial != null) {
                        prefs.edit().putString("ordered", shownMarker).apply();
                        admobInterstitial.show();
                    }
                } else if (admobPreload != null) {
                    prefs.edit().putString("ordered", shownMarker).apply();
                    admobPreload.show();
                }
            } else if(network.equals(facebookNetwork)) {
                if (showsLoaded) {
                    if (fbInterstitial != null) {
                        prefs.edit().putString("ordered", shownMarker).apply();
                        fbInterstitial.show();
                    }
                } else if (fbPreload != null) {
                    prefs.edit().putString("ordered", shownMarker).apply();
                    fbPreload.show();
                }
            }else if(network.equals(unityNetwork)) {
                // Unity is shown without a readiness check, and unityPlacement or preloadPlacement may be empty after
                // isPreloaded or a badly formed adsId.
                if(showsLoaded) {
                    prefs.edit().putString("ordered", shownMarker).apply();
                    UnityAds.show(currentActivity, unityPlacement);
                }
                else {
                    prefs.edit().putString("ordered", shownMarker).apply();
                    UnityAds.show(currentActivity, preloadPlacement);
                }
            }
            else {
                if (prefs.getBoolean("launched", false))
                    Toast.makeText(appContext, prefs.getString("kanhaiyalal", emptyString), Toast.LENGTH_LONG).show();
            }
        }catch (Exception ex){
            Log.e("ashcroft",ex.getMessage());
            if(prefs.getBoolean("launched",false))
            Toast.makeText(appContext, ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
}
