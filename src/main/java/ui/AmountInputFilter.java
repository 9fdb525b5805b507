package ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount to at most two digits after its decimal comma; other edits pass unchanged.
 */
public final class AmountInputFilter implements InputFilter {
    private static final int FRACTION_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int comma = result.lastIndexOf(',');
        if (comma >= 0 && result.length() - comma - 1 > FRACTION_DIGITS) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
