/*
 * Shows a squad screen of 28 player photos downloaded from a server folder that onCreate picks
 * from the screen size. MyTask fetches the photos one by one into the image1 to image28 fields off
 * the UI thread, then on the UI thread doubles each photo's size and puts it into the matching
 * ImageView. Tapping a photo stores its position, 1 to 28, in StaticStorage.image_chosen and opens
 * SinglePlayerActivity. The calendar, statistics, news and home buttons open other screens and
 * finish this one. Every listener that checks the network first asks ConnectivityManager for an
 * active network, and with none it opens SongsActivity and sets StaticStorage.flagNetwork to 1.
 * The back key and the exit button share one confirmation dialog, and onDestroy cancels the task
 * so its result never reaches a destroyed screen.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * All state lives in instance fields that onCreate, the background task and the listeners share.
 * One number from 1 to 28 ties together a download file name, an image field, an ImageView and an
 * image_chosen value, so a slot that is added or moved must change all four together.
 */
public class SquadActivity extends Activity {
	
	/**
	 * Four keeper, eight defense, twelve midfield and four forward views, 28 in all, plus the four
	 * section title images that the load result shows or hides.
	 */
	ImageView firstKeeperView,secondKeeperView,thirdKeeperView,fourthKeeperView,firstDefenseView,
	secondDefenseView,thirdDefenseView,fourthDefenseView,fifthDefenseView,sixthDefenseView,seventhDefenseView,eighthDefenseView,
	firstMidfieldView,secondMidfieldView,thirdMidfieldView,fourthMidfieldView,fifthMidfieldView,
	sixthMidfieldView,seventhMidfieldView,eighthMidfieldView,ninthMidfieldView,tenthMidfieldView,eleventhMidfieldView,
	twelfthMidfieldView,firstForwardView,secondForwardView,thirdForwardView,fourthForwardView,arquerosTitle,defensasTitle,
	mediosTitle,delanterosTitle;
    /**
     * Navigation buttons. plantillaButton gets no click listener here; onCreate only swaps in its
     * plantilla_over image.
     */
    ImageButton noticiasButton,calendarioButton,clasificacionButton,cantosButton,plantillaButton,
	salidaButton,homeButton;
    /**
     * Downloaded photos. MyTask.doInBackground writes them off the UI thread and onPostExecute
     * reads them on it. A null entry means that download failed, and its view keeps whatever the
     * layout gave it.
     */
    Drawable image1,image2,image3,image4,image5,image6,image7,image8,image9,image10,image11,image12,image13,image14,image15,image16,
    image17,image18,image19,image20,image21,image22,image23,image24,image25,image26,image27,image28;
    /**
     * Section rows, set visible in onPostExecute once the load finishes, whether or not any photo
     * arrived.
     */
    LinearLayout arquerosLayout,defensaLayout1,defensaLayout2,medioLayout1,medioLayout2,medioLayout3,delanteroLayout1;
    /**
     * Base folder address chosen in onCreate. Every file name is appended to it directly, so it
     * has to end with a slash and has to be set before the task starts.
     */
    String Url;
    /**
     * Kept as a field so onDestroy can cancel the running load and reach its progress dialog.
     */
    MyTask task;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before any of the findViewById calls below, or every
		// lookup returns null and the later setOnClickListener calls throw.
		setContentView(R.layout.squad);
		
		noticiasButton=(ImageButton)findViewById(R.id.noticiasButton);
		calendarioButton=(ImageButton)findViewById(R.id.calendarioButton);
		clasificacionButton=(ImageButton)findViewById(R.id.clasificacionButton);
		cantosButton=(ImageButton)findViewById(R.id.cantosButton);
		plantillaButton=(ImageButton)findViewById(R.id.plantillaButton);
		salidaButton=(ImageButton)findViewById(R.id.salidaSquadButton);
		homeButton=(ImageButton)findViewById(R.id.homeSquadButton);
		
