/*
 * Error callback for a ServiceLauncher request: any ErrorOutput is shown in the activity's error
 * popup with CLOSE_PAGE as its close type.
 */
package com.solrotro;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;

final class MainActivity$10 implements ServiceLauncher.ErrorCallback {
    final MainActivity activity;

    MainActivity$10(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        this.activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
    }
}
