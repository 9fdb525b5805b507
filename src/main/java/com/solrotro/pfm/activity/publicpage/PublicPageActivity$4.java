/*
 * Click listener that starts login either in the activity's login open mode or as personal login,
 * chosen by an activity check.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

import com.solrotro.pfm.utils.LoginLauncher;

final class PublicPageActivity$4 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$4(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isClickAllowed()) {
            // When the check holds, the open mode is passed to the launcher with all three flags
            // false.
            if (PublicPageActivity.shouldUseLoginOpenMode(this.activity)) {
                LoginLauncher.getInstance().start(this.activity, PublicPageActivity.getLoginOpenMode(this.activity), false, false, false);
            } else {
                LoginLauncher loginLauncher = LoginLauncher.getInstance();
                PublicPageActivity.getLoginOpenMode(this.activity);
                // Otherwise personal login starts with a null second argument and a false flag.
                loginLauncher.startPersonal(this.activity, null, false);
            }
        }
    }
}
