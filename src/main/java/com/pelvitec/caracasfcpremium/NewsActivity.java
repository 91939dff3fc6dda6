/*
 * Shows a list of news items parsed from the XML kept in StaticStorage.xmlComplete, and routes the
 * user to other screens through a bar of image buttons. onCreate first checks that the XML and a
 * network with a reachable server are present. If either check fails, it sends the user to
 * HomeActivity or SongsActivity instead and finishes. Otherwise it parses the XML on the UI
 * thread, skips video entries and cleans each intro text to plain text. Tapping a row copies that
 * item into StaticStorage fields, which SingleNews reads when it starts.
 */
package com.pelvitec.caracasfcpremium;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NewsActivity extends ListActivity{
	
	ImageButton noticiasButton;
	ImageButton calendarioButton;
	ImageButton cantosButton;
	ImageButton plantillaButton;
	ImageButton clasificacionButton;
	ImageButton salidaButton;
	ImageButton homeButton;
	ImageButton moreNewsButton;
	
	 /**
	  * Holds the CDATA-wrapped copy of the XML that is actually parsed.
	  */
	 String xml = null;
	 /**
	  * Kept so onDestroy can dismiss its progress dialog; stays null on every redirect path.
	  */
	 MyTask task;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.listplaceholder);
		
		// Without the downloaded XML there is nothing to list, so the user is sent to HomeActivity
		// and this screen closes.
		if(StaticStorage.xmlComplete == null){
			Toast.makeText(this, "No tenías conexión, fuiste redireccionado para cargar configuraciones iniciales.", Toast.LENGTH_LONG).show();
			
			Intent staticActivityIntent = new Intent(
					NewsActivity.this, HomeActivity.class);
			startActivity(staticActivityIntent);
			finish();
		}		
		else
		{
			
			ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE); 
		    NetworkInfo ni = cm.getActiveNetworkInfo();
		    
		    // Loading needs both an active network and the server flag; the two failure cases are
		    // handled separately after this block.
		    if (ni != null && StaticStorage.IsServerUp){
			    ProgressDialog progress = new ProgressDialog(this);
			    progress.setMessage("Cargando Noticias...");
			    // The task only shows the dialog for a timed period; the parsing below runs here
			    // in onCreate and not in the task.
			    task = new MyTask(progress);
			    task.execute();
			       
		        noticiasButton = (ImageButton) findViewById(R.id.noticiasButton);
		    	calendarioButton = (ImageButton) findViewById(R.id.calendarioButton);
		    	clasificacionButton = (ImageButton) findViewById(R.id.clasificacionButton);
		    	cantosButton = (ImageButton) findViewById(R.id.cantosButton);
		    	plantillaButton = (ImageButton) findViewById(R.id.plantillaButton);
		    	salidaButton = (ImageButton) findViewById(R.id.salidaButton);
		    	homeButton = (ImageButton) findViewById(R.id.homeButton);
		    	moreNewsButton = (ImageButton) findViewById(R.id.morenews);
		    	
		    	// Marks the news tab as the current one in the button bar.
		    	noticiasButton.setImageResource(R.drawable.noticias_over);
		    	
		    	moreNewsButton.setOnClickListener(new moreNewsListener());
		    	calendarioButton.setOnClickListener(new CalendarListener());
		    	clasificacionButton.setOnClickListener(new StadisticsListener());
		    	plantillaButton.setOnClickListener(new SquadListener());
		    	cantosButton.setOnClickListener(new SongsListener());
		    	homeButton.setOnClickListener(new HomeListener());
		    	salidaButton.setOnClickListener(new ExitListener());
				
				// Each map holds the keys title, introtext and created for one news item.
				final ArrayList < HashMap < String, String >> mylist = 
					    new ArrayList < HashMap < String, String >> ();
				
				// Wrap the introtext contents in CDATA so their HTML does not break the XML parsing
				String secondXml = StaticStorage.xmlComplete.replace("<introtext>", "<introtext><![CDATA[");
				// Every occurrence is replaced, so each item is wrapped, e.g.
				// <introtext><p>Hola</p></introtext> becomes
				// <introtext><![CDATA[<p>Hola</p>]]></introtext>.
				String thirdXml = secondXml.replace("</introtext>", "]]></introtext>");
				
	    	    Log.d("ThirdXML", thirdXml);
	    	    
	    	    xml = thirdXml;
			  
				Log.d("XML", xml);
				
				Document doc = XMLfunctions.XMLfromString(xml);
				
				// Each New element is one news item; an empty result leaves the list empty.
				NodeList nodes = doc.getElementsByTagName("New");
				// iterate the news
				for (int i = 0; i < nodes.getLength(); i++) {
					
					Boolean isVideo = false;
										
					HashMap < String, String > map = new HashMap < String, String > ();
					Element e = (Element) nodes.item(i);
					
					String video = XMLfunctions.getValue(e, "title");
					
					// The check is case-sensitive, so only titles starting exactly with "Video"
					// are left out of the list.
					if(video.startsWith("Video")){
						isVideo = true;
					}
										
					if(!isVideo){
	
						map.put("title", XMLfunctions.getValue(e, "title"));
						// fromHtml strips tags and decodes entities; escaped markup then survives
						// as real tags, e.g. &lt;p&gt;Hola&lt;/p&gt; becomes <p>Hola</p>.
						String firstRemovalContent = Html.fromHtml(XMLfunctions.getValue(e, "introtext")).toString();
						// Each </p> first gets a newline so paragraphs stay apart, then the
						// non-greedy pattern removes every remaining tag, turning <p>Hola</p> into
						// "Hola" plus a newline.
						String secondRemovalContent = firstRemovalContent.replaceAll("</p>", "</p>\n").replaceAll("<(.|\n)*?>", "");
						String finalContent = secondRemovalContent.replaceAll("&nbsp;", " ");
						
						map.put("introtext", finalContent);
						// The date is stored with its label but is not bound to the row; it only
						// reaches the detail screen.
						map.put("created", "Publicado: " + XMLfunctions.getValue(e, "created"));
						
						mylist.add(map);
					}
				}
	
				// Only title and introtext are bound, to item_title and item_subtitle in each row.
				ListAdapter adapter = new SimpleAdapter(this, mylist,
						R.layout.listcontent, new String[] {
								"title", "introtext"
						},
						new int[] {
								R.id.item_title, R.id.item_subtitle
						});
		
				setListAdapter(adapter);
			  
			  
				final ListView lv = getListView();
				lv.setTextFilterEnabled(false);
				lv.clearFocus();
				lv.setCacheColorHint(Color.TRANSPARENT);
			
				// Only this later call has an effect, so text filtering ends up enabled.
				lv.setTextFilterEnabled(true);
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView < ? > parent, View view,
							int position, long id) {
						// SimpleAdapter returns the data element for a position, so this is the
						// same map built in the loop above.
						@SuppressWarnings("unchecked")
						HashMap < String, String > o =  (HashMap<String, String>) lv.getItemAtPosition(position);
						
						// These static fields must be set before startActivity, because SingleNews
						// reads them in its own onCreate.
						StaticStorage.newSelectedTitle = o.get("title");
						StaticStorage.newSelectedText = o.get("introtext");
						StaticStorage.newSelectedCreated = o.get("created");
						
						Intent staticActivityIntent = new Intent(
								NewsActivity.this, SingleNews.class);
						startActivity(staticActivityIntent);
					
				}
				});

			}
		    // Runs only when loading was skipped: no network sets flagNetwork to 1, a network with
		    // the server down sets it to 2, and both open SongsActivity.
		    if (ni == null)
            {
                    
                    Intent staticActivityIntent = new Intent(
                                    NewsActivity.this, SongsActivity.class);
                    startActivity(staticActivityIntent);
                    
                    StaticStorage.flagNetwork = 1;
                    NewsActivity.this.finish();
                    
            }
            
            else if(!StaticStorage.IsServerUp){
                    
                    Intent staticActivityIntent = new Intent(
                                    NewsActivity.this, SongsActivity.class);
                    startActivity(staticActivityIntent);
                    
                    StaticStorage.flagNetwork = 2;
                    
                    NewsActivity.this.finish();
            }
		}
		
		
	}
	
	//Metodo para detectar el boton atras y pedir confirmacion para cerrar la aplicacion
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        //Detectamos la flecha atras
        boolean f = false;
        // Returning true consumes the back key, so the default finish does not run and the dialog
        // decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
             
                exitByBackKey();
                f = true;
        }
        else {
           f = super.onKeyDown(keyCode, event);
        }
 
        return f;
    }

    //Método llamado al clicar boton atras
    protected void exitByBackKey() {
        // Choosing "Si" finishes only this activity; "No" just lets the dialog close.
        AlertDialog alertbox = new AlertDialog.Builder(this)
            .setMessage("Quieres salir de la aplicación?")
            .setPositiveButton("Si", new DialogInterface.OnClickListener() {
                        //Al clicar en Salir
                public void onClick(DialogInterface arg0, int arg1) {
                    //Cierra la aplicacion
                    NewsActivity.this.finish();
                }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        //Al clicar en Quedarse
                public void onClick(DialogInterface arg0, int arg1) {
                    //Unicamente cierra el dialogo
                }
            })
            .show();
    }
	
	/**
	 * Opens the calendar when a network is present, otherwise falls back to SongsActivity with
	 * flagNetwork 1; in both cases this screen is finished.
	 */
	class CalendarListener implements View.OnClickListener {
		public void onClick(View v) {
			
			 ConnectivityManager cm = (ConnectivityManager) NewsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE); 
		        NetworkInfo ni = cm.getActiveNetworkInfo();
		        
		        if (ni != null){
		        	Intent staticActivityIntent = new Intent(
							NewsActivity.this, CalendarActivity.class);
					startActivity(staticActivityIntent);
		        }
		        
		        if(ni == null){
					Intent staticActivityIntent = new Intent(
							NewsActivity.this, SongsActivity.class);
					startActivity(staticActivityIntent);
					StaticStorage.flagNetwork = 1;
				}
			NewsActivity.this.finish();
		}
	}
	
	/**
	 * Same pattern as CalendarListener, but the target is StadisticsActivity.
	 */
	class StadisticsListener implements View.OnClickListener {
		public void onClick(View v) {
			
			ConnectivityManager cm = (ConnectivityManager) NewsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE); 
		    NetworkInfo ni = cm.getActiveNetworkInfo();
		    
		    if (ni != null){
		        	
		        	Intent staticActivityIntent = new Intent(
							NewsActivity.this, StadisticsActivity.class);
					startActivity(staticActivityIntent);
		        }
		    
		    if (ni == null){
				Intent staticActivityIntent = new Intent(
						NewsActivity.this, SongsActivity.class);
				startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}
			NewsActivity.this.finish();
		}
	}
	
	/**
	 * Needs no network, so it switches to SongsActivity without touching flagNetwork.
	 */
	class SongsListener implements View.OnClickListener {
		public void onClick(View v) {
						
			Intent staticActivityIntent = new Intent(
					NewsActivity.this, SongsActivity.class);
			startActivity(staticActivityIntent);
			
			NewsActivity.this.finish();
		}
	}
	
	/**
	 * Same pattern as CalendarListener, but the target is SquadActivity.
	 */
	class SquadListener implements View.OnClickListener {
		public void onClick(View v) {
			
			ConnectivityManager cm = (ConnectivityManager) NewsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE); 
		    NetworkInfo ni = cm.getActiveNetworkInfo();
		    
		    if (ni != null){
		    	Intent staticActivityIntent = new Intent(
							NewsActivity.this, SquadActivity.class);
					startActivity(staticActivityIntent);
		        }
			
			if (ni == null)
			{
				Intent staticActivityIntent = new Intent(
						NewsActivity.this, SongsActivity.class);
				startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}
			NewsActivity.this.finish();
		}
	}
	
	/**
	 * Reuses the back-key confirmation dialog, so both exit paths behave the same.
	 */
	class ExitListener implements View.OnClickListener {
		public void onClick(View v) {
				
			exitByBackKey();			
		}
	}
	
	/**
	 * Same pattern as CalendarListener, but it returns to HomeActivity.
	 */
	class HomeListener implements View.OnClickListener {
		public void onClick(View v) {
				
			ConnectivityManager cm = (ConnectivityManager) NewsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE); 
            NetworkInfo ni = cm.getActiveNetworkInfo();
                
            if (ni != null)
            {
            	Intent staticActivityIntent = new Intent(
    					NewsActivity.this, HomeActivity.class);
    			startActivity(staticActivityIntent);
            }
           
            if (ni == null)
            {
                    Intent staticActivityIntent = new Intent(
                                    NewsActivity.this, SongsActivity.class);
                    startActivity(staticActivityIntent);
                    
                    StaticStorage.flagNetwork = 1;
            }
            NewsActivity.this.finish();
		}
	}
	
	/**
	 * Sets web_chosen to 2 before opening TicketsWebActivity, which reads it when it starts;
	 * unlike the other tab listeners, this one does not finish the activity, so back returns to
	 * this list.
	 */
	class moreNewsListener implements View.OnClickListener {
		public void onClick(View v) {
			
			ConnectivityManager cm = (ConnectivityManager) NewsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE); 
		    NetworkInfo ni = cm.getActiveNetworkInfo();
		    
		    if (ni != null){
		    	StaticStorage.web_chosen = 2;
		        	Intent staticActivityIntent = new Intent(
							NewsActivity.this, TicketsWebActivity.class);
					startActivity(staticActivityIntent);
		        }
			
			if (ni == null)
			{
				Intent staticActivityIntent = new Intent(
						NewsActivity.this, SongsActivity.class);
				startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}
			
		}
	}
	
	/**
	 * Dismissing here keeps the dialog from outliving the activity when it closes within the three
	 * seconds.
	 */
	@Override
	protected void onDestroy() {
		// The dialog is closed here if its timer has not closed it yet.
		if (task != null)
			task.progress.dismiss();
		super.onDestroy();
	}

	/**
	 * Shows the dialog when executed and closes it after a fixed delay; the background and
	 * post-execute steps do no work.
	 */
	public class MyTask extends AsyncTask <Void, Integer, Void>{

	    ProgressDialog progress;
	    
	    public MyTask(ProgressDialog progress) {
	        this.progress = progress;
	    }
	    
	    @Override
	    protected void onPostExecute(Void result) {
	    }

	    @Override
	    protected void onPreExecute() {
	        // The dialog stays open until the timer below or onDestroy dismisses it; it cannot be
	        // closed by touching outside it.
	        progress.show();
	        progress.setCanceledOnTouchOutside(false);
	        
	        // The Handler is created on the UI thread in onPreExecute, so the dismiss also runs
	        // there, 3000 ms later.
	        Handler mHandler = new Handler();
	        mHandler.postDelayed(new Runnable() {
	            @Override
	            public void run() {
	                // Code here will run in UI thread
	                progress.dismiss();
	            }
	        }, 3000);
	    }

	    @Override
	    protected Void doInBackground(Void... params) {
	        // Returns at once, so onPostExecute runs right away and the dialog's lifetime depends
	        // only on the timer.
	        return null;
	    }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

	}	
}