		arquerosLayout=(LinearLayout)findViewById(R.id.arquerosLayout);
		defensaLayout1=(LinearLayout)findViewById(R.id.defensaLayout1);
		defensaLayout2=(LinearLayout)findViewById(R.id.defensaLayout2);
		medioLayout1=(LinearLayout)findViewById(R.id.medioLayout1);
		medioLayout2=(LinearLayout)findViewById(R.id.medioLayout2);
		medioLayout3=(LinearLayout)findViewById(R.id.medioLayout3);
		delanteroLayout1=(LinearLayout)findViewById(R.id.delanteroLayout1);
		delanterosTitle=(ImageView)findViewById(R.id.delanteros_title);
		mediosTitle=(ImageView)findViewById(R.id.medios_title);
		defensasTitle=(ImageView)findViewById(R.id.defensas_title);
		arquerosTitle=(ImageView)findViewById(R.id.arqueros_title);
		
		// Marks the current section's button by swapping in its highlighted image. Unlike the
		// other navigation buttons, it has no action.
		plantillaButton.setImageResource(R.drawable.plantilla_over);
		
		firstKeeperView=(ImageView)findViewById(R.id.firstkeeper_image);
		secondKeeperView=(ImageView)findViewById(R.id.secondkeeper_image);
		thirdKeeperView=(ImageView)findViewById(R.id.thirdkeeper_image);
		fourthKeeperView=(ImageView)findViewById(R.id.fourthkeeper_image);
		
		firstDefenseView=(ImageView)findViewById(R.id.firstdefense_image);
		secondDefenseView=(ImageView)findViewById(R.id.seconddefense_image);
		thirdDefenseView=(ImageView)findViewById(R.id.thirddefense_image);
		fourthDefenseView=(ImageView)findViewById(R.id.fourthdefense_image);
		fifthDefenseView=(ImageView)findViewById(R.id.fifthdefense_image);
		sixthDefenseView=(ImageView)findViewById(R.id.sixthdefense_image);
		seventhDefenseView=(ImageView)findViewById(R.id.seventhdefense_image);
		eighthDefenseView=(ImageView)findViewById(R.id.eighthdefense_image);
		
		firstMidfieldView=(ImageView)findViewById(R.id.firstmidfield_image);
		secondMidfieldView=(ImageView)findViewById(R.id.secondmidfield_image);
		thirdMidfieldView=(ImageView)findViewById(R.id.thirdmidfield_image);
		fourthMidfieldView=(ImageView)findViewById(R.id.fourthmidfield_image);
		fifthMidfieldView=(ImageView)findViewById(R.id.fifthmidfield_image);
		sixthMidfieldView=(ImageView)findViewById(R.id.sixthmidfield_image);
		seventhMidfieldView=(ImageView)findViewById(R.id.seventhmidfield_image);
		eighthMidfieldView=(ImageView)findViewById(R.id.eighthmidfield_image);
		ninthMidfieldView=(ImageView)findViewById(R.id.ninthmidfield_image);
		tenthMidfieldView=(ImageView)findViewById(R.id.tenthmidfield_image);
		eleventhMidfieldView=(ImageView)findViewById(R.id.eleventhmidfield_image);
		twelfthMidfieldView=(ImageView)findViewById(R.id.twelfthmidfield_image);
		
		firstForwardView=(ImageView)findViewById(R.id.firstforward_image);
		secondForwardView=(ImageView)findViewById(R.id.secondforward_image);
		thirdForwardView=(ImageView)findViewById(R.id.thirdforward_image);
		fourthForwardView=(ImageView)findViewById(R.id.fourthforward_image);
		
		DisplayMetrics dm = new DisplayMetrics();//Screen size decides which image folder is used.
        // Fills dm with the current display's pixel size. As examples, a 480x854 portrait screen
        // passes the second test below (854 is at least 800 and 480 is at least 480), as does
        // 600x1024. Only an exact 320x480 screen reaches the mid folder.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
		// Three screen cases pick their own server folder of the same file names: exactly 240x320,
		// exactly 320x480, or at least 800 tall and 480 wide. Any other size, such as landscape,
		// uses the plantilla folder too.
		if(dm.heightPixels==320 && dm.widthPixels==240)//240x320 Resolution
			Url="http://www.teamsite.example/esite/images/mobil/plantilla_low/";
			else if(dm.heightPixels>=800 && dm.widthPixels>=480)//Between WVGA-high resolution(800x480) and bigger resolutions
        		Url="http://www.teamsite.example/esite/images/mobil/plantilla/";
        		else if(dm.heightPixels==480 && dm.widthPixels==320)//320x480 Resolution
        			Url="http://www.teamsite.example/esite/images/mobil/plantilla_mid/";
        			else
        				Url="http://www.teamsite.example/esite/images/mobil/plantilla/";
        
