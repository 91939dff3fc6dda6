/*
 * Builds the home screen. onCreate wires the menu, social and shortcut buttons, keeps the layout
 * disabled and starts MyTask. In the background the task downloads a banner image, probes the news
 * service with a HEAD request to set StaticStorage.IsServerUp, and then posts to the same service,
 * storing the reply or an error document in StaticStorage.xmlComplete. Back on the UI thread it
 * shows the banner and the hidden shortcuts, warns of an unstable connection, or jumps to
 * SongsActivity when the server is down. The web buttons choose a page through
 * StaticStorage.web_chosen before opening TicketsWebActivity; the menu buttons check connectivity
 * first.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HomeActivity extends Activity {
	public ProgressDialog progress;
	ImageButton facebookButton;
	ImageButton twitterButton;
	ImageButton noticiasButton;
	ImageButton calendarioButton;
	ImageButton clasificacionButton;
	ImageButton cantosButton;
	ImageButton plantillaButton;
	ImageButton salidaButton;
	ImageButton entradasButton;
	ImageButton avilaRedsButton;
	ImageButton catalogoButton;
	TextView courtesy;
	TextView contentText;
	LinearLayout contentLayout;
	RelativeLayout fullHome;
	Bitmap b;

	public ImageView calendarView;
	/**
	 * Filled by doInBackground and read by onPostExecute; it is null when the banner download or
	 * the decoding failed.
	 */
	Drawable image;
	MyTask mt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);

		facebookButton = (ImageButton) findViewById(R.id.facebookButton);
		twitterButton = (ImageButton) findViewById(R.id.twitterButton);
		fullHome = (RelativeLayout) findViewById(R.id.fullHome);
		noticiasButton = (ImageButton) findViewById(R.id.noticiasButton);
		calendarioButton = (ImageButton) findViewById(R.id.calendarioButton);
		clasificacionButton = (ImageButton) findViewById(R.id.clasificacionButton);
		cantosButton = (ImageButton) findViewById(R.id.cantosButton);
		plantillaButton = (ImageButton) findViewById(R.id.plantillaButton);
		salidaButton = (ImageButton) findViewById(R.id.salidaButton);
		entradasButton = (ImageButton) findViewById(R.id.entradasButton);
		avilaRedsButton = (ImageButton) findViewById(R.id.rojos_del_avilaButton);
		catalogoButton = (ImageButton) findViewById(R.id.catalogoButton);
		courtesy = (TextView) findViewById(R.id.courtesy);
		calendarView = (ImageView) findViewById(R.id.calendar_image);

		// The layout stays disabled until onPostExecute enables it again after the load.
		fullHome.setEnabled(false);
		
		// The task keeps this dialog, and onDestroy reaches it through mt.progress.
		ProgressDialog progress = new ProgressDialog(this);
		progress.setMessage("Cargando...");

		mt = new MyTask(progress);
		mt.execute();

		noticiasButton.setOnClickListener(new NewsListener());
		calendarioButton.setOnClickListener(new CalendarListener());
		clasificacionButton.setOnClickListener(new StadisticsListener());
		plantillaButton.setOnClickListener(new SquadListener());
		cantosButton.setOnClickListener(new SongsListener());
		salidaButton.setOnClickListener(new ExitListener());
		entradasButton.setOnClickListener(new TicketsListener());
		avilaRedsButton.setOnClickListener(new rojosAvilaListener());
		catalogoButton.setOnClickListener(new catalogoListener());
		calendarView.setOnClickListener(new SeePictureListener());
		facebookButton.setOnClickListener(new GoFacebookListener());
		twitterButton.setOnClickListener(new GoTwitterListener());
		
	}

	@Override
	protected void onDestroy() {
		// A load still running must not touch this screen, or close its dialog, once it is gone.
		mt.cancel(false);
		mt.progress.dismiss();
		super.onDestroy();
	}

	public class MyTask extends AsyncTask<Void, Integer, Void> {
		ProgressDialog progress;

		public MyTask(ProgressDialog progress) {
			this.progress = progress;
		}

		@Override
		protected void onPostExecute(Void result) {
			progress.dismiss();
			// The layout is enabled again on every outcome, before the branch below picks what to
			// show.
			fullHome.setEnabled(true);
			// There are three outcomes. A missing banner while the server is up gives only a
			// toast. A server that is down opens SongsActivity with flagNetwork set to 2 and
			// closes this screen, whatever the banner. Otherwise the banner is shown and the
			// shortcut buttons and courtesy text are revealed.
			if (image == null && StaticStorage.IsServerUp) {
				Toast.makeText(HomeActivity.this, "Conexión de datos inestable, intenta más tarde.", Toast.LENGTH_LONG).show();
			} else if (!StaticStorage.IsServerUp) {

				Intent staticActivityIntent = new Intent(HomeActivity.this, SongsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 2;
				finish();
			} else {
				// Scales to a fixed 320x210 whatever the source's aspect ratio, so a 640x480
				// banner is squeezed to 320x210; the cast needs a BitmapDrawable.
				Bitmap b = Bitmap.createScaledBitmap(((BitmapDrawable) image).getBitmap(), 320, 210, true);
				calendarView.setImageBitmap(b);
				calendarView.setVisibility(View.VISIBLE);
				catalogoButton.setVisibility(View.VISIBLE);
				entradasButton.setVisibility(View.VISIBLE);
				avilaRedsButton.setVisibility(View.VISIBLE);
				courtesy.setVisibility(View.VISIBLE);
			}

		}

		@Override
		protected void onPreExecute() {
			progress.show();
			progress.setCanceledOnTouchOutside(false);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {

		}

		
		@Override
		protected Void doInBackground(Void... params) {

			// The steps run in order on the background thread: banner, then server probe, then
			// news fetch. All three finish before onPostExecute reads their results.
			image = createDrawableFromURL("http://www.club-site.example/esite/images/mobil/juego_smart.png");

			// A 403 on the news service means the server is considered down
			try {
			    URL testURL = new URL("http://club-site.example/service/news.php");
			    // If opening the connection or reading the status throws, the empty catch leaves
			    // IsServerUp at whatever value it already held.
			    HttpURLConnection con =  (HttpURLConnection) testURL.openConnection();
			    // Redirects are turned off for this check alone, not for the later downloads.
			    con.setInstanceFollowRedirects(false);
			    con.setRequestMethod("HEAD");
			    // Every status other than 403 sets IsServerUp to true, including a 3xx status,
			    // because redirects are not followed here.
			    if (con.getResponseCode() == 403)
			    	StaticStorage.IsServerUp = false;
			    else
			    	StaticStorage.IsServerUp = true;
			    con.disconnect();
			    
			} catch (Exception e) {
			}
			
			
			
			try {

				// Posts with no body to the news service and keeps the whole response body as a
				// string in StaticStorage.xmlComplete.
				DefaultHttpClient httpClient = new DefaultHttpClient();

				HttpPost httpPost = new HttpPost("http://club-site.example/service/news.php");
				HttpResponse httpResponse = httpClient.execute(httpPost);
				HttpEntity httpEntity = httpResponse.getEntity();

				StaticStorage.xmlComplete = EntityUtils.toString(httpEntity);

			} catch (UnsupportedEncodingException | MalformedURLException e) {
				// On failure the field gets a small results document with status="error", so
				// xmlComplete holds XML in both cases.
				StaticStorage.xmlComplete = "<results status=\"error\"><msg>Can't connect to server</msg></results>";
			} catch (IOException e) {
				StaticStorage.xmlComplete = "<results status=\"error\"><msg>Can't connect to server</msg></results>";
			}
			
			return null;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through exitByBackKey, so the user confirms before leaving.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	protected void exitByBackKey() {
		// "Si" finishes this activity; "No" only dismisses the dialog.
		new AlertDialog.Builder(this).setMessage("Quieres salir de la aplicación?").setPositiveButton("Si", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				finish();
			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {

			}
		}).show();
	}

	/**
	 * Returns the decoded Drawable, or null when the URL is malformed or reading fails;
	 * onPostExecute treats null as a missing banner.
	 */
	private Drawable createDrawableFromURL(String url) {
		Drawable img = null;
		try {
			URL urlimg = new URL(url);
			InputStream is = (InputStream) urlimg.getContent();
			img = Drawable.createFromStream(is, "src");
			is.close();
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		}
		return img;
	}

	class SeePictureListener implements View.OnClickListener {
		public void onClick(View v) {

			// Sets StaticStorage.image_chosen to 29 before opening SinglePlayerActivity. This
			// screen stays open, so back returns here.
			StaticStorage.image_chosen = 29;

			Intent staticActivityIntent = new Intent(HomeActivity.this, SinglePlayerActivity.class);
			HomeActivity.this.startActivity(staticActivityIntent);
		}
	}

	class TicketsListener implements View.OnClickListener {
		public void onClick(View v) {

			// TicketsWebActivity opens a page picked through StaticStorage.web_chosen: 1 here, 3
			// for catalogoButton, 4 for facebookButton and 5 for twitterButton. None of these
			// listeners closes this screen.
			StaticStorage.web_chosen = 1;

			Intent staticActivityIntent = new Intent(HomeActivity.this, TicketsWebActivity.class);
			HomeActivity.this.startActivity(staticActivityIntent);
		}
	}

	class GoFacebookListener implements View.OnClickListener {
		public void onClick(View v) {

			StaticStorage.web_chosen = 4;

			Intent staticActivityIntent = new Intent(HomeActivity.this, TicketsWebActivity.class);
			HomeActivity.this.startActivity(staticActivityIntent);
		}
	}
	
	class GoTwitterListener implements View.OnClickListener {
		public void onClick(View v) {

			StaticStorage.web_chosen = 5;

			Intent staticActivityIntent = new Intent(HomeActivity.this, TicketsWebActivity.class);
			HomeActivity.this.startActivity(staticActivityIntent);
		}
	}

	class CalendarListener implements View.OnClickListener {
		public void onClick(View v) {
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			// With no active network, SongsActivity opens instead with StaticStorage.flagNetwork
			// set to 1. NewsListener, StadisticsListener and SquadListener repeat the same check.
			if (networkInfo != null) {

				Intent staticActivityIntent = new Intent(HomeActivity.this, CalendarActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(HomeActivity.this, SongsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}

			// This screen closes on both branches.
			finish();
		}
	}

	class rojosAvilaListener implements View.OnClickListener {
		public void onClick(View v) {
			// The hint shows only while StaticStorage.youtube_toast is false; setting it to true
			// makes later clicks skip the hint.
			if (!StaticStorage.youtube_toast) {
				Toast.makeText(HomeActivity.this, "Selecciona Youtube para un mejor desempeño.", Toast.LENGTH_LONG).show();
				StaticStorage.youtube_toast = true;
			}

			// ACTION_VIEW lets the system choose which app handles the channel URL, which is what
			// the hint above refers to.
			HomeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/user/clubchannel")));
		}
	}

	class SongsListener implements View.OnClickListener {
		public void onClick(View v) {

			Intent staticActivityIntent = new Intent(HomeActivity.this, SongsActivity.class);
			HomeActivity.this.startActivity(staticActivityIntent);
			// Opens without a connectivity check, unlike the other menu buttons, and closes this
			// screen.
			finish();
		}
	}

	class catalogoListener implements View.OnClickListener {
		public void onClick(View v) {

			StaticStorage.web_chosen = 3;

			Intent staticActivityIntent = new Intent(HomeActivity.this, TicketsWebActivity.class);
			HomeActivity.this.startActivity(staticActivityIntent);
		}
	}

	class ExitListener implements View.OnClickListener {
		public void onClick(View v) {

			// Uses the same confirmation as the back key.
			exitByBackKey();
		}
	}

	class NewsListener implements View.OnClickListener {
		public void onClick(View v) {
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null) {

				Intent staticActivityIntent = new Intent(HomeActivity.this, NewsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(HomeActivity.this, SongsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}

			finish();
		}
	}

	class StadisticsListener implements View.OnClickListener {
		public void onClick(View v) {
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null) {

				Intent staticActivityIntent = new Intent(HomeActivity.this, StadisticsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(HomeActivity.this, SongsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}

			finish();
		}
	}

	class SquadListener implements View.OnClickListener {
		public void onClick(View v) {
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null) {

				Intent staticActivityIntent = new Intent(HomeActivity.this, SquadActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(HomeActivity.this, SongsActivity.class);
				HomeActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}

			finish();
		}
	}

}
