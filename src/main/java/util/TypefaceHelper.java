package util;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Gives a paint that draws text by hand the app's regular face.
 */
public final class TypefaceHelper {

    private TypefaceHelper() {
    }

    public static void applyTypeface(Paint paint) {
        if (paint != null) {
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }
    }
}
