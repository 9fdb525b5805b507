package common;

import android.widget.EditText;

import o.ViewKtancestors1;

/**
 * Formats the IBAN input as the user types: blanks are dropped, letters upper-cased and the
 * characters shown in groups of four separated by a blank.
 */
public final class IbanTextWatcher extends ViewKtancestors1 {

    public IbanTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    protected String formatText(CharSequence charSequence) {
        String plain = charSequence.toString().replace(" ", "").toUpperCase();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(plain.charAt(i));
        }
        return builder.toString();
    }
}
