/*
 * Success callback for the token-removal request: when the service answers with a
 * GTTokenCancelOutput, the locally cached token data is cleared and the user is logged out without
 * a prompt.
 */
package com.solrotro.pfm.activity;

import com.solrotro.android.application.LogoutType;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.output.GTTokenCancelOutput;
import com.solrotro.pfm.utils.GTTokenizationCancelUtils;

final class GTRemoveTokenActivity$3 implements ServiceLauncher.SuccessCallback {
    final GTRemoveTokenActivity activity;

    GTRemoveTokenActivity$3(GTRemoveTokenActivity gTRemoveTokenActivity) {
        activity = gTRemoveTokenActivity;
    }

    @Override
    public final void onSuccess(BaseOutputBean baseOutputBean) {
        // Any other output type is ignored, so nothing is cleared and the user stays on the
        // screen.
        if (baseOutputBean instanceof GTTokenCancelOutput) {
            GTTokenizationCancelUtils.clearCache(activity);
            activity.logoutSilently(LogoutType.NORMAL);
        }
    }
}
