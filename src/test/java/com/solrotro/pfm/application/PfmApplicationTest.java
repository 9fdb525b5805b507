package com.solrotro.pfm.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.application.GBApplication;

import common.SdkRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

import o.readFrom;

@RunWith(RobolectricTestRunner.class)
public class PfmApplicationTest {

    @Test
    public void startSetsUpTheProcessAndCreatesTheNotificationChannels() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof PfmApplication);
        assertEquals(4, GBApplication.getLayoutType());
        assertTrue(readFrom.tokenReady);
        assertEquals(341, GBApplication.versionCode);
        // The SDK setup registered the core module and the two configured ones.
        assertEquals(3, SdkRegistry.getModules().size());

        NotificationManager manager = application.getSystemService(NotificationManager.class);
        NotificationChannel general = manager.getNotificationChannel(StringTable.get(28879));
        assertEquals(application.getString(R.string.default_notification_channel_name), general.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, general.getImportance());
        NotificationChannel security = manager.getNotificationChannel(StringTable.get(28880));
        assertEquals(application.getString(R.string.security_notification_channel_name), security.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, security.getImportance());
    }
}
