package com.obdator.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.obdator.engine.common.EngineReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/**
 * L4: the real-time protection service, started through the ActiveProtection API the app calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveProtectionServiceTest {

    @Test
    public void theServiceStartsListensToSystemEventsAndStopsOnRequest() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        ActiveProtection.clearOngoingNotification(app);
        Intent started = shadowApp.getNextStartedService();
        assertEquals(ActiveProtectionService.class.getName(), started.getComponent().getClassName());

        Robolectric.buildService(ActiveProtectionService.class, started).create().startCommand(0, 1);
        assertTrue(ActiveProtection.isActiveProtectionOn());
        boolean receiverRegistered = false;
        for (ShadowApplication.Wrapper wrapper : shadowApp.getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            receiverRegistered |= receiver instanceof EngineReceiver;
        }
        assertTrue(receiverRegistered);

        ActiveProtection.stopActiveProtection(app);
        assertEquals(ActiveProtectionService.class.getName(),
                shadowApp.getNextStoppedService().getComponent().getClassName());
    }
}
