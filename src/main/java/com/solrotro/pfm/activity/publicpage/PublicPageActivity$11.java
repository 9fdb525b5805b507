/*
 * Result listener for a dialog that dials the phone number captured at construction when the
 * dialog reports result code -1.
 */
package com.solrotro.pfm.activity.publicpage;

import com.solrotro.android.dialog.GTDialog;

import o.SingleProcessDataStoredata1;

final class PublicPageActivity$11 implements GTDialog.ResultListener {
    final PublicPageActivity activity;
    final GTDialog dialog;
    final String phoneNumber;

    PublicPageActivity$11(PublicPageActivity publicPageActivity, String str, GTDialog gTDialog) {
        this.activity = publicPageActivity;
        this.phoneNumber = str;
        this.dialog = gTDialog;
    }

    @Override
    public final void onResult(int i) {
        // Only result code -1 is acted on. Any other code leaves the dialog and the activity as
        // they are.
        if (-1 == i) {
            try {
                SingleProcessDataStoredata1.dialPhoneNumber(this.activity, this.phoneNumber);
            } catch (Exception e) {
                this.dialog.dismiss();
            }
        }
    }
}
