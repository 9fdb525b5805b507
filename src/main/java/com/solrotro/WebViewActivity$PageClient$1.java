/*
 * Handles PageClient's HTTP-error dialog: result code -1 dismisses it, finishes the activity and
 * then runs the parent back handling through navigateBack; other codes leave the dialog showing.
 */
package com.solrotro;

import com.solrotro.android.dialog.GTDialog;

final class WebViewActivity$PageClient$1 implements GTDialog.ResultListener {
    final WebViewActivity.PageClient client;
    final GTDialog dialog;

    WebViewActivity$PageClient$1(WebViewActivity.PageClient pageClient, GTDialog gTDialog) {
        this.client = pageClient;
        this.dialog = gTDialog;
    }

    @Override
    public final void onResult(int i) {
        if (-1 == i) {
            this.dialog.dismiss();
            this.client.activity.finish();
            this.client.activity.navigateBack();
        }
    }
}