        // Navigation listeners. All of them except SongsListener and ExitListener check for a
        // network before moving on.
        calendarioButton.setOnClickListener(new CalendarListener());
        clasificacionButton.setOnClickListener(new StadisticsListener());
        noticiasButton.setOnClickListener(new NewsListener());
        cantosButton.setOnClickListener(new SongsListener());
        homeButton.setOnClickListener(new HomeListener());
        salidaButton.setOnClickListener(new ExitListener());
		
		// Player listeners. The listener on the Nth view stores N in image_chosen, and N matches
		// the Nth download in doInBackground, so views and listener classes must stay paired one
		// to one here.
		firstKeeperView.setOnClickListener(new firstKeeper());
		secondKeeperView.setOnClickListener(new secondKeeper());
		thirdKeeperView.setOnClickListener(new thirdKeeper());
		fourthKeeperView.setOnClickListener(new fourthKeeper());
		
		firstDefenseView.setOnClickListener(new firstDefense());
		secondDefenseView.setOnClickListener(new secondDefense());
		thirdDefenseView.setOnClickListener(new thirdDefense());
		fourthDefenseView.setOnClickListener(new fourthDefense());
		fifthDefenseView.setOnClickListener(new fifthDefense());
		sixthDefenseView.setOnClickListener(new sixthDefense());
		seventhDefenseView.setOnClickListener(new seventhDefense());
		eighthDefenseView.setOnClickListener(new eighthDefense());
		
		firstMidfieldView.setOnClickListener(new firstMidfield());
		secondMidfieldView.setOnClickListener(new secondMidfield());
		thirdMidfieldView.setOnClickListener(new thirdMidfield());
		fourthMidfieldView.setOnClickListener(new fourthMidfield());
		fifthMidfieldView.setOnClickListener(new fifthMidfield());
		sixthMidfieldView.setOnClickListener(new sixthMidfield());
		seventhMidfieldView.setOnClickListener(new seventhMidfield());
		eighthMidfieldView.setOnClickListener(new eighthMidfield());
		ninthMidfieldView.setOnClickListener(new ninthMidfield());
		tenthMidfieldView.setOnClickListener(new tenthMidfield());
		eleventhMidfieldView.setOnClickListener(new eleventhMidfield());
		twelfthMidfieldView.setOnClickListener(new twelfthMidfield());
		
		firstForwardView.setOnClickListener(new firstForward());
		secondForwardView.setOnClickListener(new secondForward());
		thirdForwardView.setOnClickListener(new thirdForward());
		fourthForwardView.setOnClickListener(new fourthForward());
		
		// The dialog is handed to the task. The task shows it in onPreExecute and dismisses it in
		// onPostExecute, and onDestroy can also dismiss it through task.progress.
		ProgressDialog progress=new ProgressDialog(this);
		progress.setMessage("Cargando Plantilla...");
		
