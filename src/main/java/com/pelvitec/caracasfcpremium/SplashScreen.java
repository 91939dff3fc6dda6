package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * Shows the splash for 2500 ms, or less if touched. Then it opens HomeActivity when a network
 * exists, otherwise SongsActivity with flagNetwork set to 1, unless the splash was left first.
 */
public class SplashScreen extends Activity{
	
	 // Set Duration of the Splash Screen
	 // Both are written on the UI thread and read by the timer thread.
	 protected volatile boolean _active = true;
	 // Set when the splash is left or recreated, so its thread opens nothing.
	 protected volatile boolean _destroyed = false;
	 protected int _splashTime = 2500;

	 //-----------------------------------------------------
	 //---------------------onCreate------------------------
	 //-----------------------------------------------------			 
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.splash);

	  // Thread for displaying the SplashScreen
	  Thread splashTread = new Thread() {
	   @Override
	   public void run() {
	    try {
	     int waited = 0;
	     while(_active && (waited<_splashTime)) {
	      // Time is counted in 100 ms steps while active, so 2500 ms is 25 sleeps. A touch ends
	      // the loop after at most one more sleep.
	      sleep(100);
	      if(_active) {
	     waited += 100;
	      }
	     }
	    } catch(InterruptedException e) {
	     // do nothing
	    } finally {
	     // This is in finally so that an interrupt still moves on to the next screen.
	     ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
	     NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
	      
	     if (_destroyed){
	      // Left or recreated: this instance opens nothing
	     }else if (netInfo != null){
	     	Intent intent = new Intent(SplashScreen.this,HomeActivity.class);
	      startActivity(intent);
	     }else{
		      StaticStorage.flagNetwork=1;    			    
	     	Intent intent = new Intent(SplashScreen.this,SongsActivity.class);
	      startActivity(intent);
	       }
	      finish();
	    }
	   }
	  };
	  splashTread.start();
		 }

	 @Override
	 protected void onDestroy() {
	  _destroyed = true;
	  super.onDestroy();
	 }

	 @Override
	 public boolean onTouchEvent(MotionEvent evt) {
	  if(evt.getAction() == MotionEvent.ACTION_DOWN) {
	   _active = false;
	  }
	  return true;
		 }
}
