package com.pelvitec.library.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.pelvitec.library.imagezoom.easing.Cubic;

/**
 * ImageView that shows a bitmap fitted to the view and lets the user zoom it with a pinch or a
 * double tap, and move a zoomed picture with a drag.
 */
public class ImageViewTouch extends ImageView implements IDisposable {

	static final float MAX_ZOOM = 4f;
	static final float DOUBLE_TAP_ZOOM = 2f;
	static final float ZOOM_DURATION = 300f;

	// mBaseMatrix fits the turned bitmap into the view; mSuppMatrix holds the user's zoom and
	// move on top of it.
	protected Matrix mBaseMatrix = new Matrix();
	protected Matrix mSuppMatrix = new Matrix();
	private final Matrix mDisplayMatrix = new Matrix();
	private final float[] mMatrixValues = new float[9];
	protected Bitmap mBitmap;
	protected int mRotation;
	protected Handler mHandler = new Handler();
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		mGestureDetector = new GestureDetector(context, new GestureListener());
	}

	/**
	 * Shows bitmap turned by rotation degrees and fitted to the view; reset brings the zoom back
	 * to that fit.
	 */
	public void setImageBitmapReset(Bitmap bitmap, int rotation, boolean reset) {
		mBitmap = bitmap;
		mRotation = rotation;
		super.setImageBitmap(bitmap);
		if (reset)
			mSuppMatrix.reset();
		fitBitmap();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		fitBitmap();
	}

	private void fitBitmap() {
		float viewWidth = getWidth();
		float viewHeight = getHeight();
		if (mBitmap == null || viewWidth == 0 || viewHeight == 0)
			return;
		float width = mBitmap.getWidth();
		float height = mBitmap.getHeight();
		boolean turned = (mRotation / 90) % 2 != 0;
		float scale = Math.min(viewWidth / (turned ? height : width), viewHeight / (turned ? width : height));
		mBaseMatrix.reset();
		mBaseMatrix.postTranslate(-width / 2f, -height / 2f);
		mBaseMatrix.postRotate(mRotation);
		mBaseMatrix.postScale(scale, scale);
		mBaseMatrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
		center();
	}

	protected Matrix getImageViewMatrix() {
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	/**
	 * Zoom over the fitted picture: 1 is the fit.
	 */
	public float getScale() {
		mSuppMatrix.getValues(mMatrixValues);
		return mMatrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Keeps the picture centred where it is smaller than the view, and its edges on the view's
	 * edges where it is larger.
	 */
	private void center() {
		if (mBitmap == null)
			return;
		RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
		getImageViewMatrix().mapRect(rect);
		mSuppMatrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
		setImageMatrix(getImageViewMatrix());
	}

	private static float shift(float start, float end, float size) {
		if (end - start <= size)
			return (size - (end - start)) / 2f - start;
		if (start > 0)
			return -start;
		if (end < size)
			return size - end;
		return 0;
	}

	protected void zoomTo(float scale, float centerX, float centerY) {
		scale = Math.max(1f, Math.min(MAX_ZOOM, scale));
		float delta = scale / getScale();
		mSuppMatrix.postScale(delta, delta, centerX, centerY);
		center();
	}

	/**
	 * Zooms to scale around the point, eased out over durationMs.
	 */
	protected void zoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
		final long startTime = SystemClock.uptimeMillis();
		final float oldScale = getScale();
		mHandler.post(new Runnable() {
			public void run() {
				float time = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
				zoomTo(Cubic.easeOut(time, oldScale, scale - oldScale, durationMs), centerX, centerY);
				if (time < durationMs)
					mHandler.postDelayed(this, 10);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		if (!mScaleDetector.isInProgress())
			mGestureDetector.onTouchEvent(event);
		return true;
	}

	public void dispose() {
		mBitmap = null;
		super.setImageBitmap(null);
	}

	class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
			return true;
		}
	}

	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// A double tap zooms in on the tapped point, and back out to the fit when zoomed.
			if (getScale() > 1f)
				zoomTo(1f, getWidth() / 2f, getHeight() / 2f, ZOOM_DURATION);
			else
				zoomTo(DOUBLE_TAP_ZOOM, e.getX(), e.getY(), ZOOM_DURATION);
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (getScale() <= 1f)
				return false;
			mSuppMatrix.postTranslate(-distanceX, -distanceY);
			center();
			return true;
		}
	}
}
