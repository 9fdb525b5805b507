/*
 * Success callback that, once a service call succeeds, stores the timestamp captured at
 * construction and then refreshes the page.
 */
package com.solrotro.pfm.activity.publicpage;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;

import common.AppStorage;

final class PublicPageActivity$15 implements ServiceLauncher.SuccessCallback {
    final PublicPageActivity activity;
    final String timestamp;

    PublicPageActivity$15(PublicPageActivity publicPageActivity, String str) {
        this.activity = publicPageActivity;
        this.timestamp = str;
    }

    @Override
    public final void onSuccess(BaseOutputBean baseOutputBean) {
        // The timestamp is persisted only on success, so a failed call leaves the stored value
        // unchanged.
        AppStorage.saveTimestamp(this.activity, this.timestamp);
        this.activity.refreshPage();
    }
}
