/*
 * Dialog result listener that dismisses its own dialog when the reported result code is -1.
 */
package com.solrotro.pfm.activity.publicpage;

import com.solrotro.android.dialog.GTDialog;

final class PublicPageActivity$5 implements GTDialog.ResultListener {
    final PublicPageActivity activity;
    final GTDialog dialog;

    PublicPageActivity$5(PublicPageActivity publicPageActivity, GTDialog gTDialog) {
        this.activity = publicPageActivity;
        this.dialog = gTDialog;
    }

    @Override
    public final void onResult(int i) {
        // Any other result code leaves the dialog as it is.
        if (-1 == i) {
            this.dialog.dismiss();
        }
    }
}
