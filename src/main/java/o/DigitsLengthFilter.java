/*
 * Input filter that accepts an edit only if every inserted character is a digit and the text after
 * the edit fits within maxLength. It returns null to keep the edit and a fixed replacement value
 * to reject it.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.w;

public final class DigitsLengthFilter implements InputFilter
{
    private int maxLength;
    
    public DigitsLengthFilter(final int maxLength) {
        this.maxLength = maxLength;
    }
    
    @Override
    public final CharSequence filter(final CharSequence source, int i, final int end, final Spanned dest, final int dstart, final int dend) {
        while (i < end) {
            if (!Character.isDigit(source.charAt(i))) {
                return w.a(24325);
            }
            ++i;
        }
        // Length after the edit is the current length minus the replaced span plus the source
        // length, e.g. 4 - 1 + 2 = 5, which passes with maxLength 5.
        final int length = dest.toString().length();
        if (source.length() > 0) {
            // Inserts at position 0 are accepted only when they fit.
            if (dstart == 0 && length - (dend - dstart) + source.length() <= this.maxLength) {
                return null;
            }
            if (length - (dend - dstart) + source.length() <= this.maxLength) {
                return null;
            }
            return w.a(24325);
        }
        // An empty source, as in a deletion, is never blocked.
        return null;
    }
}
