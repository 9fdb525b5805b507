/*
 * Click listener for the download confirmation button; it does nothing itself, so pressing the
 * button only closes the dialog.
 */
package com.solrotro;

import android.content.DialogInterface;

final class WebViewActivity$5 implements DialogInterface.OnClickListener {
    final WebViewActivity activity;

    WebViewActivity$5(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
