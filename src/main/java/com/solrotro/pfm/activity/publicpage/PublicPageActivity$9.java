/*
 * Error callback that shows a service error in a popup that closes the page, replacing the message
 * for one specific error id.
 */
package com.solrotro.pfm.activity.publicpage;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

final class PublicPageActivity$9 implements ServiceLauncher.ErrorCallback {
    final PublicPageActivity activity;

    PublicPageActivity$9(PublicPageActivity publicPageActivity) {
        this.activity = publicPageActivity;
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        // The table string is the receiver of equals, so a null error id simply fails the match
        // instead of throwing.
        if (StringTable.get(29807).equals(errorOutput.getErrorID())) {
            errorOutput.setExceptionInfo(this.activity.getResources().getString(R.string.err_msg_no_internet_connection_opening));
        }
        // The CLOSE_PAGE type applies to every error, not only the one whose message was replaced.
        this.activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
    }
}
