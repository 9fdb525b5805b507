/*
 * Dialog result listener: a result of -1 dismisses the dialog and sends the activity's WebView
 * back one page; any other result leaves both as they are.
 */
package com.solrotro;

import com.solrotro.android.dialog.GTDialog;

final class MainActivity$4 implements GTDialog.ResultListener {
    final MainActivity activity;
    final GTDialog dialog;

    MainActivity$4(MainActivity mainActivity, GTDialog gTDialog) {
        this.activity = mainActivity;
        this.dialog = gTDialog;
    }

    @Override
    public final void onResult(int i) {
        if (-1 == i) {
            this.dialog.dismiss();
            MainActivity.getWebView(this.activity).goBack();
        }
    }
}
