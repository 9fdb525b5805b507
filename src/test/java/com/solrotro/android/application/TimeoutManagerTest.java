package com.solrotro.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimeoutManagerTest {

    private final List<TimeoutManager.TimeoutType> timeouts = new ArrayList<>();
    private int resets;
    private TimeoutManager manager;

    private final TimeoutManager.TimeoutListener listener = new TimeoutManager.TimeoutListener() {
        @Override
        public void onReset() {
            resets++;
        }

        @Override
        public void onTimeout(TimeoutManager.TimeoutType timeoutType) {
            timeouts.add(timeoutType);
        }

        @Override
        public void onCountdownTick(int remaining) {
        }

        @Override
        public boolean isLoggedIn() {
            return true;
        }
    };

    @Before
    public void setUp() {
        // The obfuscator's static table sets this flag in the app; here the test sets it.
        TimeoutManager.enabled = true;
        manager = TimeoutManager.getInstance();
        manager.listenerRef = new WeakReference<>(listener);
        manager.suspended = false;
        manager.resetTimeout();
        resets = 0;
    }

    @After
    public void tearDown() {
        manager.onBackgrounded();
        manager.listenerRef = null;
        TimeoutManager.enabled = false;
    }

    /** Idle as a user would: the last interaction lies the given seconds back, then one tick runs. */
    private void idleFor(int seconds) {
        manager.lastInteraction = new Date(System.currentTimeMillis() - seconds * 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    /** "Continue" on the timeout dialog, as BaseFragmentActivity handles it. */
    private void continueSession() {
        manager.retryCount++;
        manager.countdownActive = false;
        manager.lastInteraction = new Date();
    }

    @Test
    public void loggedInSessionWarnsTwiceThenLogsOutOnTheThirdTimeout() {
        manager.startTimer(TimeoutManager.TimerType.APP_WITH_LOGIN);

        idleFor(100);
        assertTrue(timeouts.isEmpty());

        idleFor(250);
        assertEquals(1, timeouts.size());
        assertEquals(TimeoutManager.TimeoutType.FOREGROUND_INACTIVE, timeouts.get(0));
        assertTrue(manager.countdownActive);
        int remaining = manager.getCountdownSeconds();
        assertTrue("countdown " + remaining, remaining > 55 && remaining <= 60);

        // While the countdown dialog is up, further ticks raise nothing.
        idleFor(500);
        assertEquals(1, timeouts.size());

        continueSession();
        idleFor(250);
        assertEquals(TimeoutManager.TimeoutType.FOREGROUND_INACTIVE, timeouts.get(1));

        continueSession();
        idleFor(250);
        assertEquals(3, timeouts.size());
        assertEquals(TimeoutManager.TimeoutType.BACKGROUND_INACTIVE, timeouts.get(2));
        // The forced logout resets the session state.
        assertEquals(0, manager.retryCount);
        assertFalse(manager.countdownActive);
        assertEquals(1, resets);
    }

    @Test
    public void withoutLoginOneMinuteOfIdleTimesOutAndRestartsTheClock() {
        manager.startTimer(TimeoutManager.TimerType.APP_WITHOUT_LOGIN);

        idleFor(50);
        assertTrue(timeouts.isEmpty());

        idleFor(70);
        assertEquals(1, timeouts.size());
        assertEquals(TimeoutManager.TimeoutType.FOREGROUND_INACTIVE, timeouts.get(0));
        assertEquals(1, resets);
        assertTrue(System.currentTimeMillis() - manager.lastInteraction.getTime() < 5000);
    }

    @Test
    public void backgroundedOrSuspendedSessionRaisesNothing() {
        manager.startTimer(TimeoutManager.TimerType.APP_WITH_LOGIN);
        manager.suspended = true;
        idleFor(400);
        assertTrue(timeouts.isEmpty());

        manager.suspended = false;
        manager.onBackgrounded();
        idleFor(400);
        assertTrue(timeouts.isEmpty());
    }
}
