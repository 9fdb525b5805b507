/*
 * Error callback paired with DashBoardActivity$1 for the same token removal request. On failure it
 * writes false to a boolean preference through PreferenceStore, using the context it was built
 * with.
 */
package com.solrotro.pfm.activity;

import android.content.Context;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;

import hooks.android.w;

import o.PreferenceStore;

final class DashBoardActivity$4 implements ServiceLauncher.ErrorCallback {
    final DashBoardActivity activity;
    final Context context;

    DashBoardActivity$4(
            DashBoardActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }


    @Override
    public final void onError(ErrorOutput errorOutput) {
        PreferenceStore.putBoolean(context, w.a(23206), false);
    }

}
