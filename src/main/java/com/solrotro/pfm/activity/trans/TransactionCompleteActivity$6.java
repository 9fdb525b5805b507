/*
 * Success callback for the email-receipt request that the secondary button starts. It reads
 * emailAddress from the AccountStatementMobileOutput response. When the address is missing, it
 * shows a yes/no warning wired to TransactionCompleteActivity$3, which can lead to mail entry.
 * Otherwise it shows a confirmation naming the address, wired to TransactionCompleteActivity$7.
 * Each dialog is shown only while the activity is not STOPPED.
 */
package com.solrotro.pfm.activity.trans;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

final class TransactionCompleteActivity$6 implements ServiceLauncher.SuccessCallback
{
    final TransactionCompleteActivity activity;
    
    TransactionCompleteActivity$6(final TransactionCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final BaseOutputBean baseOutputBean) {
        final AccountStatementMobileOutput accountStatementMobileOutput = (AccountStatementMobileOutput)baseOutputBean;
        // The address counts as missing when null or when it equals this string-table value;
        // equals is called on the table value, so a null address could not throw here in any case.
        if (accountStatementMobileOutput.emailAddress == null || StringTable.get(19305).equals(accountStatementMobileOutput.emailAddress)) {
            final GTDialog dialogWithContent = GTDialog.createWithLabels(this.activity.getResources().getString(R.string.warning), this.activity.getResources().getString(R.string.err_no_email_address_define_email), GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT, this.activity.getResources().getString(R.string.yes), this.activity.getResources().getString(R.string.no));
            dialogWithContent.showIcon = true;
            dialogWithContent.resultListener = new TransactionCompleteActivity$3(this.activity, dialogWithContent);
            // When activityStatus is STOPPED the dialog is built but never shown or queued, so the
            // user sees nothing for this response.
            if (this.activity.activityStatus != ActivityStatus.STOPPED) {
                dialogWithContent.show(((FragmentActivity)this.activity).getSupportFragmentManager(), StringTable.get(25375));
            }
        }
        else {
            final String string = this.activity.getResources().getString(R.string.transaction_completed);
            String s;
            // The returned address is substituted into the email_sent_information template by
            // String.format before the dialog is built.
            if ((s = String.format(this.activity.getResources().getString(R.string.email_sent_information), accountStatementMobileOutput.emailAddress)) == null) {
                s = this.activity.getResources().getString(R.string.err);
            }
            final GTDialog dialogWithContent2 = GTDialog.createWithContent(string, s, GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.DEFAULT);
            // This listener receives no dialog reference, so the confirmation's result leads to no
            // further step here.
            dialogWithContent2.resultListener = new TransactionCompleteActivity$7(this.activity);
            if (this.activity.activityStatus != ActivityStatus.STOPPED) {
                dialogWithContent2.show(((FragmentActivity)this.activity).getSupportFragmentManager(), StringTable.get(19306));
            }
        }
    }
}
