/*
 * Shows one full-size image chosen on an earlier screen, downloaded in the background, and lets
 * the user zoom it or save and share it. onCreate picks a base address from the screen size, wires
 * three click listeners, then starts MyTask. MyTask's doInBackground maps
 * StaticStorage.image_chosen to a file name and stores the download in the shared image field. Its
 * onPostExecute then enlarges that image into the ImageView or, when it is null, hides sharing.
 * Sharing writes the view's drawing cache to a JPEG on external storage and hands that file to a
 * chooser. The file field links saving, sharing and the back button, which deletes it.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

public class SinglePlayerActivity extends Activity {
	ImageButton backToSquad;
	ImageButton shareButton;
	/**
	 * Written on the background thread by doInBackground and read on the UI thread in
	 * onPostExecute; it stays null when the download fails or image_chosen matches no case.
	 */
	Drawable image;
	MyTask task;
	ImageView singlePlayer;
	TextView notifText;
	public Bitmap bmap;
	/**
	 * Last screenshot written by saveScreenshot, or null when none was saved; shareIt sends it and
	 * GoBackListener deletes it.
	 */
	public File file;

	/**
	 * Base address with no trailing slash; doInBackground appends "/" and a file name, except for
	 * choice 29, which uses its own full address.
	 */
	String Url;
	/**
	 * Screenshots are written directly inside this folder; ensureSDCardAccess creates it on
	 * demand.
	 */
	private String mScreenshotPath = Environment.getExternalStorageDirectory()
			+ "/Caracas FC";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.singleplayer);
		notifText = (TextView) findViewById(R.id.notifText);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Image folder depends on the screen size; any other size, such as landscape, uses the
		// plantilla folder
		if (metrics.widthPixels == 240) {
			Url = "http://www.teamsite.example/esite/images/mobil/plantilla_low/grande";
		} else if (metrics.heightPixels >= 800 && metrics.widthPixels >= 480) {
			Url = "http://www.teamsite.example/esite/images/mobil/plantilla/grande";
		} else if (metrics.heightPixels == 480 && metrics.widthPixels == 320) {
			Url = "http://www.teamsite.example/esite/images/mobil/plantilla_mid/grande";
		} else {
			Url = "http://www.teamsite.example/esite/images/mobil/plantilla/grande";
		}

		singlePlayer = (ImageView) findViewById(R.id.playerImage);
		backToSquad = (ImageButton) findViewById(R.id.backToSquad);
		shareButton = (ImageButton) findViewById(R.id.shareButton);
		backToSquad.setOnClickListener(new GoBackListener());
		shareButton.setOnClickListener(new saveShareListener());
		singlePlayer.setOnClickListener(new ZoomListener());

		// The dialog is handed to the task so that onDestroy can still reach it through
		// task.progress.
		final ProgressDialog progress = new ProgressDialog(this);
		progress.setMessage("Cargando...");
		task = new MyTask(progress);
		task.execute();

	}

	class GoBackListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Removes the most recent saved screenshot, if one exists, before closing the screen.
			if (file != null) {
				file.delete();
				finish();
			} else {
				finish();
			}

		}

	}

	@Override
	protected void onDestroy() {
		// A load still running must not touch this screen, or close its dialog, once it is gone.
		task.cancel(false);
		task.progress.dismiss();
		super.onDestroy();
	}

	public class MyTask extends AsyncTask<Void, Integer, Void> {

		ProgressDialog progress;

		public MyTask(ProgressDialog progress) {
			this.progress = progress;
		}

		@Override
		protected void onPreExecute() {
			progress.show();
			// Keeps taps outside the dialog from dismissing it while the download runs.
			progress.setCanceledOnTouchOutside(false);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {

		}

		@Override
		protected Void doInBackground(Void... params) {

			// Values 1 to 28 each select one file under Url, for example 14 gives Url +
			// "/full_medio_02.jpg". Value 29 uses a fixed address that ignores the screen-size
			// folder. Any other value leaves image null, which onPostExecute reports as a
			// connection failure.
			if (StaticStorage.image_chosen == 1)
				image = createDrawableFromURL(Url + "/full_arquero_01.jpg");

			if (StaticStorage.image_chosen == 2)
				image = createDrawableFromURL(Url + "/full_arquero_02.jpg");

			if (StaticStorage.image_chosen == 3)
				image = createDrawableFromURL(Url + "/full_arquero_03.jpg");

			if (StaticStorage.image_chosen == 4)
				image = createDrawableFromURL(Url + "/full_arquero_04.jpg");

			if (StaticStorage.image_chosen == 5)
				image = createDrawableFromURL(Url + "/full_defensa_01.jpg");

			if (StaticStorage.image_chosen == 6)
				image = createDrawableFromURL(Url + "/full_defensa_02.jpg");

			if (StaticStorage.image_chosen == 7)
				image = createDrawableFromURL(Url + "/full_defensa_03.jpg");

			if (StaticStorage.image_chosen == 8)
				image = createDrawableFromURL(Url + "/full_defensa_04.jpg");

			if (StaticStorage.image_chosen == 9)
				image = createDrawableFromURL(Url + "/full_defensa_05.jpg");

			if (StaticStorage.image_chosen == 10)
				image = createDrawableFromURL(Url + "/full_defensa_06.jpg");

			if (StaticStorage.image_chosen == 11)
				image = createDrawableFromURL(Url + "/full_defensa_07.jpg");

			if (StaticStorage.image_chosen == 12)
				image = createDrawableFromURL(Url + "/full_defensa_08.jpg");

			if (StaticStorage.image_chosen == 13)
				image = createDrawableFromURL(Url + "/full_medio_01.jpg");

			if (StaticStorage.image_chosen == 14)
				image = createDrawableFromURL(Url + "/full_medio_02.jpg");

			if (StaticStorage.image_chosen == 15)
				image = createDrawableFromURL(Url + "/full_medio_03.jpg");

			if (StaticStorage.image_chosen == 16)
				image = createDrawableFromURL(Url + "/full_medio_04.jpg");

			if (StaticStorage.image_chosen == 17)
				image = createDrawableFromURL(Url + "/full_medio_05.jpg");

			if (StaticStorage.image_chosen == 18)
				image = createDrawableFromURL(Url + "/full_medio_06.jpg");

			if (StaticStorage.image_chosen == 19)
				image = createDrawableFromURL(Url + "/full_medio_07.jpg");

			if (StaticStorage.image_chosen == 20)
				image = createDrawableFromURL(Url + "/full_medio_08.jpg");

			if (StaticStorage.image_chosen == 21)
				image = createDrawableFromURL(Url + "/full_medio_09.jpg");

			if (StaticStorage.image_chosen == 22)
				image = createDrawableFromURL(Url + "/full_medio_10.jpg");

			if (StaticStorage.image_chosen == 23)
				image = createDrawableFromURL(Url + "/full_medio_11.jpg");

			if (StaticStorage.image_chosen == 24)
				image = createDrawableFromURL(Url + "/full_medio_12.jpg");

			if (StaticStorage.image_chosen == 25)
				image = createDrawableFromURL(Url + "/full_delantero_01.jpg");

			if (StaticStorage.image_chosen == 26)
				image = createDrawableFromURL(Url + "/full_delantero_02.jpg");

			if (StaticStorage.image_chosen == 27)
				image = createDrawableFromURL(Url + "/full_delantero_03.jpg");

			if (StaticStorage.image_chosen == 28)
				image = createDrawableFromURL(Url + "/full_delantero_04.jpg");

			if (StaticStorage.image_chosen == 29)
				image = createDrawableFromURL("http://www.teamsite.example/mobile/partidos/proximojuego.jpg");

			// The result travels through the image field, not through this return value.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread, so the views can be touched here.
			progress.dismiss();
			singlePlayer.setVisibility(View.VISIBLE);

			if (image == null) {
				// Sharing is hidden when there is nothing to share.
				Toast.makeText(SinglePlayerActivity.this,
						"Conexión de datos inestable, intenta más tarde.", Toast.LENGTH_LONG)
						.show();
				notifText.setVisibility(View.GONE);
				shareButton.setVisibility(View.GONE);

			} else {
				notifText.setVisibility(View.VISIBLE);
				int w, h;
				// Sizes come from the drawable's intrinsic dimensions; for example, a 200x300
				// download is shown at 400x600, or at 800x1200 for choice 29.
				if (StaticStorage.image_chosen == 29) {
					w = image.getMinimumWidth() * 4;
					h = image.getMinimumHeight() * 4;
				} else {
					w = image.getMinimumWidth() * 2;
					h = image.getMinimumHeight() * 2;
				}
				// The cast relies on the decoded stream yielding a BitmapDrawable.
				Bitmap b = ((BitmapDrawable) image).getBitmap();
				Bitmap enlarged = Bitmap.createScaledBitmap(b, w, h, true);
				singlePlayer.setImageBitmap(enlarged);

				notifText.setVisibility(View.VISIBLE);
			}
		}

	}

	// Accede a una URL y retorna un Drawable

	private Drawable createDrawableFromURL(String url) {
		// Both catches swallow the error, so a bad address or any read failure returns null.
		// createFromStream also returns null when the bytes cannot be decoded.
		Drawable d = null;
		try {
			java.net.URL u = new java.net.URL(url);
			InputStream is = (InputStream) u.getContent();

			d = Drawable.createFromStream(is, "src");
			is.close();
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		}

		return d;
	}

	public void saveScreenshot() {
		// If the folder can't be made or the write fails, file is null and nothing is shared.
		file = null;
		if (ensureSDCardAccess()) {
			// The millisecond timestamp gives each save a new name inside the screenshot folder.
			file = new File(mScreenshotPath + "/Caracas FC"
					+ System.currentTimeMillis() + ".jpg");

			FileOutputStream fos;
			try {
				fos = new FileOutputStream(file);
				// Saves what the ImageView currently draws, meaning the enlarged bitmap as laid
				// out in the view, at JPEG quality 100.
				singlePlayer.buildDrawingCache();
				bmap = singlePlayer.getDrawingCache();
				bmap.compress(CompressFormat.JPEG, 100, fos);
				fos.close();
			} catch (FileNotFoundException e) {
				Log.e("Panel", "FileNotFoundException", e);
				// The stream never opened, so there is no partial file to delete.
				file = null;
			} catch (IOException e) {
				Log.e("Panel", "IOEception", e);
				// Removes the partly written file before reporting failure through the null field.
				file.delete();
				file = null;
			}
		}
	}

	/**
	 * Returns true when the folder already exists or mkdirs creates it; false means saveScreenshot
	 * writes nothing.
	 */
	private boolean ensureSDCardAccess() {

		boolean ret = false;

		File root = new File(mScreenshotPath);
		if (root.exists()) {
			ret = true;
		} else {
			if (root.mkdirs()) {
				ret = true;
			}
		}
		return ret;
	}

	private void shareIt() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("image/jpg");

		// Passes a file Uri, so the receiving app reads the JPEG straight from external storage.
		sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		startActivity(Intent.createChooser(sharingIntent, "Compartir en"));
	}

	class saveShareListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Some active network must be reported before anything is saved; a null NetworkInfo
			// means none, and only a toast is shown.
			ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMan.getActiveNetworkInfo();
			if (netInfo != null) {
				saveScreenshot();
				// saveScreenshot leaves file null on any failure, so this check decides between
				// sharing and the error toast.
				if (file != null) {
					shareIt();
				} else {
					Toast.makeText(SinglePlayerActivity.this,
							"No se pudo guardar la imagen, intenta más tarde", Toast.LENGTH_LONG)
							.show();
				}

			} else {
				Toast.makeText(SinglePlayerActivity.this,
						"No tienes conexión de datos, intenta más tarde", Toast.LENGTH_LONG)
						.show();
			}
		}

	}

	class ZoomListener implements OnClickListener {

		@Override
		public void onClick(View v) {

			// Hands the shown, already enlarged bitmap over through the static
			// StaticStorage.zoom_image field rather than the Intent, then opens ImageZoomActivity.
			Drawable d = singlePlayer.getDrawable();
			StaticStorage.zoom_image = ((BitmapDrawable) d).getBitmap();
			Intent staticActivityIntent = new Intent(SinglePlayerActivity.this,
					ImageZoomActivity.class);
			startActivity(staticActivityIntent);

		}

	}

}
