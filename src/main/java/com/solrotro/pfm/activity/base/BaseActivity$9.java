/*
 * Result listener for a rate-app dialog. Result -1 reports campaign result 1 through
 * BaseActivity.sendRateAppResult, which opens target once the call succeeds. Any other result
 * reports 3, and the dialog is dismissed either way.
 */
package com.solrotro.pfm.activity.base;

import com.solrotro.android.dialog.GTDialog;

public final class BaseActivity$9 implements GTDialog.ResultListener {
    final BaseActivity activity;
    final String target;
    final GTDialog dialog;

    public BaseActivity$9(BaseActivity activity, String target, GTDialog dialog) {
        this.activity = activity;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(int result) {
        if (result == -1) {
            BaseActivity.sendRateAppResult(this.activity, 1, this.target);
            this.dialog.dismiss();
            return;
        }
        BaseActivity.sendRateAppResult(this.activity, 3, this.target);
        this.dialog.dismiss();
    }
}
