/*
 * Result listener for the email-sent confirmation dialog built in TransactionCompleteActivity$6;
 * onResult takes no action for any button code.
 */
package com.solrotro.pfm.activity.trans;

import com.solrotro.android.dialog.GTDialog;

final class TransactionCompleteActivity$7 implements GTDialog.ResultListener
{
    final TransactionCompleteActivity activity;
    
    TransactionCompleteActivity$7(final TransactionCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResult(final int n) {
    }
}
