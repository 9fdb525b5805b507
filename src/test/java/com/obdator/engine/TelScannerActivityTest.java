package com.obdator.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * L5, the dialer shield: a tel: link the app receives is handed on to a dialer of another app.
 */
@RunWith(RobolectricTestRunner.class)
public class TelScannerActivityTest {

    private final Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5551234"));

    @Test
    public void aTelLinkIsHandedToAnotherDialer() {
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "com.example.dialer.DialActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5551234")), dialer);

        Activity activity = Robolectric.buildActivity(TelScannerActivity.class, dial).create().get();

        Intent handedOn = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.dialer", handedOn.getPackage());
        assertEquals(dial.getData(), handedOn.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoOtherDialerTheLinkIsDropped() {
        Activity activity = Robolectric.buildActivity(TelScannerActivity.class, dial).create().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
