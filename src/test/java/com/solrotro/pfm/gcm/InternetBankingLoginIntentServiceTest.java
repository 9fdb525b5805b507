package com.solrotro.pfm.gcm;

import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;

import hooks.android.StringTable;

/**
 * Approve from a notification action (U13): the service as the system starts it for the confirm
 * action, with the extras read under the service's own keys.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetBankingLoginIntentServiceTest {

    @Test
    public void confirmActionStopsAtTheHiddenDeviceIdClassBeforeTheRequest() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InternetBankingLoginIntentService.class);
        intent.putExtra(StringTable.get(27978), "ev-1");
        intent.putExtra(StringTable.get(27980), "ct");
        intent.putExtra(StringTable.get(27981), 42);
        intent.putExtra(StringTable.get(27982), 2);
        IntentServiceController<InternetBankingLoginIntentService> controller =
                Robolectric.buildIntentService(InternetBankingLoginIntentService.class, intent).create();

        // The device id provider's class name is hidden: the lookup resolves to nothing and the
        // call on it throws, so no request is sent and the notification is not cancelled.
        assertThrows(NullPointerException.class, controller::handleIntent);
    }
}
