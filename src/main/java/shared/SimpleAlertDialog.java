/*
 * The app's copy of the support library's alert dialog under a second name the obfuscated code gives it: the
 * same dialog as AppAlertDialog.
 */
package shared;

import android.content.Context;

public class SimpleAlertDialog extends AppAlertDialog {

    protected SimpleAlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends AppAlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public SimpleAlertDialog create() {
            SimpleAlertDialog dialog = new SimpleAlertDialog(context);
            params.apply(dialog);
            return dialog;
        }
    }
}
