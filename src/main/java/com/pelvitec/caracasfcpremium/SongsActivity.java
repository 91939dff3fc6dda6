/*
 * Shows a fixed list of chant titles, opens SingleSongActivity for the tapped one, and offers a
 * bar of buttons to the other sections. State passes through StaticStorage: the tapped row's
 * position is left in song_chosen for the next screen, and flagNetwork is read once on creation to
 * show a one-time warning and is then reset to 0. Each section button first checks for an active
 * network; without one it reopens this screen with flagNetwork set to 1. The back key and the exit
 * button both ask before finishing.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class SongsActivity extends Activity{
	
	//VARIABLES-----------------------------------------------------------------------------------
    ListView lv;
    
	//WIDGETS-------------------------------------------------------------------------------------
    ImageButton noticiasButton;
    ImageButton calendarioButton;
    ImageButton clasificacionButton;
    ImageButton cantosButton;
    ImageButton plantillaButton;
    ImageButton homeButton;
    ImageButton salidaButton;
    TextView contentText;
    
    //VECTOR CON LISTA DE CANTOS ----------------------------------------------------------------
    private String[] songs =  {
	 		"Himno del Club",
	 		"¿Qué te pasa avalancha?",
	 		"Vamos rojo deja todo",
	 		"Sentimiento Popular",
	 		"Carnaval",
	 		"Rojo querido",
		 	"Vamos muchachos de la barra",
		 	"Ya todo lo dejé",
		 	"Hoy he vuelto a la cancha",
		 	"El Matador / Cómo no te voy a querer",
		 	"Pronto llegará",
		 	"Cara dura",
		 	"Esta es tu barra",
		 	"¡Dale Roo! (Estrofas)",
		 	"La barra del rojo ya llegó",
		 	"Ponle hue… Caracas",
    };
    
    //--------------------------------------------------------------------------------------
    //---------------------------onCreate------------------------------------------
    //--------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list_xml layout must contain every id looked up below, or findViewById returns null
        // and the first call on that widget throws.
        setContentView(R.layout.list_xml);
        
        noticiasButton =(ImageButton)findViewById(R.id.noticiasButton);
        calendarioButton =(ImageButton)findViewById(R.id.calendarioButton);
        clasificacionButton =(ImageButton)findViewById(R.id.clasificacionButton);
        cantosButton =(ImageButton)findViewById(R.id.cantosButton);
        plantillaButton=(ImageButton)findViewById(R.id.plantillaButton);
        homeButton=(ImageButton)findViewById(R.id.homeButton);
    	salidaButton=(ImageButton)findViewById(R.id.salidaButton);
    	lv = (ListView) findViewById(R.id.songs_list);
                
    	// The chants button is the only one given an image here, and it gets no click listener
    	// below, so pressing it does nothing while this screen is shown.
    	cantosButton.setImageResource(R.drawable.canticos);
    	
    	//Avisa que no posee acceso a datos
    	if(StaticStorage.flagNetwork==1){
    		// Resetting before the toast makes the warning appear once, so a later recreation of
    		// this screen sees 0 and stays silent. Because 1 becomes 0 here, the check for 2 below
    		// cannot also fire in the same pass.
    		StaticStorage.flagNetwork=0;
    		Toast.makeText(this,"No posees conexión. Esta sección no requiere de acceso a datos.",Toast.LENGTH_SHORT).show();
    	}
    	
    	 //El servidor está en mantenimiento
    	if(StaticStorage.flagNetwork==2){
    		// Value 2 is written outside this class, and the same reset-then-toast order applies
    		// to it.
    		StaticStorage.flagNetwork=0;
    		Toast.makeText(this, "El servidor está en mantenimiento. Esta sección no requiere datos.", Toast.LENGTH_SHORT).show();
    	}
    	    	
    	//SETONCLICK LISTENERS DE LOS BOTONES ---------------------------------------------------------------
    	noticiasButton.setOnClickListener(new NewsListener());
    	clasificacionButton.setOnClickListener(new StadisticsListener());
    	plantillaButton.setOnClickListener(new SquadListener());
    	calendarioButton.setOnClickListener(new CalendarListener());
    	homeButton.setOnClickListener(new HomeListener());
        salidaButton.setOnClickListener(new ExitListener());
      
        //Lista de canticos---------------------------------------------------------------------
        lv.setAdapter(new ArrayAdapter(this, R.layout.list_item, songs));
        
        // With filtering off, rows are never hidden or reordered, so the position-to-index match
        // above holds for every tap.
        lv.setTextFilterEnabled(false);        
        lv.clearFocus();
        // A transparent cache color hint lets the layout's background show behind rows while
        // scrolling instead of a solid fill.
        lv.setCacheColorHint(Color.TRANSPARENT);
              
        //GUARDAR LA POSICION DEL CANTICO Y LLAMAR NUEVO ACTIVITY--------------------------------------------
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
	    	@Override
	    	public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
	    	{	    		
	    			// The position goes into StaticStorage before startActivity because the Intent
	    			// carries no extras, so the next screen can only find the choice there. For
	    			// example, tapping "Carnaval" stores 4. This screen is not finished, so back
	    			// returns here.
	    			StaticStorage.song_chosen = position;
	    			Intent staticActivityIntent = new Intent(SongsActivity.this, SingleSongActivity.class);
	    			startActivity(staticActivityIntent);  			
	    	}
		});

	}//TERMINA ONCREATE-----------------------------------------------------------------------------------------

    
    //-----------------LISTENERS (clase interna)-----------------------------------------

		  class NewsListener implements OnClickListener{
				      @Override
				      public void onClick(View v) {
				    	//Verificar disponibilidad de conexión
				    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
				    	 // getActiveNetworkInfo returns null when no network is active. Only
				    	 // whether one is reported is checked here, not its state.
				    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				    	  
				    	 if (netInfo != null){
				    		 Intent staticActivityIntent = new Intent(SongsActivity.this, NewsActivity.class);
							 startActivity(staticActivityIntent);
				    	  }else{
				    		  Intent staticActivityIntent = new Intent(SongsActivity.this, SongsActivity.class);
				    		  // The flag is set after startActivity yet still seen, because the
				    		  // new instance's onCreate runs later on the UI thread, after this
				    		  // handler returns.
				    		  startActivity(staticActivityIntent);
				    	      StaticStorage.flagNetwork = 1;
				    	  }				    	  
				    	  // Finishing in both branches removes this instance, so the new section
				    	  // or a fresh copy of this screen replaces it.
				    	  finish();
			   }};
			   
			   
			   class CalendarListener implements OnClickListener{
				      @Override
				      public void onClick(View v) {				    	  
				    	  //Verificar disponibilidad de conexión
				    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
				    	 // Same check as NewsListener; only the target activity differs.
				    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				    	  
				    	 if (netInfo != null){
							    Intent staticActivityIntent = new Intent(SongsActivity.this, CalendarActivity.class);
							    startActivity(staticActivityIntent);
				    	  }else{
				    		  Intent staticActivityIntent = new Intent(SongsActivity.this, SongsActivity.class);
				    		  startActivity(staticActivityIntent);
				    	      StaticStorage.flagNetwork = 1;
				    	  }				    	  
				    	  finish();
			   }};
			   
			   
				class SquadListener implements OnClickListener{
				      @Override
				      public void onClick(View v) {				    	  
				    	  //Verificar disponibilidad de conexión
				    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
				    	 // Same offline fallback: a fresh SongsActivity with flagNetwork 1.
				    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				    	  
				    	 if (netInfo != null){
					    	  Intent staticActivityIntent = new Intent(SongsActivity.this, SquadActivity.class);
							  startActivity(staticActivityIntent);
				    	  }else{
				    		  Intent staticActivityIntent = new Intent(SongsActivity.this, SongsActivity.class);
				    		  startActivity(staticActivityIntent);
				    	      StaticStorage.flagNetwork = 1;
				    	  }				    	  
				    	  finish();
			   }};
			   
			   
				class StadisticsListener implements OnClickListener{
				      @Override
				      public void onClick(View v) {				    	  
				    	  //Verificar disponibilidad de conexión
				    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
				    	 // Same pattern, leading to StadisticsActivity when a network is reported.
				    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				    	  
				    	 if (netInfo != null){
					    	  Intent staticActivityIntent = new Intent(SongsActivity.this, StadisticsActivity.class);
							  startActivity(staticActivityIntent);
				    	  }else{
				    		  Intent staticActivityIntent = new Intent(SongsActivity.this, SongsActivity.class);
				    		  startActivity(staticActivityIntent);
				    	      StaticStorage.flagNetwork = 1;
				    	  }				    	  
				    	  finish();
			   }};
			   
				
				class HomeListener implements OnClickListener{
				      @Override
				      public void onClick(View v) {				    	  
				    	  //Verificar disponibilidad de conexión
				    	 ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE); 
				    	 // Even the home screen is reached only when a network is reported;
				    	 // otherwise this screen is reopened.
				    	 NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
				    	  
				    	 if (netInfo != null){
					    	  Intent staticActivityIntent = new Intent(SongsActivity.this, HomeActivity.class);
							  startActivity(staticActivityIntent);
				    	  }else{
				    		  Intent staticActivityIntent = new Intent(SongsActivity.this, SongsActivity.class);
				    		  startActivity(staticActivityIntent);
				    	      StaticStorage.flagNetwork = 1;
				    	  }				    	  
				    	  finish();
			   }};
			   
			   
				  class ExitListener implements OnClickListener{
				      @Override
				      public void onClick(View v) {
				    	  // Uses the same confirmation dialog as the back key, so both exits
				    	  // behave alike.
				    	  exitByBackKey();
				   }};
			   
				   
	    //--------------------------------------------------------------------------------------
	    //---------------------------MÉTODOS DE MANEJO DE EVENTOS------------------------
	    //--------------------------------------------------------------------------------------
	    
	    //EVENTO BOTÓN RETROCESO ------------------------------------------------------------
	    public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {
	    	// Starting at true makes the back branch report the event as handled, so the default
	    	// back action does not also finish the activity.
	    	boolean handled = true;
	        switch(keyCode)
	        {
	            case KeyEvent.KEYCODE_BACK:
	                exitByBackKey();
	                break;
	            default:
	                // Other keys get the default handling and return its result.
	                handled = super.onKeyDown(keyCode, event);
	        }
	        return handled;
	    }
	    //Cuadro de diálogo:
	    protected void exitByBackKey() 
	    {
	    	// show returns at once and does not block. "Si" finishes only this activity. "No" has
	    	// an empty listener, and the dialog closes itself on either button.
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
    
}//TERMINA-----------------------------------------------------------------------------------------
