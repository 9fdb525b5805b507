/*
 * Shows an error from the password-operations request started in startPasswordOperations in an
 * error popup with close type CLOSE_PAGE, with no extra listener.
 */
package com.solrotro.pfm.activity.login;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;

final class LoginActivity$4 implements ServiceLauncher.ErrorCallback {

    final LoginActivity activity;

    LoginActivity$4(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
    }
}
