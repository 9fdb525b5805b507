package common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets digits through: an edit holding any other character is dropped whole.
 */
public final class NumericInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return "";
            }
        }
        return null;
    }
}
