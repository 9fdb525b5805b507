/*
 * Success callback for a pending login check that stores any pending internet banking login
 * request and then notifies the activity.
 */
package com.solrotro.pfm.activity.publicpage;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import common.PendingLoginStore;

final class PublicPageActivity$8 implements ServiceLauncher.SuccessCallback {
    final PublicPageActivity activity;

    PublicPageActivity$8(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onSuccess(BaseOutputBean baseOutputBean) {
        // The cast assumes this output type. Any other type throws ClassCastException.
        InternetBankingTokenLoginCheckPendingOutput internetBankingTokenLoginCheckPendingOutput = (InternetBankingTokenLoginCheckPendingOutput) baseOutputBean;
        // When no request is pending, nothing is stored and the activity is not called. A
        // previously stored request is left unchanged.
        if (internetBankingTokenLoginCheckPendingOutput.pendingLoginRequestExists) {
            PendingLoginStore.getInstance().setPendingLoginRequest(internetBankingTokenLoginCheckPendingOutput);
            PublicPageActivity.access$3000(this.activity);
        }
    }
}
