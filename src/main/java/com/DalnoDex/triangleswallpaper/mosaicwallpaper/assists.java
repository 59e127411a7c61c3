package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class assists extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
	
    String guitaristValue;
    String hoopsValue;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    
    private ImageView preview;
    private Gallery gallery;
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> imageIds;
    private Bitmap previewBitmap;
    String keyur;
    String vibrationValue;
  
    int permissionRequestCode;
    String savedName;
    
    com.google.firebase.database.DatabaseReference versionRef;
    
    FirebaseDatabase database;

    private invested decodeTask;
    String anywayValue;
  
    String cabinValue;
    
    long galleryAdCount;
    long resumeCount;
    String launchAdTag;
    String shareFolder;
    
    String porcelainValue;
    boolean answered;
    boolean pixar;
    int randomRange;
   
    Long remoteVersion;
    
    long draw;
    
    boolean previewOff;
    
   int pendingAction;
   
    String galleryAdTag;
    String memorandumValue;
   String popularValue;
 
    long buddhismValue;
    String rolexValue;
    
    String newspapersValue;
  
    clarendon aleem;
    clarendon localRecord;
    clarendon remoteRecord;
    arivumani record;
    arivumani defaultRecord;
  
  arivumani mLocalConfig;
   Long localVersion;

    long defaultVersion;
    String empty;
    String shavedValue;
    String polishedValue;
    String shailendraValue;
    String custodyValue;
    String neerafValue;
    String closuresValue;
    String orthodoxValue;
    String scubaValue;
    String enzymeValue;
    String wilderValue;
    String assemblerValue;
    String cabinetsValue;
    String comparesValue;
    String alamedaValue;
    String linganValue;
    String osakaValue;
    String debugValue;
    String foliageValue;
    String pitambarValue;
    String resourceType;
    String chooserTitle;
    int viewCount = 0;
  
 @Override
 public void onCreate(Bundle savedInstanceState)
 {

  super.onCreate(savedInstanceState);
  
  resumeCount = 0;
  galleryAdCount = 0;
 
    prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
   
     editor = prefs.edit();
     // Must run before the reads below, because nearly every preference key read in onCreate is
     // written by readSettings from the raw resource.
     readSettings();
      empty = "";

      porcelainValue=prefs.getString("porcelain",empty);
      shavedValue=prefs.getString("shaved",empty);
      guitaristValue=prefs.getString("guitarist",empty);
      hoopsValue=prefs.getString("hoops",empty);
      newspapersValue=prefs.getString("newspapers",empty);
      anywayValue=prefs.getString("anyway",empty);
      launchAdTag=prefs.getString("pricetool",empty);
      galleryAdTag=prefs.getString("dharmpal",empty);
      vibrationValue = prefs.getString("vibration",empty);
      polishedValue = prefs.getString("polished",empty);
      shailendraValue =prefs.getString("shailendra",empty);
      custodyValue=prefs.getString("custody",empty);
      neerafValue=prefs.getString("neeraf",empty);
      memorandumValue = prefs.getString("memorandum",empty);
      closuresValue=prefs.getString("closures",empty);
      orthodoxValue=prefs.getString("orthodox",empty);
	  scubaValue=prefs.getString("scuba",empty);
      enzymeValue=prefs.getString("enzyme",empty);
      popularValue=prefs.getString("popular",empty);
      wilderValue=prefs.getString("wilder",empty);
      rolexValue=prefs.getString("rolex",empty);
      shareFolder=prefs.getString("snorkeling",empty);
      assemblerValue=prefs.getString("assembler",empty);
      cabinetsValue=prefs.getString("cabinets",empty);
      cabinValue=prefs.getString("cabin",empty);
      comparesValue=prefs.getString("compares",empty);
      alamedaValue=prefs.getString("alameda",empty);
      linganValue=prefs.getString("lingan",empty);
      osakaValue=prefs.getString("osaka",empty);
      debugValue=prefs.getString("debug",empty);
	  foliageValue =prefs.getString("foliage",empty);
      pitambarValue=prefs.getString("pitambar",empty);
      resourceType=prefs.getString("fresno",empty);
      chooserTitle=prefs.getString("falguniphalguni",empty);
       // defaultVersion and randomRange parse the same key, so they hold the same number. For example, "50" gives
       // defaultVersion 50 and randomRange 50, so draw falls in 1..50. A missing or non-numeric value throws
       // NumberFormatException here.
       defaultVersion=Long.parseLong(prefs.getString("htdocs",porcelainValue));
       buddhismValue=Long.parseLong(prefs.getString("buddhism",porcelainValue));
       randomRange=Integer.parseInt(prefs.getString("htdocs",porcelainValue));
	   
     try
	 {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
     }
     catch (PackageManager.NameNotFoundException ex)
	 {
	  ex.printStackTrace();
     }

     viewCount=0;
	 
	 democrat.loadSettings(this);
	  Random random = new Random();
	  // nextInt needs randomRange > 0, otherwise it throws IllegalArgumentException. draw is later
	  // compared with record.aurora in applyRecord.
	  int randomValue = random.nextInt(randomRange) + 1;
	 draw=randomValue;

      editor=prefs.edit();
      editor.putString("ordered",anywayValue);
      // balaji counts launches. The three counters after it are reset to zero on every launch.
      editor.putLong("balaji", 1 +  prefs.getLong("balaji", 0));
      editor.putLong("abhibhava", 0);
      editor.putLong("anyways", 0);
      editor.putLong("menopause", 0);
     
   // Each tutorial key, suffixed by a stored name, gets a fresh random value in 1..berger on every
   // launch.
   randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+hoopsValue, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+newspapersValue, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+launchAdTag, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+galleryAdTag, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+polishedValue, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+shailendraValue, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+neerafValue, randomValue);randomValue = new Random().nextInt(randomRange)+ 1;
   editor.putLong("tutorial"+memorandumValue, randomValue);
      
      editor.putBoolean("outer", true);
      // launched is reset here and set again only by applyRecord, so the error toasts below show only
      // after applyRecord has matched greeks with enzymeValue.
      editor.putBoolean("launched",false);
      editor.putString("telnet", prefs.getString("acclaimed",empty));
      editor.apply();
     
      prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
    
     showGallery();
	 Gson gson = new Gson();
        String value = prefs.getString("technique", empty);
        localRecord = new clarendon();
          localVersion=0l;
   
    if(value.equals(empty)==false)
     {
     localRecord.patron = gson.fromJson(value, arivumani.class);
     localVersion=prefs.getLong("immigrants",0l);
     localRecord.addressed=localVersion;
      }
      
      // localVersion stays 0 when no JSON is stored under "technique" or its stored version is 0. storeDefaultRecord
      // then stores defaults locally, and defaultVersion is used as the local version.
      if(localVersion==0)
     {
      storeDefaultRecord();
      localVersion=defaultVersion;
     }
      // Remote sync needs an active network and Play services. Every fallback path runs applyRecord
      // only when the local version is at least defaultVersion.
      if(isOnline())
    {
     try
	 {
      if(hasPlayServices(this))
      {
    
       remoteVersion= null;
      database = FirebaseDatabase.getInstance();
      versionRef = database.getReference(closuresValue+prefs.getString("mining",empty)).child("addressed");
     answered=false;
     database.getReference(closuresValue+prefs.getString("mining",empty)).child("addressed").addListenerForSingleValueEvent(new ValueEventListener()
     	 {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot)
	  {  
        answered=true;
       remoteVersion=dataSnapshot.getValue(Long.class);
       // No remote value exists yet, so writeDefaultRecord writes the default record remotely, and defaultVersion is
       // then treated as the remote version.
       if(remoteVersion==null)
       {
       	  writeDefaultRecord();
   		 	   remoteVersion=new Long(defaultVersion);
       }
       // Equal versions, or the remote marker 999 with a local version of at least defaultVersion, keep the
       // local copy. Any other value makes fetchRecord fetch and cache the remote record first.
       if(remoteVersion.longValue()==localVersion.longValue())
       {
   		applyRecord() ;
       }
       else if(remoteVersion.longValue()== 999 && localVersion>=defaultVersion)
       {
    	  applyRecord() ;   
       }
       else
       {
      	  fetchRecord();
       }
      }
      @Override
     public void onCancelled(DatabaseError databaseError)
	  {  
      answered = true;
      SharedPreferences  prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
      
       if( prefs.getBoolean("launched", false))
       Toast.makeText(assists.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
	   if(localVersion>=defaultVersion) applyRecord() ;
     }
    });
      }
      else
      { 
      	 SharedPreferences prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
      if(prefs.getBoolean("launched", false))
      Toast.makeText(this, "maui", Toast.LENGTH_LONG).show();
       if(localVersion>=defaultVersion) applyRecord() ;
      }
     }
     catch(Exception e)
	 {
      SharedPreferences prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
      if(prefs.getBoolean("launched", false))
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
       if(localVersion>=defaultVersion) applyRecord() ;
     } 
    }
     else if(localVersion>=defaultVersion) applyRecord() ;
 }
 
 private void requestStoragePermission()
 {
  ActivityCompat.requestPermissions(this,
	 new String[] {  
		Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
   		Manifest.permission.WRITE_EXTERNAL_STORAGE } 
  ,permissionRequestCode);
 } 
 /**
  * Builds the same default record as storeDefaultRecord but writes it to the database node instead of the
  * preferences. Any missing numeric key makes Long.parseLong("") throw NumberFormatException.
  */
 private void writeDefaultRecord()
 {
   defaultRecord = new arivumani();
   defaultRecord.aurora = Long.parseLong(prefs.getString("brasil", ""));
   defaultRecord.antonio = 0;
   defaultRecord.necklace = Long.parseLong(prefs.getString("charan", ""));
   defaultRecord.declaring = Long.parseLong(prefs.getString("blessings", ""));
   defaultRecord.mole = Long.parseLong(prefs.getString("worth", ""));
   
   defaultRecord.enjoyed = prefs.getString("footwear", "");
   defaultRecord.governors = prefs.getString("elderly", "");
   
   defaultRecord.suzuki = prefs.getString("castles", "");

   defaultRecord.greeks = popularValue;
   defaultRecord.xiii11 = empty;
   defaultRecord.xiii12 = empty;
   defaultRecord.xiii21 = empty;
   defaultRecord.xiii22 = empty;
   defaultRecord.xiii31 = empty;
   defaultRecord.xiii32 = empty;
   defaultRecord.xiii41 = empty;
   defaultRecord.xiii42 = empty;
     
   clarendon mConfig= new clarendon();
   mConfig.addressed= defaultVersion;
   mConfig.patron = defaultRecord;
   DatabaseReference myRef =  database.getReference(closuresValue+prefs.getString("mining",""));
  
    myRef.setValue(mConfig);
 }
 /**
  * Stores the default record as JSON under "technique" and defaultVersion under "immigrants". applyRecord
  * relies on both, because it reads "technique" back with Gson.
  */
 private void storeDefaultRecord()
 {
   defaultRecord = new arivumani();
   defaultRecord.aurora = Long.parseLong(prefs.getString("brasil", ""));
   defaultRecord.antonio = 0;
   defaultRecord.necklace = Long.parseLong(prefs.getString("charan", ""));
   defaultRecord.declaring = Long.parseLong(prefs.getString("blessings", ""));
   defaultRecord.mole = Long.parseLong(prefs.getString("worth", ""));
   
   defaultRecord.enjoyed = prefs.getString("footwear", "");
   defaultRecord.governors = prefs.getString("elderly", "");
   
   defaultRecord.suzuki = prefs.getString("castles", "");

   defaultRecord.greeks = popularValue;
   defaultRecord.xiii11 = empty;
   defaultRecord.xiii12 = empty;
   defaultRecord.xiii21 = empty;
   defaultRecord.xiii22 = empty;
   defaultRecord.xiii31 = empty;
   defaultRecord.xiii32 = empty;
   defaultRecord.xiii41 = empty;
   defaultRecord.xiii42 = empty;
 
    String f = new Gson().toJson(defaultRecord);
    editor.putLong("immigrants",defaultVersion);
    editor.putString("technique", f);
    editor.apply();
    prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
 }
 private void fetchRecord()
 {
   DatabaseReference myRef =  database.getReference(closuresValue+prefs.getString("mining",empty));
       myRef.addListenerForSingleValueEvent(new ValueEventListener()
   	   {
        @Override
         public void onDataChange(DataSnapshot dataSnapshot)
		 {
          remoteRecord = null;
          remoteRecord = dataSnapshot.getValue(clarendon.class);
        
          // A null snapshot leaves the local copy untouched, and applyRecord is not called on this
          // path.
          if(remoteRecord!=null)
		  {
           editor=prefs.edit();
         String f = new Gson().toJson(remoteRecord.patron);
         editor.putString("technique", f);
         editor.putLong("immigrants", remoteRecord.addressed);
         editor.apply();
         prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);

            applyRecord() ;
          } 
        }
         @Override
     public void onCancelled(DatabaseError databaseError)
		 {
          Toast.makeText(assists.this, "context", Toast.LENGTH_LONG).show();
         }
         
    });
 }
 /**
  * Expects "technique" to hold JSON. onCreate guarantees this by calling storeDefaultRecord when nothing is
  * stored.
  */
 private void applyRecord()
 {
		record = new Gson().fromJson(prefs.getString("technique", empty), arivumani.class);
		// A random draw above aurora clears outer, which every democrat call in this class
		// requires.
		if(draw>record.aurora)
		{
		editor.putBoolean("outer",false);
		editor.apply();
		prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
		} 
	   if(record.greeks.equals(enzymeValue))
	   {
		editor.putBoolean("launched",true);
		editor.apply();
		prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
	   } 
	    else
	   {

	    // microphone is built from the string, so null is replaced with "" first.
	    if(record.xiii21== null)   record.xiii21 =""; 
        microphone config =  new microphone(record.xiii21);
         // Shows the first config only while both per-key values from democrat are below its
         // limits, sales is still 0, outer is set and isDue agrees.
         if(democrat.shownToday(this, launchAdTag)<config.threshold && democrat.clickedToday(this, launchAdTag)<config.ceiling && prefs.getLong("sales", 0)<1  && prefs.getBoolean("outer",false) && democrat.isDue(this, launchAdTag,config.startTime,config.interval,config.endTime))
       {
		   democrat.setNetwork(config.category);
         democrat.loadAndShow(config.destination,this,config.mode,launchAdTag);
         }

	     if(record.xiii22== null)   record.xiii22 =""; 
        microphone config22 =  new microphone(record.xiii22);
         if(democrat.shownToday(this, galleryAdTag)<config22.threshold && democrat.clickedToday(this, galleryAdTag)<config22.ceiling && prefs.getLong("sales", 0)<1  && prefs.getBoolean("outer",false))
       {
		   democrat.setNetwork(config22.category);
         democrat.preload(config22.destination,this,galleryAdTag);
         }
		}
 }
 
 public boolean hasStoragePermission()
	{
	 return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}
 static void setPreviewBitmap(assists instance, Bitmap map)
 {
  instance.previewBitmap = map;
 }

 static void setDecodeTask(assists instance, invested task)
 {
  instance.decodeTask = task;
 }

 private void setWallpaperAt(int which)
 {
  
  try
  {
   // Sets the full-size raw image at the selected position as the wallpaper. On success it reports
   // RESULT_OK and moves on through openResultAfterWallpaper.
   InputStream raw = getResources().openRawResource(imageIds.get(which));
   setWallpaper(raw);
   raw.close();
   setResult(RESULT_OK);
   openResultAfterWallpaper();
  }
  catch (IOException e)
  {
   Log.e("dances", e.getMessage());
  }
 }
 
 private void showGalleryAd()
 {
	
	   record = new Gson().fromJson(prefs.getString("technique", empty), arivumani.class);
	     
	    if(record.xiii22== null)   record.xiii22 =""; 
        microphone config22 =  new microphone(record.xiii22);
         if(democrat.shownToday(this, galleryAdTag)<config22.threshold && democrat.clickedToday(this, galleryAdTag)<config22.ceiling && prefs.getLong("sales", 0)<1  && prefs.getBoolean("outer",false))
       {
		   if(democrat.isDue(this, galleryAdTag,config22.startTime,config22.interval,config22.endTime))
		   {
		   if(democrat.isPreloaded(this))
		   {
		   democrat.showPreloaded(this,config22.mode,galleryAdTag);
		   }
         }
	  }
 }
 
 /**
  * Names that do not resolve under type resourceType return 0 and are skipped. Thumbnails (thumbnailIds) and
  * full images (imageIds) share gallery positions, so both arrays must resolve entirely and in the
  * same order.
  */
 private void addImageIds(Resources resources, String packageName, int resource1, int resource2)
 {
  String[] names;

  names = resources.getStringArray(resource1);
  for (String resourceName : names)
  {
   int id = resources.getIdentifier(resourceName, resourceType, packageName);

   if (id != 0) imageIds.add(id);
  }

  names = resources.getStringArray(resource2);

  for (String resourceName : names)
  {
   int id = resources.getIdentifier(resourceName, resourceType, packageName);

   if (id != 0) thumbnailIds.add(id);
  }
 }

 private void loadImageIds()
 {
  // 24 is only an initial capacity, not a limit.
  thumbnailIds = new ArrayList<Integer>(24);
  imageIds = new ArrayList<Integer>(24);


  addImageIds(getResources(), getApplication().getPackageName(), R.array.shaktidhar, R.array.himachal);
 }

 public void openResultAfterWallpaper()
 {
  
	   // Stores a string under "boob" and counts this action in two counters before starting
	   // geological.
	   editor=prefs.edit();
   editor.putString("boob", prefs.getString("scripts",empty));
   editor.putLong("abhibhava", 1 +  prefs.getLong("abhibhava",0));
   editor.putLong("intranet", 1 +  prefs.getLong("intranet",0));
   editor.apply();
   prefs = getSharedPreferences("mayhem",Context.MODE_PRIVATE);  
   
   Intent myIntent = new Intent(this,geological.class);
 
   startActivity(myIntent);
 }
 
 public void openResultAfterSave()
 {
  
	   editor=prefs.edit();
   // Like openResultAfterWallpaper, but "boob" holds the saved file's folder and name pieces and two other counters
   // are incremented.
   editor.putString("boob", prefs.getString("russians",empty)+
   prefs.getString("subchapter",empty) +cabinetsValue+savedName+assemblerValue+linganValue);
   editor.putLong("anyways", 1 +  prefs.getLong("anyways",0));
   editor.putLong("xeon", 1 +  prefs.getLong("xeon",0));
   editor.apply();
   prefs = getSharedPreferences("mayhem",Context.MODE_PRIVATE);  
   
   Intent myIntent = new Intent(this,geological.class);
 
   startActivity(myIntent);
 }

 /* button listeners */
 @Override
 public void onClick(View view)
 {
	
  switch (view.getId())
  {
  case R.id.monophonic:

   /* apply wallpaper */

   setWallpaperAt(gallery.getSelectedItemPosition());
 
   break;
  // On API 23 and later, storage access is a runtime permission. pendingAction records which action to
  // resume once it is granted.
  case R.id.infectious:
	  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
	{
		if(hasStoragePermission())
		{
		saveImage(gallery.getSelectedItemPosition());openResultAfterSave();
		}
		else
		{
		pendingAction=1;
		requestStoragePermission();
		}
	}
	else
	{
       saveImage(gallery.getSelectedItemPosition());openResultAfterSave();
	   	}
   
   break;
  case R.id.change:
	
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
	{
		if(hasStoragePermission())
		{
		shareImage(gallery.getSelectedItemPosition());
		}
		else
		{
		pendingAction=2;
		requestStoragePermission();
		}
	}
	else
	{
       shareImage(gallery.getSelectedItemPosition());
	   	}
	
   break;
  }
 }

 private void shareImage(int i)
 {
  /* send wallpaper via intent */
  Bitmap myBitmap;
    myBitmap = BitmapFactory.decodeStream(getResources().openRawResource
  (imageIds.get(i)));
 ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // PNG is lossless, so the quality argument is ignored by Bitmap.compress.
    myBitmap.compress(Bitmap.CompressFormat.PNG, randomRange, bytes);

    try {

         File wallpaperDirectory = new File(   getCacheDir(),shareFolder);
        // have the object build the directory structure, if needed.
        wallpaperDirectory.mkdirs();
        // This concatenates the directory with comparesValue. The share URI below resolves to this same
        // file only when comparesValue is a path separator.
        File f = new File(wallpaperDirectory+comparesValue+rolexValue+
                   assemblerValue+alamedaValue);
        FileOutputStream fo = new FileOutputStream(f);
        fo.write(bytes.toByteArray());
        fo.close();

    }
    catch (IOException e) {
        e.printStackTrace();
        return;
    }
    
	  File  file = new File(getCacheDir(), shareFolder);
	  File shareFile=new File(file, rolexValue+
	                   assemblerValue+alamedaValue);
// The authority must match a FileProvider declared for this package and the file must lie in its
// configured paths. Otherwise getUriForFile throws IllegalArgumentException.
Uri contentUri = FileProvider.getUriForFile(this, "com.DalnoDex.triangleswallpaper.mosaicwallpaper", shareFile);

if (contentUri != null) {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
    startActivity(Intent.createChooser(shareIntent, chooserTitle));
}
 }

 @Override
 protected void onDestroy()
 {

  democrat.release(this);

  super.onDestroy();
  // Cancels a decode still in progress so it does not post a result to a destroyed activity.
  if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED)
  {
   decodeTask.cancel(true);
   decodeTask = null;
  }
 }

 /* gallery listeners */
 @Override
 public void onItemSelected(AdapterView parent, View v, int position, long id)
 {
  // A decode still running for an earlier selection is cancelled before the new one starts.
  if (decodeTask!= null && decodeTask.getStatus() != AsyncTask.Status.FINISHED)
  {
   decodeTask.cancelDecode();
  }
  if(previewOff==false)
		{
   decodeTask = (invested) new  invested(this).execute(position);
		}
 }

 @Override
 public void onNothingSelected(AdapterView parent) {}
 
 @Override 
	protected void onResume()
  {
   super.onResume();
  
   prefs = getSharedPreferences("mayhem",Context.MODE_PRIVATE);  
   // resumeCount counts resumes. The first resume follows onCreate and skips this block. From the
   // second on, check is always true.
   resumeCount++;
   
   prefs.getString("ordered",empty).equals(guitaristValue);
	if(resumeCount>1)
	{
		boolean check=false;
	 	if(resumeCount == 2)
		{
		if(prefs.getString("ordered",empty).equals(scubaValue)==false)
		{
		prefs.getString("ordered",empty).equals(scubaValue);
		}
		
		check=true;
		
		}
		
		if(resumeCount > 2) check=true;
	 if(check==true)
	 { 
	   // record is set by applyRecord or getView before a second resume can happen.
	   if(record.xiii22== null)   record.xiii22 =""; 
        microphone config22 =  new microphone(record.xiii22);
         if(democrat.shownToday(this, galleryAdTag)<config22.threshold && democrat.clickedToday(this, galleryAdTag)<config22.ceiling && prefs.getLong("sales", 0)<1  && prefs.getBoolean("outer",false))
       {
	     if(democrat.isPreloaded(this))
		   {
		   // Only when democrat.preloadTag differs from galleryAdTag does it call release before showing again.
		   if(!democrat.preloadTag.equals(galleryAdTag))
		   {
		  	   democrat.release(this);
		   democrat.setNetwork(config22.category);
            democrat.preload(config22.destination,this,galleryAdTag);
		   }
		   }
		   else{
		  	   democrat.setNetwork(config22.category);
            democrat.preload(config22.destination,this,galleryAdTag);
		   }
	  }
	 }
	 if(check==false)
	 {
	  finish();
	   } 	 
	}
  }
 @Override
 public void onRequestPermissionsResult(int requestCode, String permissions[], final int[] grantResults)
 {
   // Only the first result, WRITE_EXTERNAL_STORAGE, is checked. The request code is not examined.
   if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
   {
	   if(pendingAction==1)
	{
	saveImage(gallery.getSelectedItemPosition());openResultAfterSave();
	}
	if(pendingAction==2)
	{
	shareImage(gallery.getSelectedItemPosition());
	}
   }   
 } 
 @Override 
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
   democrat.onDelayResult(requestCode,resultCode,data);
  } 
 
 private void saveImage(int i)
 {
  Bitmap myBitmap;
    myBitmap = BitmapFactory.decodeStream(getResources().openRawResource
  (imageIds.get(i)));
    
   // The file name is taken from the same array index as the image in imageIds, so both depend on
   // the same ordering.
   savedName = getResources().getStringArray(R.array.shaktidhar)[i];
 
     // comparesValue is concatenated as a path piece between the Downloads directory and the stored
     // folder name.
     String file_path =   Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+comparesValue+ prefs.getString("subchapter",empty);
	 File savedFile = new File(file_path+ cabinetsValue+ 
	savedName+assemblerValue+linganValue);
	
	try
	{
      InputStream ins = getResources().openRawResource(

         getResources().getIdentifier(savedName,
            resourceType, getPackageName()));
				
		copyFile(ins, savedFile);
		
	} catch (IOException e1) {
			e1.printStackTrace();
	}
 }
 private class ImageAdapter extends BaseAdapter
 {
  /* make and return an image view for the item at the given position */
  assists activity;
  private LayoutInflater inflater;

  ImageAdapter(assists instance)
	{
   activity = instance;
   inflater = activity.getLayoutInflater();
  }

  @Override
  public int getCount()
  {
   return thumbnailIds.size();
  }

  @Override
  public Object getItem(int position)
  {
   return position;
  }

  @Override
  public long getItemId(int position)
  {
   return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
	// viewCount counts view bindings and is reset by showGallery and after each showGalleryAd call.
	viewCount++;
   
   record = new Gson().fromJson(prefs.getString("technique", empty), arivumani.class);   
     
   if(record!=null)
   {
    // The first trigger needs viewCount - 5 > necklace. For example, necklace 10 fires on the 16th
    // binding. After that, each trigger needs viewCount > declaring.
    if(galleryAdCount==0l)
  {
  if(activity.viewCount-5>record.necklace)
   {
   activity.showGalleryAd();
   activity.viewCount=0;
   galleryAdCount++;  
   }
   }
   else if(activity.viewCount>record.declaring) 
   {
   activity.showGalleryAd();
   activity.viewCount=0;
   galleryAdCount++;
   }
   }
   
   ImageView imageView;
   if(convertView == null)
   {
    imageView = (ImageView) inflater.inflate(R.layout.damien, parent, false);
   } 
   else
   {
    imageView = (ImageView) convertView;
   }
   int resid = thumbnailIds.get(position);
   Drawable d;
   imageView.setImageResource(resid);
   d = imageView.getDrawable();

   if (d != null)
   {
    d.setDither(true);
   }
   else
   {
    Log.e("receipts", String.format("treating", resid, position));
   }
   return imageView;
  }
 }
 
 class invested extends AsyncTask<Integer, Void, Bitmap>
 {
  assists activity;
  BitmapFactory.Options options;

  invested(assists instance)
  {
   activity = instance;
   options = new BitmapFactory.Options();
   options.inDither = false;
   options.inPreferredConfig = Bitmap.Config.ARGB_8888;
  }

  /* request cancel decoding */
  void cancelDecode()
  {
   // Asks BitmapFactory to stop the decode in progress, then cancels the task so onPostExecute
   // sees it.
   options.requestCancelDecode();
   super.cancel(true);
  }

  @Override
  protected Bitmap doInBackground(Integer... params)
  {
   if (isCancelled()) return null;
   try
   {
    // Decodes the full-size image from imageIds at the selected position. Running out of memory
    // yields null, which onPostExecute ignores.
    return BitmapFactory.decodeResource(activity.getResources(), activity.imageIds.get(params[0]), options);
   }
   catch (OutOfMemoryError exception)
   {
    /* not enough memory to decode */
    return null;
   }
  }

  @Override
  protected void onPostExecute(Bitmap result)
  {
   if (result == null) return;


   // A cancelled or aborted decode is recycled and never shown.
   if (isCancelled() || options.mCancel)
   {
    result.recycle();
   }
   else
   {
  
    // The previous full-size bitmap is recycled before the new one replaces it in previewBitmap.
    if (activity.previewBitmap != null)
    {
     activity.previewBitmap.recycle();
    }

    Drawable drawable;
    ImageView imgview = activity.preview;
    imgview.setImageBitmap(result);
    assists.setPreviewBitmap(activity, result);
    drawable = imgview.getDrawable();
    drawable.setFilterBitmap(true);
    drawable.setDither(true);
    imgview.postInvalidate();
    // Clearing decodeTask once the image is shown keeps onItemSelected and onDestroy from cancelling
    // a task that has finished.
    assists.setDecodeTask(activity, null);
   }
  }
 }
 
  public static boolean makeFolder(String src)
  {

   File files = new File(src);
   // Returns true when the folder already exists or was created.
   if (!files.exists())
   {
    if (!files.mkdirs())
    {
     Log.e("rock :: ", "parantapa");
     return false;
    }
   }
   return true;

  }
  
  /**
   * Firebase is used only when this returns true.
   */
  public  boolean hasPlayServices(Context context) {
      GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
      int result = googleAPI.isGooglePlayServicesAvailable(context);
      if (result != ConnectionResult.SUCCESS) {
            return false;
      }

      return true;
}
	
 // decodes the raw settings resource and stores its quoted key/value pairs in the preferences
 private String readSettings()
	 {
	  String content = "";
	  InputStream stream;
	  BufferedReader input = null;
	
	  try
	  {
	   
	   stream = getResources().openRawResource(R.raw.graduate);
	   
	   input = new BufferedReader(new InputStreamReader(stream));
	   char[] buffer = new char[stream.available()];
	   input.read(buffer);

	   input.close();
	   content = new String(buffer);

	    // The raw resource holds hex text that natal turns back into lines of quoted key/value
	    // pairs. The key passed to natal is itself produced by alteration.
	    content=natal(content,alteration("com.DalnoDex.triangleswallpaper.mosaicwallpapergoogle","repapllawciasom.repapllawselgnairt.repapllaWcirtemoeG.moc"));

		editor=prefs.edit();
		String[] lines = content.split("\n");
		for (int i=0;i<lines.length;i++)
		{
		String line = lines[i];
		// A line such as "a" : "b" splits on quotes into "", a, " : ", b. Index 1 is the key and
		// index 3 is the value. Lines with fewer than two quoted strings are skipped.
		String[] quoted = line.split("\"");
		if(quoted.length>3)
		{
		String key = quoted[1];
		String val= quoted[3];
		editor.putString(key,val);
		}
		}
		editor.apply();
       prefs = getSharedPreferences("mayhem", Context.MODE_PRIVATE);		
		
	  }

	  catch (IOException e)
	  {
	   Log.e("ContentValues", e.getMessage());

	  }
	  finally
	  {
	   if (input != null)
	   {
		try
		{
		 input.close();
		}
		catch (IOException e)
		{
		 Log.e("ContentValues", e.getMessage());
		}
	   }
	  }
	  return "";
	 }

 private void showGallery()
 {
  viewCount = 0;
  setContentView(R.layout.headache);
  // loadImageIds must fill thumbnailIds before the adapter is attached, because getCount reads its size.
  loadImageIds();
  setContentView(R.layout.headache);
  gallery = findViewById(R.id.exhibited);
  gallery.setAdapter(new ImageAdapter(this));
  gallery.setOnItemSelectedListener(this);
  gallery.setCallbackDuringFling(false);
  findViewById(R.id.monophonic).setOnClickListener(this);
  findViewById(R.id.infectious).setOnClickListener(this);
  findViewById(R.id.change).setOnClickListener(this);
  preview = findViewById(R.id.larson);
 }
	
	/**
	 * Reverses alteration. The input is read two hex digits at a time, and each pair is XORed with
	 * the key character at the same pair index. The key is repeated until it covers
	 * input.length()/2 pairs. For example, "4142" with key "ab" gives 0x41^0x61 and 0x42^0x62,
	 * which is two spaces. An odd-length input throws on the localRecord substring, and a non-hex pair
	 * throws NumberFormatException.
	 */
	private static String natal(String input, String authcode)
	{
	 StringBuilder output = new StringBuilder();
	 String init = authcode;
	 while (init.length() < (input.length() / 2))
	  init = init + init;
	 for (int i = 0; i < input.length(); i += 2)
	 {
	  String par = input.substring(i, (i + 2));
	  int b = Integer.parseInt(par, 16);
	  output.append(Character.toString((char) (b ^ init.charAt(i / 2))));
	 }

	 return output.toString();
	}

	/**
	 * XORs each input character with the key character at the same index and writes the result as
	 * at least two lowercase hex digits. For example, 'A' (0x41) with key 'a' (0x61) becomes "20".
	 * A result above 0xff yields more than two digits, which natal's fixed two-digit pairs cannot
	 * read back.
	 */
	private static String alteration(String input, String authcode)
	{
	 String encoded = "";
	 String init = authcode;
	 while (init.length() < input.length())
	  init = init + init;
	 for (int i = 0; i < input.length(); i++)
	 {
	  Integer it = Integer.valueOf(input.charAt(i));
	  Integer ih = Integer.valueOf(init.charAt(i));
	  String cyph = Integer.toHexString(it ^ ih);
	  while (cyph.length() < 2)
	   cyph = "0" + cyph;
	  if (i == 0)
	   encoded = cyph;
	  else
	   encoded = encoded + cyph;
	 }

	 return encoded;
	}

 private boolean isOnline()
  {
   ConnectivityManager cm =
   (ConnectivityManager) this.getSystemService( Context.CONNECTIVITY_SERVICE );
   NetworkInfo netInfo = cm.getActiveNetworkInfo();

   // A missing active network counts as offline.
   if ( netInfo != null && netInfo.isConnected() )   {
       return true;
   }else{
       return false;
   }   
  }
 public void copyFile(InputStream in, File dst) throws IOException
 {
  // Creates any missing parent folders before the file is opened.
  dst.getParentFile().mkdirs();
  dst.createNewFile();
  OutputStream out = new FileOutputStream(dst);

  // Transfer bytes from in to out
  byte[] buf = new byte[1024];
  int len;
  while ((len = in.read(buf)) > 0)
  {
   out.write(buf, 0, len);
  } 
  in.close();
  out.close();
  // Register the new file with the media store so that it is
  // immediately available to the user.
  registerInMediaStore(dst);
 }

 private void registerInMediaStore(File f)
  {
      ContentValues values = new ContentValues();
      // Column names and the MIME prefix come from stored preferences. The row registers the saved
      // file with the media store under the current time.
      values.put(cabinetsValue+osakaValue, f.getAbsolutePath());
      values.put(foliageValue, rolexValue+"/"+linganValue);
      values.put(debugValue, System.currentTimeMillis());
	  ContentResolver cr= getContentResolver(); 
	  
	  cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }
}
