/*
 * Click listener that launches the login screen in password-retrieval mode through the shared
 * login launcher, then closes its alert dialog.
 */
package com.solrotro.pfm.activity.publicpage;

import android.app.AlertDialog;
import android.view.View;

import com.solrotro.pfm.activity.login.LoginActivity;
import com.solrotro.pfm.utils.LoginLauncher;

import java.lang.ref.WeakReference;

final class PublicPageActivity$19 implements View.OnClickListener {
    final PublicPageActivity activity;
    final AlertDialog dialog;

    PublicPageActivity$19(PublicPageActivity publicPageActivity, AlertDialog alertDialog) {
        this.activity = publicPageActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        LoginLauncher loginLauncher = LoginLauncher.getInstance();
        // The launcher is a singleton, so the caller reference is set before each launch. Holding
        // it weakly keeps the launcher from retaining the activity.
        loginLauncher.activityRef = new WeakReference<>(this.activity);
        LoginLauncher.LaunchOptions request = loginLauncher.new LaunchOptions((byte) 0);
        request.primaryMode = LoginActivity.LoginPrimaryLaunchMode.GETPASSWORD;
        request.finishCaller = false;
        loginLauncher.launch(request);
        // The dialog is dismissed only after the launch call returns, so it stays visible if the
        // launch throws.
        this.dialog.dismiss();
    }
}
