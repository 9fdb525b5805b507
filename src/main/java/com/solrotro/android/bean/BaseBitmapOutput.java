/*
 * Output bean that decodes a byte array into a Bitmap. It first reads only the image bounds, then
 * decodes with a sample size derived from DEFAULT_MAX_HEIGHT, which serves as both the height and
 * the width limit. Any failure during decoding leaves bitmap null.
 */
package com.solrotro.android.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap almak için gerekli işlemleri yapar.
 */
public class BaseBitmapOutput extends BaseOutputBean{


	public BaseBitmapOutput() {

	}

	/**
	 * The limit is assigned before setByteArray so that the decode uses it.
	 */
	public BaseBitmapOutput(byte[] byteArr, int desiredSampleSize) {
		this.DEFAULT_MAX_HEIGHT = desiredSampleSize;
		setByteArray(byteArr);
	}
	
	protected int DEFAULT_MAX_HEIGHT;
	
	protected Bitmap bitmap;
	protected byte[] byteArr;
	
	protected void setBitmap(Bitmap bitmap) {
		this.bitmap =  bitmap;
	}
	
	/**
	 * Leaves the limit at 0, so the image decodes at full size.
	 */
	public BaseBitmapOutput(byte[] byteArr) {
		setByteArray(byteArr);
	}

	public void setByteArray(byte[] byteArr) {
		this.byteArr = byteArr;
		try {
			int reqHeight = DEFAULT_MAX_HEIGHT;
			int reqWidth = DEFAULT_MAX_HEIGHT;
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length, options);
			final int height = options.outHeight;
			final int width = options.outWidth;
			
			
			// With a zero limit the image's own size becomes the target, so inSampleSize stays 1.
			if (reqHeight ==  0 &&  reqHeight == 0)
			{
				reqHeight = height;
				reqWidth = width;
			}
			int inSampleSize = 1;
			
		
			
			if (height > reqHeight || width > reqWidth) {
				
				// For example, a 1200 by 800 image with a limit of 400 gives ratios 3 and 2, so
				// the sample size is 2.
				final int heightRatio = (int) Math.round((float) height / (float) reqHeight);
				final int widthRatio = (int) Math.round((float) width / (float) reqWidth);
				
				// Choose the smallest ratio as inSampleSize value, this will guarantee
				// a final image with both dimensions larger than or equal to the
				// requested height and width.
				inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = inSampleSize;
			setBitmap(BitmapFactory.decodeByteArray(byteArr, 0, byteArr.length, options));
			
		} catch (Exception e) {
			setBitmap(null);
		}
	}
}
