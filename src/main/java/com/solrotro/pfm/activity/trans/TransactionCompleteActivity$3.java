/*
 * Result listener for the missing-email warning dialog that TransactionCompleteActivity$6, $8 and
 * $9 create. On the positive button it opens the mail entry page through ActivityNavigator,
 * carrying a return navigation URL in the initialization parameters. Any other result dismisses
 * the dialog the listener was built with.
 */
package com.solrotro.pfm.activity.trans;

import com.solrotro.android.common.pageinitializationparameters.MailEntryPageInitializationParameters;
import com.solrotro.android.dialog.GTDialog;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import o.ActivityNavigator;

final class TransactionCompleteActivity$3 implements GTDialog.ResultListener
{
    final TransactionCompleteActivity activity;
    /**
     * Kept so the negative path can dismiss this dialog; the positive path does not dismiss it
     * here.
     */
    final GTDialog dialog;
    
    TransactionCompleteActivity$3(final TransactionCompleteActivity activity, final GTDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onResult(final int n) {
        // -1 is the positive button
        if (n == -1) {
            final ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(this.activity));
            final MailEntryPageInitializationParameters mailEntryPageInitializationParameters = new MailEntryPageInitializationParameters();
            // The return URL is set on the parameters before navigate is called, so it travels
            // with them to the mail entry page.
            mailEntryPageInitializationParameters.activityNavigationUrltoReturn = StringTable.get(19275);
            navigator.navigate(StringTable.get(19276), mailEntryPageInitializationParameters, false);
        }
        else {
            this.dialog.dismiss();
        }
    }
}
