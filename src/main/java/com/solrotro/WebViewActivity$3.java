/*
 * Handles the connection-problem dialog's result: only result code -1 dismisses the dialog and
 * leaves WebViewActivity through its parent back handling; any other code leaves the dialog open.
 */
package com.solrotro;

import com.solrotro.android.dialog.GTDialog;

final class WebViewActivity$3 implements GTDialog.ResultListener {
    final WebViewActivity activity;
    final GTDialog dialog;

    WebViewActivity$3(WebViewActivity webViewActivity, GTDialog gTDialog) {
        this.activity = webViewActivity;
        this.dialog = gTDialog;
    }

    @Override
    public final void onResult(int i) {
        if (-1 == i) {
            this.dialog.dismiss();
            WebViewActivity.closeAfterDialog(this.activity);
        }
    }
}
