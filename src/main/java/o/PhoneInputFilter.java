/*
 * Limits phone input to digits. filter replaces any insertion that contains a non-digit; a
 * returned null keeps the edit, and a returned string replaces it. Single-character inserts are
 * also checked against the leading digits and the resulting length.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.w;

public final class PhoneInputFilter implements InputFilter {
    /**
     * Stays false here, so a typed leading 0 is kept.
     */
    private boolean allowLeadingZero = false;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int start2, int end2) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(source.charAt(i))) {
                return w.a(28665);
            }
        }

        String destText = spanned.toString();
        int numDeletedTextChars = end2 - start2;
        // This counts all of source rather than only start to end.
        int numAddedTextChars = source.length();
        int newDestLength = destText.length() - numDeletedTextChars + numAddedTextChars;

        // Longer inserts, such as pastes, pass once every character is a digit.
        if (numAddedTextChars == 1) {
            // Example: typing 7 into an empty field gives a length of 1, which is at most 9, so it
            // is kept; typing 5 there is replaced.
            if (start2 == 0) {
                if (source.charAt(0) == '0' && newDestLength <= 10) {
                    return allowLeadingZero ? w.a(28665) : null;
                }
                if (source.charAt(0) == '7' && newDestLength <= 9) {
                    return null;
                }
                return w.a(28665);
            } else if (start2 == 1) {
                if (destText.charAt(0) == '0') {
                    if (source.charAt(0) == '7' && newDestLength <= 10) {
                        return null;
                    }
                    return w.a(28665);
                } else if (destText.charAt(0) == '7' && newDestLength <= 9) {
                    return null;
                } else {
                    return w.a(28665);
                }
            } else {
                // Past the second position, only the total length is bounded, by prefix.
                if (destText.startsWith(w.a(28666)) && newDestLength > 10) {
                    return w.a(28665);
                }
                if (destText.startsWith(w.a(28667)) && newDestLength > 9) {
                    return w.a(28665);
                }
            }
        }
        return null;
    }
}
