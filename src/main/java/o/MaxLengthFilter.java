/*
 * Input filter that keeps an edit only while the text length after it stays within maxLength, 19
 * by default; otherwise it returns a fixed replacement value.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.w;

public final class MaxLengthFilter implements InputFilter
{
    private int maxLength;
    
    public MaxLengthFilter() {
        this.maxLength = 19;
    }

    public MaxLengthFilter(final int maxLength) {
        this.maxLength = maxLength;
    }
    
    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        final int length = dest.toString().length();
        if (source.length() > 0) {
            // Inserts at position 0 are accepted while the result stays within the limit.
            if (dstart == 0 && length - (dend - dstart) + source.length() <= this.maxLength) {
                return null;
            }
            // Example: 19 characters with a 2-character selection replaced by 3 gives 19 - 2 + 3 =
            // 20, over the default limit, so the edit is rejected.
            if (length - (dend - dstart) + source.length() <= this.maxLength) {
                return null;
            }
            return w.a(7400);
        }
        // An empty source, as in a deletion, always passes.
        return null;
    }
}
