/*
 * The app's copy of the support library's alert dialog under the name the obfuscated code gives it: a real
 * android.app.AlertDialog built from the builder's params, with the positive button exposed as
 * controller.actionButton once the dialog is created.
 */
package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class AppAlertDialog extends AlertDialog {

    public final Controller controller = new Controller();

    protected AppAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.actionButton = getButton(DialogInterface.BUTTON_POSITIVE);
    }

    public static final class Controller {
        public Button actionButton;
    }

    public static final class Params {
        public CharSequence title;
        public View customTitleView;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public View view;
        public int viewLayoutResId;
        public boolean viewSpacingSpecified;
        public boolean cancelable = true;

        void apply(AlertDialog dialog) {
            dialog.setCancelable(cancelable);
            if (customTitleView != null) {
                dialog.setCustomTitle(customTitleView);
            } else if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
            }
            if (negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
            }
            if (view != null) {
                dialog.setView(view);
            } else if (viewLayoutResId != 0) {
                dialog.setView(View.inflate(dialog.getContext(), viewLayoutResId, null));
            }
        }
    }

    public static class Builder {
        public final Params params = new Params();
        protected final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AppAlertDialog create() {
            AppAlertDialog dialog = new AppAlertDialog(context);
            params.apply(dialog);
            return dialog;
        }

        public AppAlertDialog show() {
            AppAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
