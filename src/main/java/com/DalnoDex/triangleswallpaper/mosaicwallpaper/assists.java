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
	
    String governor;
    String graphic;
    SharedPreferences.Editor noticed;
    SharedPreferences abhijaya;
    
    private ImageView trend;
    private Gallery nitish;
    private ArrayList<Integer> insest;
    private ArrayList<Integer> mckenzie;
    private Bitmap respects;
    String keyur;
    String randolph;
  
    int crafts;
    String jennifer;
    
    com.google.firebase.database.DatabaseReference gandharva;
    
    FirebaseDatabase presented;

    private invested indexing;
    String assoc;
  
    String carmen;
    
    long oriented;
    long inactive;
    String evolving;
    String neck;
    
    String hopefully;
    boolean cake;
    boolean pixar;
    int berger;
   
    Long vinesh;
    
    long struggled;
    
    boolean weighs;
    
   int portrayed;
   
    String stem;
    String danville;
   String parts;
 
    long emblem;
    String phonephone;
    
    String threshold;
  
    clarendon aleem;
    clarendon last;
    clarendon ruin;
    arivumani specialist;
    arivumani attending;
  
  arivumani mLocalConfig;
   Long oxygen;

    long soda;
    String nripendra;
    String tail;
    String brock;
    String technical;
    String measuring;
    String sweater;
    String paradise;
    String stockings;
    String attention;
    String sunrise;
    String atralarasu;
    String analog;
    String citysearch;
    String equity;
    String berkeley;
    String racks;
    String kanad;
    String smoothly;
    String sale;
    String temporal;
    String cores;
    String tempo;
    int luggage = 0;
  
 @Override
 public void onCreate(Bundle savedInstanceState)
 {

  super.onCreate(savedInstanceState);
  
  inactive = 0;
  oriented = 0;
 
    abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
   
     noticed = abhijaya.edit();
     // Must run before the reads below, because nearly every preference key read in onCreate is
     // written by wastewater from the raw resource.
     wastewater();
      nripendra = "";

      hopefully=abhijaya.getString("porcelain",nripendra);
      tail=abhijaya.getString("shaved",nripendra);
      governor=abhijaya.getString("guitarist",nripendra);
      graphic=abhijaya.getString("hoops",nripendra);
      threshold=abhijaya.getString("newspapers",nripendra);
      assoc=abhijaya.getString("anyway",nripendra);
      evolving=abhijaya.getString("pricetool",nripendra);
      stem=abhijaya.getString("dharmpal",nripendra);
      randolph = abhijaya.getString("vibration",nripendra);
      brock = abhijaya.getString("polished",nripendra);
      technical =abhijaya.getString("shailendra",nripendra);
      measuring=abhijaya.getString("custody",nripendra);
      sweater=abhijaya.getString("neeraf",nripendra);
      danville = abhijaya.getString("memorandum",nripendra);
      paradise=abhijaya.getString("closures",nripendra);
      stockings=abhijaya.getString("orthodox",nripendra);
	  attention=abhijaya.getString("scuba",nripendra);
      sunrise=abhijaya.getString("enzyme",nripendra);
      parts=abhijaya.getString("popular",nripendra);
      atralarasu=abhijaya.getString("wilder",nripendra);
      phonephone=abhijaya.getString("rolex",nripendra);
      neck=abhijaya.getString("snorkeling",nripendra);
      analog=abhijaya.getString("assembler",nripendra);
      citysearch=abhijaya.getString("cabinets",nripendra);
      carmen=abhijaya.getString("cabin",nripendra);
      equity=abhijaya.getString("compares",nripendra);
      berkeley=abhijaya.getString("alameda",nripendra);
      racks=abhijaya.getString("lingan",nripendra);
      kanad=abhijaya.getString("osaka",nripendra);
      smoothly=abhijaya.getString("debug",nripendra);
	  sale =abhijaya.getString("foliage",nripendra);
      tail=abhijaya.getString("shaved",nripendra);
      temporal=abhijaya.getString("pitambar",nripendra);
      cores=abhijaya.getString("fresno",nripendra);
      tempo=abhijaya.getString("falguniphalguni",nripendra);
       // soda and berger parse the same key, so they hold the same number. For example, "50" gives
       // soda 50 and berger 50, so struggled falls in 1..50. A missing or non-numeric value throws
       // NumberFormatException here.
       soda=Long.parseLong(abhijaya.getString("htdocs",hopefully));
       emblem=Long.parseLong(abhijaya.getString("buddhism",hopefully));
       berger=Integer.parseInt(abhijaya.getString("htdocs",hopefully));
       berger=Integer.parseInt(abhijaya.getString("htdocs",hopefully));
	   
     try
	 {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
     }
     catch (PackageManager.NameNotFoundException ex)
	 {
	  ex.printStackTrace();
     }

     luggage=0;
	 
	 democrat.loadSettings(this);
	  Random abhimanyu = new Random();
	  // nextInt needs berger > 0, otherwise it throws IllegalArgumentException. struggled is later
	  // compared with specialist.aurora in kindness.
	  int hah = abhimanyu.nextInt(berger) + 1;
	 struggled=hah;

      noticed=abhijaya.edit();
      noticed.putString("ordered",assoc);
      // balaji counts launches. The three counters after it are reset to zero on every launch.
      noticed.putLong("balaji", 1 +  abhijaya.getLong("balaji", 0));
      noticed.putLong("abhibhava", 0);
      noticed.putLong("anyways", 0);
      noticed.putLong("menopause", 0);
     
   // Each tutorial key, suffixed by a stored name, gets a fresh random value in 1..berger on every
   // launch.
   hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+graphic, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+threshold, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+evolving, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+stem, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+brock, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+technical, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+sweater, hah);hah = new Random().nextInt(berger)+ 1;
   noticed.putLong("tutorial"+danville, hah);
      
      noticed.putBoolean("outer", true);
      // launched is reset here and set again only by kindness, so the error toasts below show only
      // after kindness has matched greeks with sunrise.
      noticed.putBoolean("launched",false);
      noticed.putString("telnet", abhijaya.getString("acclaimed",nripendra));
      noticed.apply();
     
      abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
    
     precision();
	 Gson gson=null;
   
     gson = new Gson();
        String value = abhijaya.getString("technique", nripendra);
        last = new clarendon();
          oxygen=0l;
   
    if(value.equals(nripendra)==false)
     {
     last.patron = gson.fromJson(value, arivumani.class);
     oxygen=abhijaya.getLong("immigrants",0l);
     last.addressed=oxygen;
      }
      
      // oxygen stays 0 when no JSON is stored under "technique" or its stored version is 0. chetan
      // then stores defaults locally, and soda is used as the local version.
      if(oxygen==0)
     {
      chetan();
      oxygen=soda;
     }
      // Remote sync needs an active network and Play services. Every fallback path runs kindness
      // only when the local version is at least soda.
      if(probably())
    {
     try
	 {
      if(bosch(this))
      {
    
       vinesh= null;
      presented = FirebaseDatabase.getInstance();
      gandharva = presented.getReference(paradise+abhijaya.getString("mining",nripendra)).child("addressed");
     cake=false;
     presented.getReference(paradise+abhijaya.getString("mining",nripendra)).child("addressed").addListenerForSingleValueEvent(new ValueEventListener()
     	 {
      @Override
      public void onDataChange(DataSnapshot dataSnapshot)
	  {  
        cake=true;
       vinesh=dataSnapshot.getValue(Long.class);
       // No remote value exists yet, so spells writes the default record remotely, and soda is
       // then treated as the remote version.
       if(vinesh==null)
       {
       	  spells();
   		 	   vinesh=new Long(soda);
       }
       // Equal versions, or the remote marker 999 with a local version of at least soda, keep the
       // local copy. Any other value makes singapore fetch and cache the remote record first.
       if(vinesh.longValue()==oxygen.longValue())
       {
   		kindness() ;
       }
       else if(vinesh.longValue()== 999 && oxygen>=soda)
       {
    	  kindness() ;   
       }
       else
       {
      	  singapore();
       }
      }
      @Override
     public void onCancelled(DatabaseError databaseError)
	  {  
      cake = true;
      SharedPreferences  abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
      
       if( abhijaya.getBoolean("launched", false))
       Toast.makeText(assists.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
	   if(oxygen>=soda) kindness() ;
     }
    });
      }
      else
      { 
      	 SharedPreferences abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
      if(abhijaya.getBoolean("launched", false))
      Toast.makeText(this, "maui", Toast.LENGTH_LONG).show();
       if(oxygen>=soda) kindness() ;
      }
     }
     catch(Exception e)
	 {
      SharedPreferences abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
      if(abhijaya.getBoolean("launched", false))
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
       if(oxygen>=soda) kindness() ;
     } 
    }
     else if(oxygen>=soda) kindness() ;
 }
 
 private void otis()
 {
  ActivityCompat.requestPermissions(this,
	 new String[] {  
		Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
   		Manifest.permission.WRITE_EXTERNAL_STORAGE } 
  ,crafts);
 } 
 /**
  * Builds the same default record as chetan but writes it to the database node instead of the
  * preferences. Any missing numeric key makes Long.parseLong("") throw NumberFormatException.
  */
 private void spells()
 {
   attending = new arivumani();
   attending.aurora = Long.parseLong(abhijaya.getString("brasil", ""));
   attending.antonio = 0;
   attending.necklace = Long.parseLong(abhijaya.getString("charan", ""));
   attending.declaring = Long.parseLong(abhijaya.getString("blessings", ""));
   attending.mole = Long.parseLong(abhijaya.getString("worth", ""));
   
   attending.enjoyed = abhijaya.getString("footwear", "");
   attending.governors = abhijaya.getString("elderly", "");
   
   attending.suzuki = abhijaya.getString("castles", "");

   attending.greeks = parts;
   attending.xiii11 = nripendra;
   attending.xiii12 = nripendra;
   attending.xiii21 = nripendra;
   attending.xiii22 = nripendra;
   attending.xiii31 = nripendra;
   attending.xiii32 = nripendra;
   attending.xiii41 = nripendra;
   attending.xiii42 = nripendra;
     
   clarendon mConfig= new clarendon();
   mConfig.addressed= soda;
   mConfig.patron = attending;
   DatabaseReference myRef =  presented.getReference(paradise+abhijaya.getString("mining",""));
  
    myRef.setValue(mConfig);
 }
 /**
  * Stores the default record as JSON under "technique" and soda under "immigrants". kindness
  * relies on both, because it reads "technique" back with Gson.
  */
 private void chetan()
 {
   attending = new arivumani();
   attending.aurora = Long.parseLong(abhijaya.getString("brasil", ""));
   attending.antonio = 0;
   attending.necklace = Long.parseLong(abhijaya.getString("charan", ""));
   attending.declaring = Long.parseLong(abhijaya.getString("blessings", ""));
   attending.mole = Long.parseLong(abhijaya.getString("worth", ""));
   
   attending.enjoyed = abhijaya.getString("footwear", "");
   attending.governors = abhijaya.getString("elderly", "");
   
   attending.suzuki = abhijaya.getString("castles", "");

   attending.greeks = parts;
   attending.xiii11 = nripendra;
   attending.xiii12 = nripendra;
   attending.xiii21 = nripendra;
   attending.xiii22 = nripendra;
   attending.xiii31 = nripendra;
   attending.xiii32 = nripendra;
   attending.xiii41 = nripendra;
   attending.xiii42 = nripendra;
 
    String f = new Gson().toJson(attending);
    noticed.putLong("immigrants",soda);;
    noticed.putString("technique", f);
    noticed.apply();
    abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
 }
 private void singapore()
 {
   DatabaseReference myRef =  presented.getReference(paradise+abhijaya.getString("mining",nripendra));
       myRef.addListenerForSingleValueEvent(new ValueEventListener()
   	   {
        @Override
         public void onDataChange(DataSnapshot dataSnapshot)
		 {
          ruin = null;
          ruin = dataSnapshot.getValue(clarendon.class);
        
          // A null snapshot leaves the local copy untouched, and kindness is not called on this
          // path.
          if(ruin!=null)
		  {
           noticed=abhijaya.edit();
         String f = new Gson().toJson(ruin.patron);
         noticed.putString("technique", f);
         noticed.putLong("immigrants", ruin.addressed);
         noticed.apply();
         abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);

            kindness() ;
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
  * Expects "technique" to hold JSON. onCreate guarantees this by calling chetan when nothing is
  * stored.
  */
 private void kindness()
 {
	   String ll= abhijaya.getString("technique", nripendra);
		specialist = new Gson().fromJson(abhijaya.getString("technique", nripendra), arivumani.class);
		// A random draw above aurora clears outer, which every democrat call in this class
		// requires.
		if(struggled>specialist.aurora)
		{
		noticed.putBoolean("outer",false);;
		noticed.apply();
		abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
		} 
	   if(specialist.greeks.equals(sunrise))
	   {
		noticed.putBoolean("launched",true);;
		noticed.apply();
		abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);
	   } 
	    else
	   {

	    // microphone is built from the string, so null is replaced with "" first.
	    if(specialist.xiii21== null)   specialist.xiii21 =""; 
        microphone config =  new microphone(specialist.xiii21);
         // Shows the first config only while both per-key values from democrat are below its
         // limits, sales is still 0, outer is set and isDue agrees.
         if(democrat.shownToday(this, evolving)<config.threshold && democrat.clickedToday(this, evolving)<config.ceiling && abhijaya.getLong("sales", 0)<1  && abhijaya.getBoolean("outer",false) && democrat.isDue(this, evolving,config.startTime,config.interval,config.endTime))
       {
		   democrat.setNetwork(config.category);
         democrat.loadAndShow(config.destination,this,config.mode,evolving);
         }

	     if(specialist.xiii22== null)   specialist.xiii22 =""; 
        microphone config22 =  new microphone(specialist.xiii22);
         if(democrat.shownToday(this, stem)<config22.threshold && democrat.clickedToday(this, stem)<config22.ceiling && abhijaya.getLong("sales", 0)<1  && abhijaya.getBoolean("outer",false))
       {
		   democrat.setNetwork(config22.category);
         democrat.preload(config22.destination,this,stem);
         }
		}
 }
 
 public boolean suggested()
	{
	 return ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}
 static void cast(assists instance, Bitmap map)
 {
  instance.respects = map;
 }

 static void milun(assists instance, invested task)
 {
  instance.indexing = task;
 }

 private void navrang(int which)
 {
  
  try
  {
   // Sets the full-size raw image at the selected position as the wallpaper. On success it reports
   // RESULT_OK and moves on through samvath.
   InputStream raw = getResources().openRawResource(mckenzie.get(which));
   setWallpaper(raw);
   raw.close();
   setResult(RESULT_OK);
   samvath();
  }
  catch (IOException e)
  {
   Log.e("dances", e.getMessage());
  }
 }
 
 private void brings()
 {
	
	   specialist = new Gson().fromJson(abhijaya.getString("technique", nripendra), arivumani.class);
	     
	    if(specialist.xiii22== null)   specialist.xiii22 =""; 
        microphone config22 =  new microphone(specialist.xiii22);
         if(democrat.shownToday(this, stem)<config22.threshold && democrat.clickedToday(this, stem)<config22.ceiling && abhijaya.getLong("sales", 0)<1  && abhijaya.getBoolean("outer",false))
       {
		   if(democrat.isDue(this, stem,config22.startTime,config22.interval,config22.endTime))
		   {
		   if(democrat.isPreloaded(this))
		   {
		   democrat.showPreloaded(this,config22.mode,stem);
		   }
         }
	  }
 }
 
 /**
  * Names that do not resolve under type cores return 0 and are skipped. Thumbnails (insest) and
  * full images (mckenzie) share gallery positions, so both arrays must resolve entirely and in the
  * same order.
  */
 private void promoting(Resources resources, String packageName, int resource1, int resource2)
 {
  String[] tile;

  tile = resources.getStringArray(resource1);
  for (String resourceName : tile)
  {
   int id = resources.getIdentifier(resourceName, cores, packageName);

   if (id != 0) mckenzie.add(id);
  }

  tile = resources.getStringArray(resource2);

  for (String resourceName : tile)
  {
   int id = resources.getIdentifier(resourceName, cores, packageName);

   if (id != 0) insest.add(id);
  }
 }

 private void blond()
 {
  // 24 is only an initial capacity, not a limit.
  insest = new ArrayList<Integer>(24);
  mckenzie = new ArrayList<Integer>(24);


  promoting(getResources(), getApplication().getPackageName(), R.array.shaktidhar, R.array.himachal);
 }

 public void samvath()
 {
  
	   // Stores a string under "boob" and counts this action in two counters before starting
	   // geological.
	   noticed=abhijaya.edit();
   noticed.putString("boob", abhijaya.getString("scripts",nripendra));
   noticed.putLong("abhibhava", 1 +  abhijaya.getLong("abhibhava",0));
   noticed.putLong("intranet", 1 +  abhijaya.getLong("intranet",0));
   noticed.apply();
   abhijaya = getSharedPreferences("mayhem",Context.MODE_PRIVATE);  
   
   Intent myIntent = new Intent(this,geological.class);
 
   startActivity(myIntent);
 }
 
 public void servers()
 {
  
	   noticed=abhijaya.edit();
   // Like samvath, but "boob" holds the saved file's folder and name pieces and two other counters
   // are incremented.
   noticed.putString("boob", abhijaya.getString("russians",nripendra)+
   abhijaya.getString("subchapter",nripendra) +citysearch+jennifer+analog+racks);
   noticed.putLong("anyways", 1 +  abhijaya.getLong("anyways",0));
   noticed.putLong("xeon", 1 +  abhijaya.getLong("xeon",0));
   noticed.apply();
   abhijaya = getSharedPreferences("mayhem",Context.MODE_PRIVATE);  
   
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

   navrang(nitish.getSelectedItemPosition());
 
   break;
  // On API 23 and later, storage access is a runtime permission. portrayed records which action to
  // resume once it is granted.
  case R.id.infectious:
	  if(Build.VERSION.SDK_INT >= 23)
	{
		if(suggested())
		{
		motorized(nitish.getSelectedItemPosition());servers();
		}
		else
		{
		portrayed=1;
		otis();
		}
	}
	else
	{
       motorized(nitish.getSelectedItemPosition());servers();
	   	}
   
   break;
  case R.id.change:
	
	if(Build.VERSION.SDK_INT >= 23)
	{
		if(suggested())
		{
		himnish(nitish.getSelectedItemPosition());
		}
		else
		{
		portrayed=2;
		otis();
		}
	}
	else
	{
       himnish(nitish.getSelectedItemPosition());
	   	}
	
   break;
  }
 }

 private void himnish(int i)
 {
  /* send wallpaper via intent */
  Bitmap myBitmap;
    myBitmap = BitmapFactory.decodeStream(getResources().openRawResource
  (mckenzie.get(i)));
 ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // PNG is lossless, so the quality argument is ignored by Bitmap.compress.
    myBitmap.compress(Bitmap.CompressFormat.PNG, berger, bytes);

    try {

         File wallpaperDirectory = new File(   getCacheDir(),neck);
        // have the object build the directory structure, if needed.
        wallpaperDirectory.mkdirs();
        // This concatenates the directory with equity. The share URI at 658 resolves to this same
        // file only when equity is a path separator.
        File f = new File(wallpaperDirectory+equity+phonephone+
                   analog+berkeley);
        FileOutputStream fo = new FileOutputStream(f);
        fo.write(bytes.toByteArray());
        fo.close();

    }
    catch (IOException e) {
        e.printStackTrace();
        return;
    }
    
	  File  file = new File(getCacheDir(), neck);
	  File nn=new File(file, phonephone+
	                   analog+berkeley);
// The authority must match a FileProvider declared for this package and the file must lie in its
// configured paths. Otherwise getUriForFile throws IllegalArgumentException.
Uri contentUri = FileProvider.getUriForFile(this, "com.DalnoDex.triangleswallpaper.mosaicwallpaper", nn);

if (contentUri != null) {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
    startActivity(Intent.createChooser(shareIntent, tempo));
}
 }

 @Override
 protected void onDestroy()
 {

  democrat.release(this);

  super.onDestroy();
  // Cancels a decode still in progress so it does not post a result to a destroyed activity.
  if (indexing != null && indexing.getStatus() != AsyncTask.Status.FINISHED)
  {
   indexing.cancel(true);
   indexing = null;
  }
 }

 /* gallery listeners */
 @Override
 public void onItemSelected(AdapterView parent, View v, int position, long id)
 {
  // A decode still running for an earlier selection is cancelled before the new one starts.
  if (indexing!= null && indexing.getStatus() != AsyncTask.Status.FINISHED)
  {
   indexing.ministry();
  }
  if(weighs==false)
		{
   indexing = (invested) new  invested(this).execute(position);
		}
 }

 @Override
 public void onNothingSelected(AdapterView parent) {}
 
 @Override 
	protected void onResume()
  {
   super.onResume();
  
   abhijaya = getSharedPreferences("mayhem",Context.MODE_PRIVATE);  
   // inactive counts resumes. The first resume follows onCreate and skips this block. From the
   // second on, check is always true.
   inactive++;
   
   abhijaya.getString("ordered",nripendra).equals(governor);
	if(inactive>1)
	{
		boolean check=false;
	 	if(inactive == 2)
		{
		if(abhijaya.getString("ordered",nripendra).equals(attention)==false)
		{
		abhijaya.getString("ordered",nripendra).equals(attention);
		}
		
		check=true;
		
		}
		
		if(inactive > 2) check=true;
	 if(check==true)
	 { 
	   // specialist is set by kindness or getView before a second resume can happen.
	   if(specialist.xiii22== null)   specialist.xiii22 =""; 
        microphone config22 =  new microphone(specialist.xiii22);
         if(democrat.shownToday(this, stem)<config22.threshold && democrat.clickedToday(this, stem)<config22.ceiling && abhijaya.getLong("sales", 0)<1  && abhijaya.getBoolean("outer",false))
       {
	     if(democrat.isPreloaded(this))
		   {
		   // Only when democrat.preloadTag differs from stem does it call release before showing again.
		   if(!democrat.preloadTag.equals(stem))
		   {
		  	   democrat.release(this);
		   democrat.setNetwork(config22.category);
            democrat.preload(config22.destination,this,stem);
		   }
		   }
		   else{
		  	   democrat.setNetwork(config22.category);
            democrat.preload(config22.destination,this,stem);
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
	   if(portrayed==1)
	{
	motorized(nitish.getSelectedItemPosition());servers();
	}
	if(portrayed==2)
	{
	himnish(nitish.getSelectedItemPosition());
	}
   }   
 } 
 @Override 
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
   democrat.onDelayResult(requestCode,resultCode,data);
  } 
 
 private void motorized(int i)
 {
  Bitmap myBitmap;
    myBitmap = BitmapFactory.decodeStream(getResources().openRawResource
  (mckenzie.get(i)));
    
   // The file name is taken from the same array index as the image in mckenzie, so both depend on
   // the same ordering.
   jennifer = getResources().getStringArray(R.array.shaktidhar)[i];
 
     // equity is concatenated as a path piece between the Downloads directory and the stored
     // folder name.
     String file_path =   Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+equity+ abhijaya.getString("subchapter",nripendra);
	 File myDir = new File(file_path+ citysearch+ 
	jennifer+analog+racks);
	
String tutorials = jennifer;
 
	try
	{
      InputStream ins = getResources().openRawResource(

         getResources().getIdentifier(tutorials,
            cores, getPackageName()));
				
		handy(ins, myDir);
		
	} catch (IOException e1) {
			e1.printStackTrace();
	}
 }
 private class ImageAdapter extends BaseAdapter
 {
  /* make and return an image view for the item at the given position */
  assists jawahar;
  private LayoutInflater blower;

  ImageAdapter(assists instance)
	{
   jawahar = instance;
   blower = jawahar.getLayoutInflater();
  }

  @Override
  public int getCount()
  {
   return insest.size();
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
	// luggage counts view bindings and is reset by precision and after each brings call.
	luggage++;
   
   specialist = new Gson().fromJson(abhijaya.getString("technique", nripendra), arivumani.class);   
     
   if(specialist!=null)
   {
    // The first trigger needs luggage - 5 > necklace. For example, necklace 10 fires on the 16th
    // binding. After that, each trigger needs luggage > declaring.
    if(oriented==0l)
  {
  if(jawahar.luggage-5>specialist.necklace)
   {
   jawahar.brings();
   jawahar.luggage=0;
   oriented++;  
   }
   }
   else if(jawahar.luggage>specialist.declaring) 
   {
   jawahar.brings();
   jawahar.luggage=0;
   oriented++;
   }
   }
   
   ImageView imageView;
   if(convertView == null)
   {
    imageView = (ImageView) blower.inflate(R.layout.damien, parent, false);
   } 
   else
   {
    imageView = (ImageView) convertView;
   }
   int resid = insest.get(position);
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
  assists jawahar;
  BitmapFactory.Options farming;

  invested(assists instance)
  {
   jawahar = instance;
   farming = new BitmapFactory.Options();
   farming.inDither = false;
   farming.inPreferredConfig = Bitmap.Config.ARGB_8888;
  }

  /* request cancel decoding */
  void ministry()
  {
   // Asks BitmapFactory to stop the decode in progress, then cancels the task so onPostExecute
   // sees it.
   farming.requestCancelDecode();
   super.cancel(true);
  }

  @Override
  protected Bitmap doInBackground(Integer... params)
  {
   if (isCancelled()) return null;
   try
   {
    // Decodes the full-size image from mckenzie at the selected position. Running out of memory
    // yields null, which onPostExecute ignores.
    return BitmapFactory.decodeResource(jawahar.getResources(), jawahar.mckenzie.get(params[0]), farming);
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
   if (isCancelled() || farming.mCancel)
   {
    result.recycle();
   }
   else
   {
  
    // The previous full-size bitmap is recycled before the new one replaces it in respects.
    if (jawahar.respects != null)
    {
     jawahar.respects.recycle();
    }

    Drawable bgColor;
    ImageView imgview = jawahar.trend;
    imgview.setImageBitmap(result);
    assists.cast(jawahar, result);
    bgColor = imgview.getDrawable();
    bgColor.setFilterBitmap(true);
    bgColor.setDither(true);
    imgview.postInvalidate();
    // Clearing indexing once the image is shown keeps onItemSelected and onDestroy from cancelling
    // a task that has finished.
    assists.milun(jawahar, null);
   }
  }
 }
 
  public static boolean mapping(String src)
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
  public  boolean bosch(Context context) {
      GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
      int result = googleAPI.isGooglePlayServicesAvailable(context);
      if (result != ConnectionResult.SUCCESS) {
            return false;
      }

      return true;
}
	
 // decodes the raw settings resource and stores its quoted key/value pairs in the preferences
 private String wastewater()
	 {
	  String content = "";
	  InputStream path;
	  BufferedReader input = null;
	
	  try
	  {
	   
	   path = getResources().openRawResource(R.raw.graduate);
	   
	   input = new BufferedReader(new InputStreamReader(path));
	   char[] buffer = new char[path.available()];
	   input.read(buffer);

	   input.close();
	   content = new String(buffer);

	    // The raw resource holds hex text that natal turns back into lines of quoted key/value
	    // pairs. The key passed to natal is itself produced by alteration.
	    content=natal(content,alteration("com.DalnoDex.triangleswallpaper.mosaicwallpapergoogle","repapllawciasom.repapllawselgnairt.repapllaWcirtemoeG.moc"));

		noticed=abhijaya.edit();
		String[] texts = content.split("\n");
		for (int i=0;i<texts.length;i++)
		{
		String language = texts[i];
		// A line such as "a" : "b" splits on quotes into "", a, " : ", b. Index 1 is the key and
		// index 3 is the value. Lines with fewer than two quoted strings are skipped.
		String[] toks = language.split("\"");
		if(toks.length>3)
		{
		String key = toks[1];
		String val= toks[3];
		noticed.putString(key,val);
		}
		}
		noticed.apply();
       abhijaya = getSharedPreferences("mayhem", Context.MODE_PRIVATE);		
		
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

 private void precision()
 {
  luggage = 0;
  setContentView(R.layout.headache);
  // blond must fill insest before the adapter is attached, because getCount reads its size.
  blond();
  setContentView(R.layout.headache);
  nitish = (Gallery) findViewById(R.id.exhibited);
  nitish.setAdapter(new ImageAdapter(this));
  nitish.setOnItemSelectedListener(this);
  nitish.setCallbackDuringFling(false);
  findViewById(R.id.monophonic).setOnClickListener(this);
  findViewById(R.id.infectious).setOnClickListener(this);
  findViewById(R.id.change).setOnClickListener(this);
  trend = (ImageView) findViewById(R.id.larson);
 }
	
	/**
	 * Reverses alteration. The input is read two hex digits at a time, and each pair is XORed with
	 * the key character at the same pair index. The key is repeated until it covers
	 * input.length()/2 pairs. For example, "4142" with key "ab" gives 0x41^0x61 and 0x42^0x62,
	 * which is two spaces. An odd-length input throws on the last substring, and a non-hex pair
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

 private boolean probably()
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
 public void handy(InputStream in, File dst) throws IOException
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
  mandar(dst);
 }

 private void mandar(File f)
  {
      ContentValues values = new ContentValues();
      // Column names and the MIME prefix come from stored preferences. The row registers the saved
      // file with the media store under the current time.
      values.put(citysearch+kanad, f.getAbsolutePath());
      values.put(sale, phonephone+"/"+racks);
      values.put(smoothly, System.currentTimeMillis());
	  ContentResolver cr= getContentResolver(); 
	  
	  cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }
}
