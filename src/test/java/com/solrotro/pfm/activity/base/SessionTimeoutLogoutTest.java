package com.solrotro.pfm.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.solrotro.android.application.LogoutType;
import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.pfm.activity.ContactUsActivity;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.output.ExternalLoginOutput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Date;

import core.SessionManager;

/**
 * Session timeout (U27): a logged-in page that comes back after a long absence sends the logout
 * request and, when it fails at the hidden service address, still leaves for the public page; the
 * first inactivity warning in the foreground only opens the countdown dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutLogoutTest {

    @After
    public void tearDown() {
        TimeoutManager.getInstance().onBackgrounded();
        TimeoutManager.getInstance().listenerRef = null;
        TimeoutManager.enabled = false;
        SessionManager.reset();
    }

    @Test
    public void aLongAbsenceLogsOutToThePublicPage() throws Exception {
        // The obfuscator's static table sets this flag in the app; here the test sets it.
        TimeoutManager.enabled = true;
        SessionManager.getInstance().session = new ExternalLoginOutput();
        TimeoutManager.getInstance().startTimer(TimeoutManager.TimerType.APP_WITH_LOGIN);
        ActivityController<ContactUsActivity> page = Robolectric.buildActivity(ContactUsActivity.class).setup();

        page.pause();
        TimeoutManager.getInstance().backgroundTime = new Date(System.currentTimeMillis() - 25 * 60 * 1000L);
        page.resume();

        Intent next = nextStartedPage(page);
        assertEquals(PublicPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LogoutType.TIME_OUT.toString(), next.getType());
        assertFalse(SessionManager.isActive());
    }

    @Test
    public void theForegroundWarningLeavesTheLogoutToTheDialog() throws Exception {
        TimeoutManager.enabled = true;
        SessionManager.getInstance().session = new ExternalLoginOutput();
        TimeoutManager.getInstance().startTimer(TimeoutManager.TimerType.APP_WITH_LOGIN);
        ActivityController<ContactUsActivity> page = Robolectric.buildActivity(ContactUsActivity.class).setup();

        TimeoutManager.getInstance().lastInteraction = new Date(System.currentTimeMillis() - 5 * 60 * 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(TimeoutManager.getInstance().countdownActive);
        GTDialog warning = null;
        for (Object f : page.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof GTDialog) warning = (GTDialog) f;
        }

        // Requests run one after another, so a logout sent with the warning would land first.
        warning.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(LogoutType.NORMAL.toString(), nextStartedPage(page).getType());
    }

    private static Intent nextStartedPage(ActivityController<ContactUsActivity> page) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(page.get()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(page.get()).getNextStartedActivity();
    }
}
