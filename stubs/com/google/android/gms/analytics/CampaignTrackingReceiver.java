/*
 * Stand-in for the install-campaign receiver of Google's analytics library (play-services-analytics,
 * not served here). Only the member the app calls: aa(Context) answers whether this receiver is
 * declared in the app's manifest, enabled and exported, read from the package manager.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public class CampaignTrackingReceiver extends BroadcastReceiver {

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
    }
}
