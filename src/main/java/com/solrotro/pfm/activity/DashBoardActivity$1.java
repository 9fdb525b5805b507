/*
 * Success callback for the token removal request that DashBoardActivity sends on a rooted device.
 * ServiceLauncher.execute receives it together with DashBoardActivity$4. It keeps the activity and
 * context it was built with and uses the context for the preference write.
 */
package com.solrotro.pfm.activity;

import android.content.Context;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;

import hooks.android.w;

import o.PreferenceStore;

final class DashBoardActivity$1 implements ServiceLauncher.SuccessCallback {
    /**
     * Kept for reference; onSuccess reads only the context.
     */
    final DashBoardActivity activity;
    final Context context;

    DashBoardActivity$1(
            DashBoardActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }


    @Override
    public final void onSuccess(BaseOutputBean output) {
        // On success of the removal request, writes false to a boolean preference through
        // PreferenceStore.
        PreferenceStore.putBoolean(context, w.a(23541), false);
    }

}
