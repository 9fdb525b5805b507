/*
 * Passes profile photo bytes to BaseBitmapOutput together with a height limit, and keeps the
 * resulting Bitmap in profilePhotoBitmap through the setBitmap override.
 */
package com.solrotro.pfm.output;

import android.graphics.Bitmap;

import com.solrotro.android.bean.BaseBitmapOutput;

import hooks.android.StringTable;

public class ProfilePhotoOutput extends BaseBitmapOutput
{
    /**
     * Static, so one limit is shared by every instance; each constructor call reads its value at
     * that moment.
     */
    public static int DEFAULT_MAX_HEIGHT;
    public Bitmap profilePhotoBitmap;
    
    public ProfilePhotoOutput(final byte[] array) {
        super(array, ProfilePhotoOutput.DEFAULT_MAX_HEIGHT);
    }
    
    @Override
    public void setBitmap(final Bitmap profilePhotoBitmap) {
        this.profilePhotoBitmap = profilePhotoBitmap;
    }
    
    static {
        // Runs StringTable.init for this class once, when the class is loaded.
        StringTable.init(ProfilePhotoOutput.class, 387);
    }
}
