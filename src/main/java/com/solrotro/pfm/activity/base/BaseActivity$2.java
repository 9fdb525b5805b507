/*
 * Result listener for an error dialog. When the dialog reports any result, an error output whose
 * ID matches either of two string-table IDs triggers the activity's logoutSilently with
 * SERVER_LOGOUT and leaves the dialog open. Otherwise, including when there is no error output,
 * the dialog is dismissed.
 */
package com.solrotro.pfm.activity.base;

import com.solrotro.android.application.LogoutType;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.output.ErrorOutput;

import hooks.android.StringTable;

public final class BaseActivity$2 implements GTDialog.ResultListener {
    final GTDialog dialog;
    final ErrorOutput errorOutput;
    final BaseActivity activity;

    public BaseActivity$2(BaseActivity activity, ErrorOutput errorOutput, GTDialog dialog) {
        this.activity = activity;
        this.errorOutput = errorOutput;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(int resultCode) {
        // The result code is ignored; only the error ID decides what happens.
        if (this.errorOutput != null) {
            if (StringTable.lookupString(17505).equals(this.errorOutput.getErrorID())) {
                this.activity.logoutSilently(LogoutType.SERVER_LOGOUT);
                return;
            }

            String errorID = this.errorOutput.getErrorID();
            String text = StringTable.lookupString(17506);
            if (text.equals(errorID)) {
                this.activity.logoutSilently(LogoutType.SERVER_LOGOUT);
                return;
            }
        }

        this.dialog.dismiss();
    }
}
