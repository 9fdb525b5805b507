/*
 * Stand-in for the install-campaign receiver of Google's analytics library (play-services-analytics,
 * not served here). aa(Context) answers whether this receiver is declared in the app's manifest,
 * enabled and exported, read from the package manager. onReceive does what the library's receiver
 * does: it hands the install referrer to the analytics runtime, which in this app is its own copy
 * (o.ComponentRegistry), and keeps the broadcast open until the runtime has stored it.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import o.ComponentRegistry;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    private static final String ACTION = "com.android.vending.INSTALL_REFERRER";
    private static final String EXTRA_REFERRER = "referrer";

    public static boolean aa(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, CampaignTrackingReceiver.class), 0);
            return info != null && info.enabled && info.exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra(EXTRA_REFERRER);
        if (!ACTION.equals(intent.getAction()) || TextUtils.isEmpty(referrer)) {
            Log.w("CampaignTrackingReceiver", "No campaign data found");
            return;
        }
        final PendingResult pendingResult = goAsync();
        ComponentRegistry.getInstance(context).getActivityStarter().onCampaignReceived(referrer, new Runnable() {
            @Override
            public void run() {
                if (pendingResult != null) {
                    pendingResult.finish();
                }
            }
        });
    }
}
