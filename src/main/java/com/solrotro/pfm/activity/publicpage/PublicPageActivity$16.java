/*
 * Click listener that closes the alert dialog passed to its constructor.
 */
package com.solrotro.pfm.activity.publicpage;

import android.app.AlertDialog;
import android.view.View;

final class PublicPageActivity$16 implements View.OnClickListener {
    final PublicPageActivity activity;
    final AlertDialog dialog;

    PublicPageActivity$16(PublicPageActivity publicPageActivity, AlertDialog alertDialog) {
        this.activity = publicPageActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and dismissing is the only effect of the click.
        this.dialog.dismiss();
    }
}
