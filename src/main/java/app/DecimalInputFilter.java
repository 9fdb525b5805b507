/*
 * Input filter that lets typed or pasted text through only when every inserted character is a
 * digit, a comma or a period.
 */
package app;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.StringTable;

public final class DecimalInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // One other character is enough to replace the whole inserted span with a table string;
        // returning null keeps the input as given.
        for (int i5 = i; i5 < i2; i5++) {
            if (!Character.isDigit(charSequence.charAt(i5)) && charSequence.charAt(i5) != ',' && charSequence.charAt(i5) != '.') {
                return StringTable.get(17450);
            }
        }
        return null;
    }
}
