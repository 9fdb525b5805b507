package common;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets the app's regular (non-bold) face on text views.
 */
public final class FontUtils {

    private FontUtils() {
    }

    public static void setTextViewRegularFont(TextView textView) {
        if (textView != null) {
            textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
        }
    }
}
