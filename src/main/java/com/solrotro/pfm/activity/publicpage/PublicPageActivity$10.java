/*
 * Error callback for a service call that shows the returned error in the activity's error popup.
 */
package com.solrotro.pfm.activity.publicpage;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;

final class PublicPageActivity$10 implements ServiceLauncher.ErrorCallback {
    final PublicPageActivity activity;

    PublicPageActivity$10(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        // It uses the DISMISS close type and passes no extra listener. The sibling error callback
        // closes the page instead.
        this.activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
    }
}
