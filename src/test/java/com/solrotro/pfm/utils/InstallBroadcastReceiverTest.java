package com.solrotro.pfm.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Install receiver (U28): declared for the store's install-referrer broadcast and handing it on.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallBroadcastReceiverTest {

    @Test
    public void theInstallReferrerBroadcastReachesTheReceiver() {
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("referrer", "utm_source=test");
        List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(referrer, 0);
        assertEquals(1, receivers.size());
        assertEquals(InstallBroadcastReceiver.class.getName(), receivers.get(0).activityInfo.name);

        // Delivery runs the receiver, which hands the intent on to the library's receiver; a throw
        // there fails the test.
        RuntimeEnvironment.getApplication().sendBroadcast(referrer);
        ShadowLooper.idleMainLooper();
    }
}
