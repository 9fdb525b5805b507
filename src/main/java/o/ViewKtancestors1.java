/*
 * Abstract TextWatcher that rewrites the whole text of an edit field through the subclass's
 * formatText after each change. It also logs the text before and during changes when
 * GBApplication.RemoteActionCompatParcelizer() is true. A shared updating flag makes all three
 * callbacks do nothing while a rewrite is in progress.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.solrotro.android.application.GBApplication;

import hooks.android.w;

public abstract class ViewKtancestors1 implements TextWatcher {
    EditText editText;
    private boolean updating = false;

    protected ViewKtancestors1(EditText editText) {
        this.editText = editText;
    }

    protected abstract String formatText(CharSequence charSequence);

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (this.updating) {
            return;
        }
        // Replacing the Editable calls this watcher again. Without the flag, each rewrite would
        // recurse into another formatText call.
        this.updating = true;
        // The whole text from 0 to length is replaced, not just the edited range, so formatText
        // must return the complete new text.
        editable.replace(0, editable.length(), formatText(editable.toString()));
        this.updating = false;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.updating) {
            return;
        }
        String str = w.a(10313) + charSequence.toString();
        if (GBApplication.RemoteActionCompatParcelizer()) {
            if (TextUtils.isEmpty(str)) {
                str = w.a(10314);
            }
            Log.d(w.a(10315), str);
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.updating) {
            return;
        }
        String str = w.a(10316) + charSequence.toString();
        if (GBApplication.RemoteActionCompatParcelizer()) {
            if (TextUtils.isEmpty(str)) {
                str = w.a(10317);
            }
            Log.d(w.a(10318), str);
        }
    }
}
