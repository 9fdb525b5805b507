/*
 * Limits a text field to maxLength characters, which is 2 unless the second constructor sets it.
 * Each proposed edit is measured against the current text, and an edit that would exceed the limit
 * has its inserted text replaced with a string-table value.
 */
package common;

import android.text.InputFilter;
import android.text.Spanned;

import hooks.android.StringTable;

public final class MaxLengthInputFilter implements InputFilter {
    private int maxLength = 2;

    public MaxLengthInputFilter() {
    }

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // accept the edit only while the resulting text stays within maxLength
        if (spanned.toString().length() - (i4 - i3) + charSequence.length() <= this.maxLength) {
            return null;
        }
        // Any non-null return replaces the inserted text. For example, with maxLength 2 and "ab"
        // present, typing "c" gives 2 - 0 + 1 = 3, so this branch runs.
        return StringTable.get(9508);
    }
}
