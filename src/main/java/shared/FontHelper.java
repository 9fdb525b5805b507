package shared;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies the bold face to every text view under a view group.
 */
public class FontHelper {

    public void applyTo(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            } else if (child instanceof ViewGroup) {
                applyTo((ViewGroup) child);
            }
        }
    }
}
