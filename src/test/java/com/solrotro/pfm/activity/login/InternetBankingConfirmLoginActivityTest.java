package com.solrotro.pfm.activity.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.activity.GTRemoveTokenActivity;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginChallengeOutput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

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
    public void pendingLoginShowsItsMessageCountsDownAndRejectAndExpiryStopAtTheHiddenDeviceIdClass() {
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
        // Unpaused, Robolectric's choreographer moves the clock a frame at each vsync, so the pie
        // graph's animator (as long as the countdown) would run the clock to the end while idling.
        ShadowChoreographer.setPaused(true);
        InternetBankingConfirmLoginActivity page = Robolectric.buildActivity(InternetBankingConfirmLoginActivity.class, next).setup().get();

        assertFalse(page.isFinishing());
        assertEquals("Login from a new browser", ((TextView) page.findViewById(R.id.login_info_message_label)).getText().toString());
        // The countdown starts from the seconds left since the request was stored.
        TextView timeLeft = page.findViewById(R.id.time_left_Label);
        int secondsLeft = Integer.parseInt(timeLeft.getText().toString());
        assertTrue(secondsLeft > 0 && secondsLeft <= 30);
        // A second on the looper's clock takes one off the label.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(secondsLeft - 1), timeLeft.getText().toString());

        // Reject sends the action request with this device's id, which comes from a class whose
        // name is hidden: the lookup resolves to nothing and the call on it throws.
        assertThrows(NullPointerException.class, () -> page.findViewById(R.id.reject_button).performClick());
        assertFalse(page.isFinishing());

        // When the time is up the expiry check is sent, which needs the same hidden class.
        assertThrows(NullPointerException.class, () -> shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(secondsLeft)));
        assertTrue(page.countdownExpired);
        ConfirmLoginRequestStore.getInstance().setRequestInfo(null);
    }

    @Test
    public void aNewPendingLoginDropsTheChallengeAnsweredForTheEarlierOne() {
        ConfirmLoginRequestStore store = ConfirmLoginRequestStore.getInstance();
        InternetBankingTokenLoginCheckPendingOutput first = new InternetBankingTokenLoginCheckPendingOutput();
        first.eventId = "ev-1";
        first.totalTime = 120;
        first.remainingTime = 30;
        store.setRequestInfo(first);
        store.pendingChallenge = new InternetBankingTokenLoginChallengeOutput();

        InternetBankingTokenLoginCheckPendingOutput second = new InternetBankingTokenLoginCheckPendingOutput();
        second.eventId = "ev-2";
        second.totalTime = 120;
        second.remainingTime = 30;
        store.setRequestInfo(second);
        assertNull(store.pendingChallenge);
        store.setRequestInfo(null);
    }
}
