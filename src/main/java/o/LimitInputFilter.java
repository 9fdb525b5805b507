/*
 * Caps text length at maxLength by trimming an insertion to the remaining room. With maxLength 5,
 * dest "abc" and pasted "xyz", the room is 2, so "xy" is kept.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.w;

public final class LimitInputFilter implements InputFilter {
    private int maxLength;

    public LimitInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int length = this.maxLength - (dest.length() - (dend - dstart));
        if (length <= 0) {
            return w.a(26066);
        }
        if (length >= end - start) {
            return null;
        }
        return source.subSequence(start, length + start);
    }
}
