/*
 * Error callback for the email-receipt request that the secondary button starts. When
 * StatementEmailOutput.isMissingEmailError matches the error, it shows the same yes/no
 * missing-email warning as TransactionCompleteActivity$6. That warning is wired to
 * TransactionCompleteActivity$3 and appears only while the activity is not STOPPED. Every other
 * error goes to the activity's showErrorPopup with the DISMISS close type.
 */
package com.solrotro.pfm.activity.trans;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import support.StatementEmailOutput;

final class TransactionCompleteActivity$8 implements ServiceLauncher.ErrorCallback
{
    final TransactionCompleteActivity activity;
    
    TransactionCompleteActivity$8(final TransactionCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onError(final ErrorOutput errorOutput) {
        if (StatementEmailOutput.isMissingEmailError(errorOutput)) {
            // The dialog is created before its listener so that TransactionCompleteActivity$3 can
            // hold it and dismiss it on the negative button.
            final GTDialog dialogWithContent = GTDialog.createWithLabels(this.activity.getResources().getString(R.string.warning), this.activity.getResources().getString(R.string.err_no_email_address_define_email), GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT, this.activity.getResources().getString(R.string.yes), this.activity.getResources().getString(R.string.no));
            dialogWithContent.showIcon = true;
            dialogWithContent.resultListener = new TransactionCompleteActivity$3(this.activity, dialogWithContent);
            if (this.activity.activityStatus != ActivityStatus.STOPPED) {
                dialogWithContent.show(((FragmentActivity)this.activity).getSupportFragmentManager(), StringTable.get(25375));
            }
        }
        else if (ErrorOutput.ErrorType.APPL_SERVER_ERROR.equals(errorOutput.getErrorType())) {
            this.activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
        }
        else {
            this.activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
        }
    }
}
