package o;

import android.content.DialogInterface;

/**
 * Dialog listener that passes its activity and the dialog to WebViewActivity.dismissAndGoBack. The
 * which argument is ignored.
 */
public final class DismissAndGoBackClickListener implements android.content.DialogInterface.OnClickListener {
    public final com.solrotro.WebViewActivity activity;

    public DismissAndGoBackClickListener(com.solrotro.WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       com.solrotro.WebViewActivity.dismissAndGoBack(this.activity, dialog);
    }
}
