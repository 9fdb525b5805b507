package com.solrotro.pfm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.activity.GTRemoveTokenActivity;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.ConfirmLoginRequestStore;
import o.RouteRegistry;

/**
 * Approve or reject a web-banking login (U12): the confirmation page with a pending login stored
 * the way LoginNotificationNavigationActivity stores it, opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetBankingConfirmLoginActivityTest {

    @Test
    public void pendingLoginShowsItsMessageCountsDownAndRejectStopsAtTheHiddenDeviceIdClass() {
        InternetBankingTokenLoginCheckPendingOutput pending = new InternetBankingTokenLoginCheckPendingOutput();
        pending.pendingLoginRequestExists = true;
        pending.eventId = "ev-1";
        pending.confirmationType = StringTable.get(14743);
        pending.loginMessage = "Login from a new browser";
        pending.totalTime = 120;
        pending.remainingTime = 30;
        ConfirmLoginRequestStore.getInstance().setRequestInfo(pending);

        Activity host = Robolectric.buildActivity(GTRemoveTokenActivity.class).setup().get();
        String route = StringTable.get(10002);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, null, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        // Created only, so the countdown timer's messages wait on the main looper.
        InternetBankingConfirmLoginActivity page = Robolectric.buildActivity(InternetBankingConfirmLoginActivity.class, next).create().get();

        assertFalse(page.isFinishing());
        assertEquals("Login from a new browser", ((TextView) page.findViewById(R.id.login_info_message_label)).getText().toString());
        // The countdown starts from the seconds left since the request was stored.
        int secondsLeft = Integer.parseInt(((TextView) page.findViewById(R.id.time_left_Label)).getText().toString());
        assertTrue(secondsLeft > 0 && secondsLeft <= 30);

        // Reject sends the action request with this device's id, which comes from a class whose
        // name is hidden: the lookup resolves to nothing and the call on it throws.
        assertThrows(NullPointerException.class, () -> page.findViewById(R.id.reject_button).performClick());
        assertFalse(page.isFinishing());
        ConfirmLoginRequestStore.getInstance().setRequestInfo(null);
    }
}
