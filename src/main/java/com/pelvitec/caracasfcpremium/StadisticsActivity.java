/*
 * Downloads one image over HTTP on a background task, shows it at twice its size, and lets a tap
 * pass its bitmap to ImageZoomActivity through StaticStorage.zoom_image. onCreate wires the bar
 * buttons and then starts MyTask with a progress dialog. MyTask writes the result into the image
 * field on a worker thread, and onPostExecute reads it on the UI thread. Section buttons check for
 * an active network and, without one, open SongsActivity with flagNetwork set to 1; the chants
 * button skips that check. onDestroy cancels the task and closes its dialog.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class StadisticsActivity extends Activity {
    
	//WIDGETS-------------------------------------------------------------------------------------
    ImageButton noticiasButton;
    ImageButton calendarioButton;
    ImageButton clasificacionButton;
    ImageButton cantosButton;
    ImageButton plantillaButton;    
    ImageButton homeButton;
    ImageButton salidaButton;
    /**
     * Receives the scaled bitmap in onPostExecute and is the source that ZoomListener reads from.
     */
    ImageView calendarView;
	/**
	 * Written by doInBackground on a worker thread and read in onPostExecute. Null means the
	 * download or decode failed.
	 */
	Drawable image;
	/**
	 * Kept as a field so onDestroy can cancel the task and reach its dialog.
	 */
	MyTask task;
        
   //---------------------------------------------------------
   //-----------------------onCreate--------------------------
   //---------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
                        
        //INSTANCIACIÓN DE BOTONES Y FOTOS----------------------------------------
        noticiasButton =(ImageButton)findViewById(R.id.noticiasButton);
        calendarioButton =(ImageButton)findViewById(R.id.calendarioButton);
        clasificacionButton =(ImageButton)findViewById(R.id.clasificacionButton);
        cantosButton =(ImageButton)findViewById(R.id.cantosButton);
        plantillaButton=(ImageButton)findViewById(R.id.plantillaButton);
        homeButton=(ImageButton)findViewById(R.id.homeButton);
    	salidaButton=(ImageButton)findViewById(R.id.salidaButton);
    	calendarView = (ImageView)findViewById(R.id.calendar_image);
    	
    	// The classification button gets its own image and no listener, so pressing it on this
    	// screen does nothing.
    	clasificacionButton.setImageResource(R.drawable.estadisticas);
    	
    	//SETONCLICK LISTENERS DE LOS BOTONES ---------------------------------------------------------------
        calendarioButton.setOnClickListener(new CalendarListener());
        noticiasButton.setOnClickListener(new NewsListener());
        plantillaButton.setOnClickListener(new SquadListener());
        cantosButton.setOnClickListener(new SongsListener());
        homeButton.setOnClickListener(new HomeListener());
        salidaButton.setOnClickListener(new ExitListener());
        // Tapping the image opens the zoom screen, which works only after a bitmap has been set.
        calendarView.setOnClickListener(new ZoomListener());
        
        //CARGAR IMAGEN DE LA CLASIFICACIÓN-----------------------------------------------------
        ProgressDialog progress= new ProgressDialog(this);
        progress.setMessage("Cargando Clasificación...");
       task = new MyTask(progress);
       task.execute();
        
	}//TERMINA ONCREATE-----------------------------------------------------------------------------------------
    
    //-----------------LISTENERS (clase interna)-----------------------------------------
      
	class NewsListener implements OnClickListener{
	      @Override
	      public void onClick(View v) {
	    	  //Verificar disponibilidad de conexión
	    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
	    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    	  
	    	 if (netInfo != null){
	    		 Intent staticActivityIntent = new Intent(StadisticsActivity.this, NewsActivity.class);
				 startActivity(staticActivityIntent);
	    	  }else{
	    		  // Offline, the user is sent to SongsActivity, which needs no data. Its onCreate
	    		  // runs after this handler returns, so it still sees the flag set on the next
	    		  // line and shows the no-connection toast.
	    		  Intent staticActivityIntent = new Intent(StadisticsActivity.this, SongsActivity.class);
	    		  startActivity(staticActivityIntent);
	    	      StaticStorage.flagNetwork = 1;
	    	  }				    	  
	    	  // Finished in both branches, so this screen leaves the back stack.
	    	  finish();
   }}
   
   
   class CalendarListener implements OnClickListener{
	      @Override
	      public void onClick(View v) {
	    	  //Verificar disponibilidad de conexión
	    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
	    	 // Same check as NewsListener with CalendarActivity as the target.
	    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    	  
	    	 if (netInfo != null){
	    		 Intent staticActivityIntent = new Intent(StadisticsActivity.this, CalendarActivity.class);
				 startActivity(staticActivityIntent);
	    	  }else{
	    		  Intent staticActivityIntent = new Intent(StadisticsActivity.this, SongsActivity.class);
	    		  startActivity(staticActivityIntent);
	    	      StaticStorage.flagNetwork = 1;
	    	  }				    	  
	    	  finish();
   }}
   
   
	class SquadListener implements OnClickListener{
	      @Override
	      public void onClick(View v) {
	    	//Verificar disponibilidad de conexión
	    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
	    	 // Same pattern, leading to SquadActivity when a network is reported.
	    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	    	  
	    	 if (netInfo != null){
		    	  Intent staticActivityIntent = new Intent(StadisticsActivity.this, SquadActivity.class);
				  startActivity(staticActivityIntent);
	    	  }else{
	    		  Intent staticActivityIntent = new Intent(StadisticsActivity.this, SongsActivity.class);
	    		  startActivity(staticActivityIntent);
	    	      StaticStorage.flagNetwork = 1;
	    	  }				    	  
	    	  finish();
   }}
   
   
      class SongsListener implements OnClickListener{
	      @Override
	      public void onClick(View v) {
	    	  // No network check and no flag here, so the chants screen opens without any warning
	    	  // toast.
	    	  Intent staticActivityIntent = new Intent(StadisticsActivity.this, SongsActivity.class);
			  startActivity(staticActivityIntent);
			  finish();
   }}
      
      
		class HomeListener implements OnClickListener{
		      @Override
		      public void onClick(View v) {
		    	//Verificar disponibilidad de conexión
		    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
		    	 // Even the home screen requires a reported network; otherwise the user goes to
		    	 // SongsActivity.
		    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		    	  
		    	 if (netInfo != null){
			    	  Intent staticActivityIntent = new Intent(StadisticsActivity.this, HomeActivity.class);
					  startActivity(staticActivityIntent);
		    	  }else{
		    		  Intent staticActivityIntent = new Intent(StadisticsActivity.this, SongsActivity.class);
		    		  startActivity(staticActivityIntent);
		    	      StaticStorage.flagNetwork = 1;
		    	  }				    	  
		    	  finish();
	   }}
	   
	   
		  class ExitListener implements OnClickListener{
		      @Override
		      public void onClick(View v) {
		    	  // Shares the back-key confirmation dialog.
		    	  exitByBackKey();
		   }}
	   
	   class ZoomListener implements OnClickListener{
		      @Override
		      public void onClick(View v) {
		    	  // After a successful load this is the doubled bitmap set by onPostExecute, so
		    	  // the zoom screen gets for example 600x400 rather than 300x200. setImageBitmap
		    	  // wraps the bitmap in a BitmapDrawable, which makes the cast hold.
		    	  Drawable d = calendarView.getDrawable();
		    	  StaticStorage.zoom_image = ((BitmapDrawable)d).getBitmap();
		    	  Intent staticActivityIntent = new Intent(StadisticsActivity.this, ImageZoomActivity.class);
		    	  // No finish here, so back from the zoom returns to this screen with its image
		    	  // still loaded.
		    	  startActivity(staticActivityIntent);
   }}
	   

	    //--------------------------------------------------------------------------------------
	    //---------------------------MÉTODOS DE MANEJO DE EVENTOS------------------------
	    //--------------------------------------------------------------------------------------
	    
	    //EVENTO BOTÓN RETROCESO ------------------------------------------------------------
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {
	    	// Starting at true marks the back key as handled, so the default back action does not
	    	// also finish the activity.
	    	boolean handled = true;
	        switch(keyCode)
	        {
	            case KeyEvent.KEYCODE_BACK:
	                exitByBackKey();
	                break;
	            default:
	                handled = super.onKeyDown(keyCode, event);
	        }
	        return handled;
	    }
	    //Cuadro de diálogo:
	    protected void exitByBackKey() 
	    {
	    	// "Si" finishes only this activity, and "No" just lets the dialog close itself.
	    	new AlertDialog.Builder(this)
	        .setMessage("Quieres salir de la aplicación?")
	        .setPositiveButton("Si", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface arg0, int arg1) {
	                    finish();
	            }
	        }) 
	        .setNegativeButton("No", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface arg0, int arg1) {
	            }
	        })
	        .show();
	    }
	    
	    
	    //MÉTODOS PRIVADOS DE LA CLASE -------------------------------------------------------
	    //-----------crear imagen a partir de URL (null si falla)-------
	    private Drawable createDrawableFromURL(String url) {
		    
	        // Stays null on any failure, and null is the only failure signal callers get.
	        Drawable d = null;
		    try { 
		            URL aURL = new URL(url);

		            // For an http URL, getContent returns a stream over the response body, and the
		            // cast relies on that.
		            InputStream is = (InputStream)aURL.getContent();
		            // createFromStream returns null when the data cannot be decoded; "src" is only
		            // a name label.
		            d = Drawable.createFromStream(is,"src");
		            is.close();

		        } catch (MalformedURLException e) { } 
		        catch (IOException e) { }
		    // Both exceptions are swallowed, so a bad URL, a dropped connection or undecodable
		    // data all end as null, which MyTask turns into the unstable-connection toast.
		    return d;
		}
	    
	    @Override
	    protected void onDestroy() {
	    	// A load still running must not touch this screen, or close its dialog, once it is gone.
	    	task.cancel(false);
	    	// cancel(false) does not interrupt the download, but once it ends the task calls
	    	// onCancelled instead of onPostExecute. onPostExecute is what normally closes the
	    	// dialog, so it has to be closed here.
	    	task.progress.dismiss();
	    	super.onDestroy();
	    }

	    //------------------Tarea Asincrónica----------------------------------------
	    public class MyTask extends AsyncTask<Void, Integer, Void> {
	    	
	        /**
	         * Owned by the task: shown in onPreExecute, and dismissed in onPostExecute or by
	         * onDestroy.
	         */
	        ProgressDialog progress;
	    
	    	public MyTask(ProgressDialog progress) {
	    	        this.progress = progress;
	    	    }
	    	@Override
	    	protected void onPostExecute(Void result) {
	    		// Dismissed first so the dialog closes on both the failure and the success path.
	    		progress.dismiss();
	    		// The view becomes visible in both cases, even when no bitmap was loaded.
	    		calendarView.setVisibility(View.VISIBLE);
	    		if(image==null){
	    			Toast.makeText(StadisticsActivity.this,"Conexión de datos inestable, intenta más tarde.",Toast.LENGTH_LONG).show();
	    		}else{	    		
	    		// Doubles the drawable's minimum size, which for a bitmap drawable is its
	    		// intrinsic size after density scaling: 300x200 becomes 600x400.
	    		int width = image.getMinimumWidth()*2;
    		    int height = image.getMinimumHeight()*2;
    		 
    		    // Filtering set to true smooths the enlarged bitmap instead of copying pixels in
    		    // blocks.
    		    Bitmap b = Bitmap.createScaledBitmap(((BitmapDrawable)image).getBitmap(),width,height, true); 
	    		calendarView.setImageBitmap(b);
	    		Toast.makeText(StadisticsActivity.this,"Presiona la imagen para hacer zoom",Toast.LENGTH_SHORT).show();
	    		}
	    	}
	    	     
	    	@Override
	    	protected void onPreExecute() {
	    	// Runs on the UI thread before doInBackground, so the dialog is up for the whole
	    	// download. Touches outside it do not close it.
	    	progress.show();
	    	progress.setCanceledOnTouchOutside(false);
	    	}
	    	 
	    	@Override
	    	protected Void doInBackground(Void... arg0) {
	    		// Runs on a worker thread, so the network call stays off the UI thread. The result
	    		// goes through the image field, not the return value.
	    		image=createDrawableFromURL("http://www.team-portal.example/esite/images/mobil/clausura2012.jpg");
	    		return null;
	    	}
	    	 
	    	 
	    	@Override
	    	protected void onProgressUpdate(Integer... arg) {}
	    }
		   
}//TERMINA CLASE-----------------------------------------------------------------------------------------
