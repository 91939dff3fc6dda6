/*
 * Shows the club calendar image. onCreate wires the menu buttons, then starts MyTask, which
 * downloads the picture on a background thread into the image field and, back on the UI thread,
 * either scales it up and shows it or warns of an unstable connection. Tapping the shown picture
 * hands its bitmap to ImageZoomActivity through StaticStorage.zoom_image. The menu listeners check
 * for an active network and open the chosen screen, or SongsActivity when there is none, and then
 * close this one. The back key and the exit button both go through the same confirmation dialog.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class CalendarActivity extends Activity {
	public ImageButton noticiasButton;
	public ImageButton calendarioButton;
	public ImageButton clasificacionButton;
	public ImageButton cantosButton;
	public ImageButton plantillaButton;
	public ImageButton salidaButton;
	public ImageButton homeButton;
	ImageView calendarView;
	/**
	 * Written by MyTask.doInBackground and read in onPostExecute; it stays null when the download
	 * or the decoding fails.
	 */
	Drawable image;
	/**
	 * Kept as a field so onDestroy can cancel the load and dismiss the task's dialog.
	 */
	MyTask mt;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.calendar);

		noticiasButton = (ImageButton) findViewById(R.id.noticiasButton);
		calendarioButton = (ImageButton) findViewById(R.id.calendarioButton);
		clasificacionButton = (ImageButton) findViewById(R.id.clasificacionButton);
		cantosButton = (ImageButton) findViewById(R.id.cantosButton);
		plantillaButton = (ImageButton) findViewById(R.id.plantillaButton);
		salidaButton = (ImageButton) findViewById(R.id.salidaButton);
		homeButton = (ImageButton) findViewById(R.id.homeButton);
		calendarView = (ImageView) findViewById(R.id.calendar_image);

		// Shows the calendar tab in its highlighted drawable, which marks the current screen in
		// the menu.
		calendarioButton.setImageResource(R.drawable.calendario_over);

		noticiasButton.setOnClickListener(new NewsListener());
		clasificacionButton.setOnClickListener(new StadisticsListener());
		plantillaButton.setOnClickListener(new SquadListener());
		cantosButton.setOnClickListener(new SongsListener());
		homeButton.setOnClickListener(new HomeListener());
		salidaButton.setOnClickListener(new ExitListener());
		calendarView.setOnClickListener(new ZoomListener());

		// The task keeps this dialog: it shows it in onPreExecute, dismisses it in onPostExecute,
		// and onDestroy reaches it through mt.progress.
		ProgressDialog progress = new ProgressDialog(this);
		progress.setMessage("Cargando Calendario...");

		mt = new MyTask(progress);
		mt.execute();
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
			// The view is made visible even when the load failed; in that case the toast explains
			// the empty picture.
			calendarView.setVisibility(View.VISIBLE);

			int w, h;
			if (image == null) {
				Toast.makeText(CalendarActivity.this, "Conexión de datos inestable, intenta más tarde.", Toast.LENGTH_LONG).show();
			} else {
				// Doubles the drawable's intrinsic size, so a 400x300 image becomes an 800x600
				// bitmap; the cast below needs the decoded drawable to be a BitmapDrawable.
				w = image.getMinimumWidth() * 2;
				h = image.getMinimumHeight() * 2;
				Bitmap b = Bitmap.createScaledBitmap(((BitmapDrawable) image).getBitmap(), w, h, true);
				calendarView.setImageBitmap(b);
				Toast.makeText(CalendarActivity.this, "Presiona la imagen para hacer zoom", Toast.LENGTH_SHORT).show();
			}

		}

		@Override
		protected void onPreExecute() {
			progress.show();
			// Touches outside the dialog do not close it while the download runs.
			progress.setCanceledOnTouchOutside(false);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the UI thread; the result is handed over only through the image field,
			// which onPostExecute reads afterwards.
			image = createDrawableFromURL("http://www.club-site.example/esite/images/stories/calendarios/calendario5_clau2012.jpg");

			return null;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key stops the activity from closing at once; exitByBackKey asks the
		// user first.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitByBackKey();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	protected void exitByBackKey() {
		// "Si" finishes this activity; "No" only closes the dialog.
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
	 * Opens the URL, decodes its content stream into a Drawable and returns it, or returns null
	 * when the URL is malformed or reading fails; onPostExecute treats null as a failed download.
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

	class ZoomListener implements View.OnClickListener {
		public void onClick(View v) {
			Drawable d = calendarView.getDrawable();
			// The bitmap travels through a static field, not the Intent; ImageZoomActivity reads
			// it there and clears it when back is pressed.
			StaticStorage.zoom_image = ((BitmapDrawable) d).getBitmap();

			Intent staticActivityIntent = new Intent(CalendarActivity.this, ImageZoomActivity.class);
			// This screen is not finished here, so back from the zoom view returns to it.
			CalendarActivity.this.startActivity(staticActivityIntent);
		}
	}

	class SongsListener implements View.OnClickListener {
		public void onClick(View v) {

			Intent staticActivityIntent = new Intent(CalendarActivity.this, SongsActivity.class);
			CalendarActivity.this.startActivity(staticActivityIntent);
			// This screen closes after SongsActivity opens, and no connectivity check is made
			// first.
			finish();
		}
	}

	class ExitListener implements View.OnClickListener {
		public void onClick(View v) {

			exitByBackKey();
		}
	}

	class NewsListener implements View.OnClickListener {
		public void onClick(View v) {
			// getActiveNetworkInfo returns null when no network is active; SongsActivity then
			// opens instead, with StaticStorage.flagNetwork set to 1. HomeListener,
			// StadisticsListener and SquadListener repeat this same check.
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null) {

				Intent staticActivityIntent = new Intent(CalendarActivity.this, NewsActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(CalendarActivity.this, SongsActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}

			// Runs on both branches, so this screen closes whichever activity was started.
			finish();
		}
	}

	class HomeListener implements View.OnClickListener {
		public void onClick(View v) {
			ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
			if (networkInfo != null) {

				Intent staticActivityIntent = new Intent(CalendarActivity.this, HomeActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(CalendarActivity.this, SongsActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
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

				Intent staticActivityIntent = new Intent(CalendarActivity.this, StadisticsActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(CalendarActivity.this, SongsActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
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

				Intent staticActivityIntent = new Intent(CalendarActivity.this, SquadActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
			} else {

				Intent staticActivityIntent = new Intent(CalendarActivity.this, SongsActivity.class);
				CalendarActivity.this.startActivity(staticActivityIntent);
				StaticStorage.flagNetwork = 1;
			}

			finish();
		}
	}


}