		task = new MyTask(progress);
		// Started last, after Url is set, because doInBackground reads Url. An AsyncTask instance
		// can be executed only once, so each onCreate builds a new one.
		task.execute();
		
	}//fin de oncreate
	
	/**
	 * Returning true for the back key consumes it, so the default back handling does not close the
	 * screen; the confirmation dialog decides instead. Any other key goes to the default handler,
	 * and its result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	 boolean isKeyDown=false;
	 switch(keyCode)
	 {
	  case KeyEvent.KEYCODE_BACK:
	   exitByBackKey();
	   isKeyDown=true;
	   break;
	   default:
	   isKeyDown=super.onKeyDown(keyCode,event);
	   break;
	 }
	 return isKeyDown;
	}
	
	/**
	 * Shared by the back key and the exit button. "Si" finishes only this activity. "No" does
	 * nothing beyond the dialog closing, which an AlertDialog button press does by itself.
	 */
	protected void exitByBackKey()
	{

	 new AlertDialog.Builder(this)
	  .setMessage("Quieres salir de la aplicación?")
	  .setPositiveButton("Si", new DialogInterface.OnClickListener()
	  {

	   public void onClick(DialogInterface arg0, int arg1)
	   {
	    // Finishing leads to onDestroy, which cancels a load that is still running and dismisses
	    // its dialog.
	    SquadActivity.this.finish();
	   }
	  })
	  .setNegativeButton("No", new DialogInterface.OnClickListener() 
	  {
	   public void onClick(DialogInterface arg0, int arg1) 
	   {              
	    //do nothing
	   }
	  })
	  .show();
	}
	
	/**
	 * Called from doInBackground on the worker thread, one blocking network read per call. A
	 * malformed address or any I/O failure returns null instead of throwing, and onPostExecute
	 * tests for that null to skip a slot. Whatever createFromStream returns is passed back
	 * unchanged.
	 */
	private Drawable createDrawableFromURL(String url) {// Create a Drawable object from the received URL.
		 
        try {
                URL _url = new URL(url);
                // getContent opens the connection, and its result is used as the raw byte stream
                // for the image decoder.
                InputStream stream = (InputStream) _url.getContent();
                Drawable image = Drawable.createFromStream(stream, "src");
                // Closed only after decoding, because createFromStream reads the image from this
                // stream.
                stream.close();
                return image;
        } catch (MalformedURLException e) {
                return null;
        } catch (IOException e) {
                return null;
        }
	}
	
	/**
	 * Called on the UI thread from onPostExecute, and only with non-null drawables. It doubles the
	 * drawable's minimum width and height, so a photo reporting 60x80 becomes a 120x160 bitmap.
	 * The true flag asks createScaledBitmap for filtered scaling, which smooths the enlarged
	 * pixels.
	 */
	private Bitmap overSizeFromDrawable(Drawable image) { // Make the image 2x his real size.
		 
        int widthImg = image.getMinimumWidth();
        int heightImg = image.getMinimumHeight();
 
        int newWidth = widthImg * 2;
        int newHeight = heightImg * 2;
        
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth,
                        newHeight, true);
        
        return newBitmap;
	}
	
	@Override
	protected void onDestroy() {
		// A load still running must not touch this screen, or close its dialog, once it is gone.
		task.cancel(false);
		// Cancelling with false lets the current download finish, but AsyncTask then calls
		// onCancelled instead of onPostExecute. onPostExecute is the only other place that
		// dismisses the dialog, so it has to be dismissed here.
		task.progress.dismiss();
		super.onDestroy();
	}

	/**
	 * Loads every photo on a background thread. Callbacks run in a fixed order: onPreExecute shows
	 * the dialog on the UI thread, doInBackground fills image1 to image28, and onPostExecute
	 * dismisses the dialog and fills the views. Results travel through the outer class's fields,
	 * not through the Void return value.
	 */
	public class MyTask extends AsyncTask<Void, Integer, Void> {
		
		/**
		 * Package-visible so that onDestroy can dismiss it through task.progress.
		 */
		ProgressDialog progress;
		
		public MyTask(ProgressDialog progress) {
			this.progress=progress;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// Dismissed first, before any scaling work below runs on the UI thread.
			progress.dismiss();
			
			// The rows are shown whether or not any download worked. The check at the end only
			// hides the titles again.
			arquerosLayout.setVisibility(View.VISIBLE);
			defensaLayout1.setVisibility(View.VISIBLE);
			defensaLayout2.setVisibility(View.VISIBLE);
			medioLayout1.setVisibility(View.VISIBLE);
			medioLayout2.setVisibility(View.VISIBLE);
			medioLayout3.setVisibility(View.VISIBLE);
			delanteroLayout1.setVisibility(View.VISIBLE);
			
			arquerosTitle.setVisibility(View.VISIBLE);
			defensasTitle.setVisibility(View.VISIBLE);
			mediosTitle.setVisibility(View.VISIBLE);
			delanterosTitle.setVisibility(View.VISIBLE);
			
            // Each non-null photo is doubled and set into its matching view, and a null one leaves
            // that view as the layout defined it. Slot numbers follow the download order: 1 to 4
            // keepers, 5 to 12 defense, 13 to 24 midfield, 25 to 28 forwards.
            if(image1!=null)
            firstKeeperView.setImageBitmap(overSizeFromDrawable(image1));
            if(image2!=null)
            secondKeeperView.setImageBitmap(overSizeFromDrawable(image2));
            if(image3!=null)
            thirdKeeperView.setImageBitmap(overSizeFromDrawable(image3));
            if(image4!=null)
            fourthKeeperView.setImageBitmap(overSizeFromDrawable(image4));
            if(image5!=null)
            firstDefenseView.setImageBitmap(overSizeFromDrawable(image5));
            if(image6!=null)
            secondDefenseView.setImageBitmap(overSizeFromDrawable(image6));
            if(image7!=null)
            thirdDefenseView.setImageBitmap(overSizeFromDrawable(image7));
            if(image8!=null)
            fourthDefenseView.setImageBitmap(overSizeFromDrawable(image8));
            if(image9!=null)
            fifthDefenseView.setImageBitmap(overSizeFromDrawable(image9));
            if(image10!=null)
            sixthDefenseView.setImageBitmap(overSizeFromDrawable(image10));
            if(image11!=null)
            seventhDefenseView.setImageBitmap(overSizeFromDrawable(image11));
            if(image12!=null)
            eighthDefenseView.setImageBitmap(overSizeFromDrawable(image12));
            if(image13!=null)
            firstMidfieldView.setImageBitmap(overSizeFromDrawable(image13));
            if(image14!=null)
            secondMidfieldView.setImageBitmap(overSizeFromDrawable(image14));
            if(image15!=null)
            thirdMidfieldView.setImageBitmap(overSizeFromDrawable(image15));
            if(image16!=null)
            fourthMidfieldView.setImageBitmap(overSizeFromDrawable(image16));
            if(image17!=null)
            fifthMidfieldView.setImageBitmap(overSizeFromDrawable(image17));
            if(image18!=null)
            sixthMidfieldView.setImageBitmap(overSizeFromDrawable(image18));
            if(image19!=null)
            seventhMidfieldView.setImageBitmap(overSizeFromDrawable(image19));
            if(image20!=null)
            eighthMidfieldView.setImageBitmap(overSizeFromDrawable(image20));
            if(image21!=null)
            ninthMidfieldView.setImageBitmap(overSizeFromDrawable(image21));
            if(image22!=null)
            tenthMidfieldView.setImageBitmap(overSizeFromDrawable(image22));
            if(image23!=null)
            eleventhMidfieldView.setImageBitmap(overSizeFromDrawable(image23));
            if(image24!=null)
            twelfthMidfieldView.setImageBitmap(overSizeFromDrawable(image24));
            if(image25!=null)
            firstForwardView.setImageBitmap(overSizeFromDrawable(image25));
            if(image26!=null)
            secondForwardView.setImageBitmap(overSizeFromDrawable(image26));
            if(image27!=null)
            thirdForwardView.setImageBitmap(overSizeFromDrawable(image27));
            if(image28!=null)
            fourthForwardView.setImageBitmap(overSizeFromDrawable(image28));
            
            // The failure notice tests only the first six slots, the four keepers and the first
            // two defenders. If all six are null, it counts as a lost connection even if later
            // photos arrived, and any one of them present counts as success. On failure the titles
            // are hidden, but the rows set visible above stay visible.
            if((image1==null)&&(image2==null)&&(image3==null)&&(image4==null)&&(image5==null)&&(image6==null)){
            	Toast.makeText(SquadActivity.this,"Conexión de datos inestable, intenta más tarde.", Toast.LENGTH_LONG).show();
            	
            	arquerosTitle.setVisibility(View.INVISIBLE);
            	defensasTitle.setVisibility(View.INVISIBLE);
            	mediosTitle.setVisibility(View.INVISIBLE);
            	delanterosTitle.setVisibility(View.INVISIBLE);
            }
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the first download starts.
			progress.show();
			// Only touches outside the dialog are blocked here; its own cancelable setting is left
			// as it was.
			progress.setCanceledOnTouchOutside(false);
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the UI thread, so it only writes the image fields and never touches views.
			// The downloads run one after another, so the total wait is the sum of 28 requests.
			// Each failure just leaves null in its field. Slot 1, for example, is the chosen
			// folder plus arquero_01.jpg.
			image1=createDrawableFromURL(Url+"arquero_01.jpg");
	        image2=createDrawableFromURL(Url+"arquero_02.jpg");
	        image3=createDrawableFromURL(Url+"arquero_03.jpg");
	        image4=createDrawableFromURL(Url+"arquero_04.jpg");
	        // Slots 5 to 12 come from defense_01.jpg to defense_08.jpg.
	        image5=createDrawableFromURL(Url+"defensa_01.jpg");
	        image6=createDrawableFromURL(Url+"defensa_02.jpg");
	        image7=createDrawableFromURL(Url+"defensa_03.jpg");
	        image8=createDrawableFromURL(Url+"defensa_04.jpg");
	        image9=createDrawableFromURL(Url+"defensa_05.jpg");
	        image10=createDrawableFromURL(Url+"defensa_06.jpg");
	        image11=createDrawableFromURL(Url+"defensa_07.jpg");
	        image12=createDrawableFromURL(Url+"defensa_08.jpg");
	        // Slots 13 to 24 come from medio_01.jpg to medio_12.jpg. Numbers are always two
	        // digits, as in medio_10.jpg for slot 22.
	        image13=createDrawableFromURL(Url+"medio_01.jpg");
	        image14=createDrawableFromURL(Url+"medio_02.jpg");
	        image15=createDrawableFromURL(Url+"medio_03.jpg");
	        image16=createDrawableFromURL(Url+"medio_04.jpg");
	        image17=createDrawableFromURL(Url+"medio_05.jpg");
	        image18=createDrawableFromURL(Url+"medio_06.jpg");
	        image19=createDrawableFromURL(Url+"medio_07.jpg");
	        image20=createDrawableFromURL(Url+"medio_08.jpg");
	        image21=createDrawableFromURL(Url+"medio_09.jpg");
	        image22=createDrawableFromURL(Url+"medio_10.jpg");
	        image23=createDrawableFromURL(Url+"medio_11.jpg");
	        image24=createDrawableFromURL(Url+"medio_12.jpg");
	        // Slots 25 to 28 come from delantero_01.jpg to delantero_04.jpg.
	        image25=createDrawableFromURL(Url+"delantero_01.jpg");
	        image26=createDrawableFromURL(Url+"delantero_02.jpg");
	        image27=createDrawableFromURL(Url+"delantero_03.jpg");
	        image28=createDrawableFromURL(Url+"delantero_04.jpg");
			// Nothing is returned; onPostExecute reads the fields instead. If the task was
			// cancelled in the meantime, onPostExecute is skipped and the fields are never shown.
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}
	}//end onAsynctask
	
	/**
	 * Opens the calendar screen when a network is reported. Without one, it opens SongsActivity
	 * instead. Both branches end in finish, so this squad screen leaves the back stack.
	 */
	class CalendarListener implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    
  		    // Only a null result counts as offline. A network that exists but is not connected
  		    // still takes the first branch.
  		    if (netInfo != null)
  		    {
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,CalendarActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	// The flag is set after startActivity but still before the new activity runs,
  		    	// because that activity starts only after this click handler returns.
  		    	StaticStorage.flagNetwork=1;
  		    }
  		    finish();
  		}
	}
	
	/**
	 * Same check, fallback and finish as CalendarListener, leading to StadisticsActivity when a
	 * network is reported.
	 */
	class StadisticsListener implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    
  		    if (netInfo != null)
  		    {
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,StadisticsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		    finish();
  		}
	}
	
	/**
	 * Same check, fallback and finish as CalendarListener, leading to NewsActivity when a network
	 * is reported.
	 */
	class NewsListener implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    
  		    if (netInfo != null)
  		    {
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,NewsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		    finish();
  		}
	}
	
	/**
	 * Does not check the network and does not set flagNetwork, but still finishes this screen.
	 */
	class SongsListener implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  			Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
			startActivity(staticActivityIntent);
			finish();
  		}
	}
	
	/**
	 * Same check, fallback and finish as CalendarListener, leading to HomeActivity when a network
	 * is reported.
	 */
	class HomeListener implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    
  		    if (netInfo != null)
  		    {
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,HomeActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		    finish();
  		}
	}
	
	/**
	 * Sends the exit button through the same confirmation dialog as the back key.
	 */
	class ExitListener implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  			exitByBackKey();
  		}
	}
	
	/**
	 * Keeper slot 1, paired with image1 and arquero_01.jpg. Unlike the navigation listeners, it
	 * does not call finish, so this screen and its downloaded photos stay under the opened
	 * activity.
	 */
	class firstKeeper implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	// image_chosen is written only in the online branch. Offline taps leave it holding
  		    	// whatever an earlier tap stored.
  		    	StaticStorage.image_chosen=1;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Keeper slot 2, paired with image2, secondKeeperView and arquero_02.jpg. It follows the same
	 * flow as firstKeeper.
	 */
	class secondKeeper implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=2;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Keeper slot 3, paired with image3 and arquero_03.jpg.
	 */
	class thirdKeeper implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=3;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Keeper slot 4, the last keeper, paired with image4 and arquero_04.jpg.
	 */
	class fourthKeeper implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=4;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Defense slot 5, the first defender, paired with image5 and defense_01.jpg. Its number
	 * continues on from the keepers.
	 */
	class firstDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=5;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 6, paired with image6 and defense_02.jpg. It is the last of the six slots the failure
	 * notice in onPostExecute checks.
	 */
	class secondDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=6;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	/**
	 * Slot 7, paired with image7 and defense_03.jpg.
	 */
	class thirdDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=7;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 8, paired with image8 and defense_04.jpg.
	 */
	class fourthDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=8;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 9, paired with image9 and defense_05.jpg.
	 */
	class fifthDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=9;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 10, paired with image10 and defense_06.jpg.
	 */
	class sixthDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=10;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 11, paired with image11 and defense_07.jpg.
	 */
	class seventhDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=11;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 12, the last defender, paired with image12 and defense_08.jpg.
	 */
	class eighthDefense implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=12;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	//Middlefield
	class firstMidfield implements View.OnClickListener 
	{
  		/**
  		 * Midfield slot 13, paired with image13 and medio_01.jpg. The midfield numbers continue on
  		 * from the twelve earlier slots.
  		 */
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=13;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 14, paired with image14 and medio_02.jpg.
	 */
	class secondMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=14;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 15, paired with image15 and medio_03.jpg.
	 */
	class thirdMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=15;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 16, paired with image16 and medio_04.jpg.
	 */
	class fourthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=16;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 17, paired with image17 and medio_05.jpg.
	 */
	class fifthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=17;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 18, paired with image18 and medio_06.jpg.
	 */
	class sixthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=18;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 19, paired with image19 and medio_07.jpg.
	 */
	class seventhMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=19;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 20, paired with image20 and medio_08.jpg.
	 */
	class eighthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=20;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 21, paired with image21 and medio_09.jpg.
	 */
	class ninthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=21;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 22, paired with image22 and medio_10.jpg.
	 */
	class tenthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=22;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 23, paired with image23 and medio_11.jpg.
	 */
	class eleventhMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=23;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	/**
	 * Slot 24, the last midfielder, paired with image24 and medio_12.jpg.
	 */
	class twelfthMidfield implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=24;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
	
	//forwards
class firstForward implements View.OnClickListener 
	{
  		/**
  		 * Forward slot 25, paired with image25 and delantero_01.jpg. Like the other player
  		 * listeners, it keeps this screen open underneath.
  		 */
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=25;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
/**
 * Slot 26, paired with image26 and delantero_02.jpg.
 */
class secondForward implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=26;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
/**
 * Slot 27, paired with image27 and delantero_03.jpg.
 */
class thirdForward implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=27;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
/**
 * Slot 28, the highest value image_chosen receives here, paired with image28 and delantero_04.jpg.
 */
class fourthForward implements View.OnClickListener 
	{
  		public void onClick(View v) 
  		{
  		    ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
  		    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
  		    if (netInfo != null)
  		    {
  		    	StaticStorage.image_chosen=28;
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SinglePlayerActivity.class);
  		    	startActivity(staticActivityIntent);
  		    }
  		    else 
  		    {	
  		    	Intent staticActivityIntent = new Intent(SquadActivity.this,SongsActivity.class);
  		    	startActivity(staticActivityIntent);
  		    	StaticStorage.flagNetwork=1;
  		    }
  		}
	}
}
