/*
 * Restricts an edit field to digit-only input. Any insertion that holds a non-digit is replaced by
 * w.a(14041). Single-character insertions are also held to the 9-character maxLength and to the
 * leading-zero rule.
 */
package common;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.w;

public final class AmountInputFilter implements InputFilter {
    private boolean allowLeadingZero;
    private int maxLength = 9;

    public AmountInputFilter(boolean allowLeadingZero) {
        this.allowLeadingZero = allowLeadingZero;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        while (start < end) {
            if (!Character.isDigit(source.charAt(start))) {
                return w.a(14041);
            }
            start++;
        }
        int destLength = dest.toString().length();
        int sourceLength = source.length();
        // Only one-character insertions get the length checks. Deletions (empty source) and
        // multi-character pastes are accepted once the digit loop passes.
        if (sourceLength == 1) {
            // At position 0, a digit within the 9-character limit passes, but '0' only when
            // allowLeadingZero is set.
            if (dstart == 0 && (destLength - (dend - dstart)) + sourceLength <= this.maxLength) {
                return (source.charAt(0) != '0' || this.allowLeadingZero) ? null : w.a(14041);
            } else if ((destLength - (dend - dstart)) + sourceLength > this.maxLength) {
                return w.a(14041);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
