/*
 * Formats EditText content: it strips one of two prefixes, keeps only letters and digits, puts a
 * separator after the first two characters and then after every four more, and upper-cases the
 * result.
 */
package o;

import android.widget.EditText;

import hooks.android.w;

public final class GroupingTextFormatter extends EditTextFormatter
{
    public GroupingTextFormatter(final EditText editText) {
        super(editText);
    }
    
    @Override
    protected final String format(CharSequence charSequence) {
        // Prefixes are matched without regard to case, and 3 or 2 characters are cut off.
        if (charSequence.toString().toUpperCase().startsWith(w.a(24897))) {
            charSequence = charSequence.toString().substring(3, charSequence.length());
        }
        else if (charSequence.toString().toUpperCase().startsWith(w.a(24898))) {
            charSequence = charSequence.toString().substring(2, charSequence.length());
        }
        final StringBuilder sb = new StringBuilder();
        int length = 0;
        for (int i = 0; i < charSequence.length(); ++i) {
            // The cap of 27 counts separators as well, so the output stops growing once it holds
            // 27 characters.
            if (Character.isLetterOrDigit(charSequence.charAt(i)) && sb.length() < 27) {
                // Example: abcdefghij gets a separator before c and before g, giving AB, CDEF,
                // GHIJ.
                if (length % 4 == 2) {
                    sb.append(w.a(24899));
                }
                sb.append(charSequence.charAt(i));
                ++length;
            }
        }
        return sb.toString().toUpperCase();
    }
}
