package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Rewrites the text of an edit field into the form that format gives, each time the text changes,
 * and puts the cursor at the end. The rewrite itself does not trigger another one.
 */
public abstract class EditTextFormatter implements TextWatcher {
    protected final EditText editText;
    private boolean formatting;

    protected EditTextFormatter(EditText editText) {
        this.editText = editText;
    }

    protected abstract String format(CharSequence charSequence);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.formatting) {
            return;
        }
        String formatted = format(editable);
        if (!formatted.contentEquals(editable)) {
            this.formatting = true;
            this.editText.setText(formatted);
            this.editText.setSelection(formatted.length());
            this.formatting = false;
        }
    }
}
