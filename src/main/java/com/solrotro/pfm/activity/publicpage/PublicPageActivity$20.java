/*
 * Click listener that opens the login screen in forgotten-password mode through the shared login
 * launcher, provided clicks are allowed.
 */
package com.solrotro.pfm.activity.publicpage;

import android.view.View;

import com.solrotro.pfm.activity.login.LoginActivity;
import com.solrotro.pfm.utils.LoginLauncher;

import java.lang.ref.WeakReference;

final class PublicPageActivity$20 implements View.OnClickListener {
    final PublicPageActivity activity;

    PublicPageActivity$20(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isClickAllowed()) {
            LoginLauncher loginLauncher = LoginLauncher.getInstance();
            // The singleton launcher must get its activity reference before launch. A weak
            // reference keeps the launcher from holding this activity alive after it finishes.
            loginLauncher.activityReference = new WeakReference<>(this.activity);
            LoginLauncher.LaunchRequest request = loginLauncher.new LaunchRequest((byte) 0);
            request.launchMode = LoginActivity.LoginPrimaryLaunchMode.FORGOTPASSWORD;
            request.launchFlag = false;
            loginLauncher.launch(request);
        }
    }
}
