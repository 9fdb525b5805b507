/*
 * Wraps a JPEG photo given as raw bytes to the bitmap base class, and keeps the resulting image in
 * a public field that setBitmap sets.
 */
package com.solrotro.pfm.output.accountmanagerphoto;

import android.graphics.Bitmap;

import com.solrotro.android.bean.BaseBitmapOutput;

import hooks.android.StringTable;

public class AccountManagerPhotoMobileOutput extends BaseBitmapOutput {
   public static final int DEFAULT_MAX_HEIGHT = 0;
   public Bitmap accountManagerPhotoBitmap;

   static {
      StringTable.initClass(AccountManagerPhotoMobileOutput.class, 426);
   }

   public AccountManagerPhotoMobileOutput(byte[] rawBytesJpeg) {
      super(rawBytesJpeg, 150);
   }

   @Override
   public void setBitmap(Bitmap bitmap) {
      this.accountManagerPhotoBitmap = bitmap;
   }
}
