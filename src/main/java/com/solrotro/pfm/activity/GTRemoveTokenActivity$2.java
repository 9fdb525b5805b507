/*
 * Error callback for the token-removal request started from the confirm button: each service error
 * is shown on the owning activity as a popup with the DISMISS close type, so the removal screen
 * stays open.
 */
package com.solrotro.pfm.activity;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;

final class GTRemoveTokenActivity$2 implements ServiceLauncher.ErrorCallback {
    final GTRemoveTokenActivity activity;

    GTRemoveTokenActivity$2(GTRemoveTokenActivity gTRemoveTokenActivity) {
        activity = gTRemoveTokenActivity;
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
    }
}
