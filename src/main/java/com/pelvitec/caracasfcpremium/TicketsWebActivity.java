/*
 * Opens one of five web pages in a WebView, picked by the shared static value
 * StaticStorage.web_chosen (1 to 5), with per-choice settings and a loading toast. Choice 1 hands
 * off to MyTask, which probes the ticket page off the UI thread and then either loads it or closes
 * the activity. Choice 3 first checks that the Flash plugin package is installed.
 * HelloWebViewClient keeps link clicks inside the view, and onKeyDown walks that history on Back.
 * Any other value leaves the WebView blank.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.net.URL;

public class TicketsWebActivity extends Activity {
	
	  /**
	   * Settings object of mWebView, fetched once in onCreate and then adjusted differently by
	   * each branch.
	   */
	  WebSettings webSettings;
	   WebView mWebView;
	   
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.webview);
	       // Assigned before any branch because onKeyDown and MyTask.onPostExecute both use
	       // mWebView later.
	       mWebView = (WebView) findViewById(R.id.webpage);
	       // Set before any load, so links followed in every branch stay in this view instead of
	       // going to an outside browser.
	       mWebView.setWebViewClient(new HelloWebViewClient());
	       webSettings = mWebView.getSettings();
	       
	       //Check which website to open
	       
	       if(StaticStorage.web_chosen ==1)
	       {
	     
	       webSettings.setBuiltInZoomControls(true);
	       webSettings.setJavaScriptEnabled(true);
	       webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	       webSettings.setPluginState(WebSettings.PluginState.ON);
	       webSettings.setPluginsEnabled(true);
	       webSettings.setAllowFileAccess(false);
	   	 // Initial scale is in percent; 1 asks for the page to open zoomed out as far as the
	   	 // WebView allows.
	   	 mWebView.setInitialScale(1);	 
		   // A default WebChromeClient gives page JavaScript events, such as dialogs, the
		   // WebView's standard handling.
		   mWebView.setWebChromeClient(new WebChromeClient());
		   
	       mWebView.setInitialScale(1);
	       // The probe runs off the UI thread; MyTask loads the page or closes when it is done.
	       new MyTask().execute();
	       }

	       else if(StaticStorage.web_chosen ==2)
	       {
	    	   webSettings.setBuiltInZoomControls(true);
	 	       webSettings.setJavaScriptEnabled(true);
	 	       webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	 	       webSettings.setPluginState(WebSettings.PluginState.ON);
	 	       webSettings.setPluginsEnabled(true);
	 	       webSettings.setAllowFileAccess(false);
	 	   	   mWebView.setInitialScale(1);		
	 	       mWebView.setWebChromeClient(new WebChromeClient());
	 	       Toast.makeText(this, "¡Cargando! ¡Espera un poco!" , Toast.LENGTH_LONG).show();
	 	       mWebView.loadUrl("http://www.caracasfutbolclub.com/esite/index.php?option=com_wrapper&view=wrapper&Itemid=47"); 
		       
	       }
	       
	       else if(StaticStorage.web_chosen ==3)
	       {
	           // Check if the user has Adobe Flash
	    	   boolean installed = false;

	    	   try {
	    	       // When the package is absent this throws NameNotFoundException, which is caught
	    	       // and leaves installed false.
	    	       ApplicationInfo ai = getPackageManager().getApplicationInfo("com.adobe.flashplayer", 0);
	    	       if (ai != null) {
	    	           installed = true;
	    	       }
	    	   } catch (PackageManager.NameNotFoundException e) {
	    	   }
	    	   // Only this branch needs the plugin; without it the user gets a message and the
	    	   // activity closes without loading anything.
	    	   if(installed)
	    	   {
	         	  webSettings.setPluginState(WebSettings.PluginState.ON);
	         	    webSettings.setPluginsEnabled(true);
	    	       webSettings.setJavaScriptEnabled(true);
	    	       webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	    	       webSettings.setAllowFileAccess(false);
	    		   Toast.makeText(this, "¡Cargando! ¡Espera un poco!" , Toast.LENGTH_LONG).show();
	    		   // 80 percent, unlike the 1 percent used by the other branches.
	    		   mWebView.setInitialScale(80);
	           mWebView.loadUrl("http://www.caracasfutbolclub.com/ARTE%20FINAL/caracas%20futbol%20club.html");     
		       // Scrollbars are drawn over the content at the view's edge instead of taking space
		       // from it.
		       mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	    	   }
	    	   else
	    	   {
	    		   Toast.makeText(this, "Tu dispositivo no posee Adobe Flash Player. Descárgalo de la tienda si es compatible con tu equipo" , Toast.LENGTH_LONG).show();
		    		// Calling finish inside onCreate closes the activity before it is really
		    		// shown.
		    		finish();
	    	   }

	       }
	       
	       else if(StaticStorage.web_chosen ==4)
	       {
	    	    webSettings.setBuiltInZoomControls(true);
	  	       webSettings.setJavaScriptEnabled(true);
	  	       webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	  	       webSettings.setPluginState(WebSettings.PluginState.ON);
	  	       webSettings.setPluginsEnabled(true);
	  	       webSettings.setAllowFileAccess(false);
	  	   	 mWebView.setInitialScale(1);		
	  		   mWebView.setWebChromeClient(new WebChromeClient());
	  	       Toast.makeText(this, "¡Cargando! Para salir presiona dos veces el boton Back." , Toast.LENGTH_LONG).show();
	  	       mWebView.loadUrl("http://www.facebook.com/Hinchas.CaracasFC"); 	    	   
	       }
	       else if(StaticStorage.web_chosen ==5)
	       {
	    	    webSettings.setBuiltInZoomControls(true);
	  	       webSettings.setJavaScriptEnabled(true);
	  	       webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	  	       webSettings.setPluginState(WebSettings.PluginState.ON);
	  	       webSettings.setPluginsEnabled(true);
	  	       webSettings.setAllowFileAccess(false);
	  	   	 mWebView.setInitialScale(1);		
	  		   mWebView.setWebChromeClient(new WebChromeClient());
	  	       Toast.makeText(this, "¡Cargando! Para salir presiona dos veces el boton Back." , Toast.LENGTH_LONG).show();
	  	     // DOM storage is enabled only for this choice, and before loadUrl so the page can use
	  	     // it from the start.
	  	     mWebView.getSettings().setDomStorageEnabled(true);
	  	       mWebView.loadUrl("https://twitter.com/#!/Caracas_FC");	    	   
	       }
	   }
	   /**
	    * Back first steps through the WebView history; only when canGoBack is false does the key
	    * reach the default handling, which normally closes the activity. For example, after one
	    * link is followed, the first Back returns to the start page and the second leaves.
	    */
	   @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	       // Check if the key event was the Back button and if there's history
	       if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
	           mWebView.goBack();
	           return true;
	       }
	       // If it wasn't the Back key or there's no web page history, bubble up to the default
	       // system behavior (probably exit the activity)
	       return super.onKeyDown(keyCode, event);
	   }
	   /**
	    * The result is the HTTP status of the probe, or -1 if the request failed; onPostExecute
	    * runs on the UI thread, so it can show toasts and touch mWebView.
	    */
	   private class MyTask extends AsyncTask<Void, Void, Integer> {
	       @Override
	       protected Integer doInBackground(Void... params) {
	   		try
	   		{
	   			// Probe the ticket page first; a 404 means the section is down
	   			HttpURLConnection con =
	   				(HttpURLConnection) new URL("http://www.miboleto.net/cfc/").openConnection();
	   			// Redirects are not followed, so a 3xx status comes back as is and leads to the
	   			// load branch.
	   			con.setInstanceFollowRedirects(false);
	   			// HEAD asks for headers only, so the probe does not download the page body.
	   			con.setRequestMethod("HEAD");
	   			// This sends the request; a network failure throws here and ends up in the catch
	   			// below.
	   			int code = con.getResponseCode();
	   			con.disconnect();
	   			return code;
	   		}
	   		catch(Exception e)
	   		{
	   			// No answer at all, shown as an unstable connection
	   			return -1;
	   		}
	       }

	       @Override
	       protected void onPostExecute(Integer code) {
	   		    // Only 404 and -1 close the activity; any other status, such as 200, 301 or 500,
	   		    // loads the page.
	   		    if(code==404)
	   		    {
	   		    	Toast.makeText(TicketsWebActivity.this, "¡Sección en mantenimiento!" , Toast.LENGTH_SHORT).show();
	   		    	Log.e("RESPONSE", Integer.toString(code));
	   		    	finish();
	   		    }
	   		    else if(code==-1)
	   		    {
	   		    	Toast.makeText(TicketsWebActivity.this, "Conexión de datos inestable, intenta más tarde.", Toast.LENGTH_LONG).show();
	   		    	finish();
	   		    }
		   			else
		   			{
		   				   		        // Loads the same address that was just probed.
		   				   		        mWebView.loadUrl("http://www.miboleto.net/cfc/"); 
		  	   		           Toast.makeText(TicketsWebActivity.this, "¡Cargando! Para salir presiona dos veces el boton Back." , Toast.LENGTH_LONG).show();
		   			}
	       }
	   }
	   /**
	    * Loading the URL into the same view and returning true keeps every navigation here and
	    * adds it to the history that onKeyDown uses.
	    */
	   private class HelloWebViewClient extends WebViewClient {
	       @Override
	       public boolean shouldOverrideUrlLoading(WebView view, String url) {
	           view.loadUrl(url);
	           return true;
	       }
	   }
}
