/*
 * Shows the bitmap another screen left in StaticStorage.zoom_image in a zoomable ImageViewTouch,
 * full screen without a title bar, and clears that shared reference when back is pressed.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.pelvitec.library.imagezoom.ImageViewTouch;

public class ImageZoomActivity extends Activity {
	
	private ImageViewTouch mImageView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zoom_images);
		
		showZoomImage();
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		
        // onContentChanged runs inside setContentView, so mImageView is set before onCreate calls
        // showZoomImage.
        mImageView = (ImageViewTouch) findViewById(R.id.imageView1);
	}
	
	
	/**
	 * Shows the bitmap stored in StaticStorage.zoom_image
	 */
	public void showZoomImage() {
		Bitmap bitmap = StaticStorage.zoom_image;
		mImageView.setImageBitmapReset(bitmap, 0, true);

	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// Clearing the static reference lets the bitmap be collected once nothing else holds
			// it; zoom_image must be set again before this screen is opened next.
			StaticStorage.zoom_image = null;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
