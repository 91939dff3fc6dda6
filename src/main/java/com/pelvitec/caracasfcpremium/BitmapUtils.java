package com.pelvitec.caracasfcpremium;

import android.graphics.Bitmap;

public class BitmapUtils {

	public static Bitmap resizeBitmap(Bitmap input, int destWidth, int destHeight) {
		int srcWidth = input.getWidth();
		int srcHeight = input.getHeight();
		boolean needsResize = false;
		float p;
		if (srcWidth > destWidth || srcHeight > destHeight) {
			needsResize = true;
			// Scales by the smaller of the two ratios, so both sides fit and the aspect ratio is
			// kept, e.g. 800x600 into 400x400 gives p=0.5, so 400x300.
			if ((float) destWidth / srcWidth < (float) destHeight / srcHeight) {
				p = (float) destWidth / srcWidth;
				destHeight = (int) (srcHeight * p);
			} else {
				p = (float) destHeight / srcHeight;
				destWidth = (int) (srcWidth * p);
			}
		} else {
			destWidth = srcWidth;
			destHeight = srcHeight;
		}
		if (needsResize) {
			return Bitmap.createScaledBitmap(input, destWidth, destHeight, true);
		} else {
			return input;
		}
	}
}
