/*
 * Click listener that starts the login flow in the activity's login open mode.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

import com.solrotro.pfm.utils.LoginLauncher;

final class PublicPageActivity$17 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$17(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        // The three boolean flags are false, false, true. The similar listener in the same
        // activity passes false in the last position.
        LoginLauncher.getInstance().start(this.activity, PublicPageActivity.getLoginOpenMode(this.activity), false, false, true);
    }
}
