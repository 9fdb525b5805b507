package com.huawei.hms.analytics.framework.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Session renewal: within 30 minutes events share a session; at 30 minutes, or when the calendar
 * day changes, a new one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private static long at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.MARCH, 10, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void sessionRenewsOnTimeoutAndOnANewDay() {
        SessionManager manager = SessionManager.getInstance();
        String name = "session-test-" + System.nanoTime();
        long start = at(10, 0);

        Session session = manager.touchSession(name, start);
        String first = session.getSessionId();
        assertTrue(session.isNewSession());

        manager.touchSession(name, start + 1799999L);
        assertEquals(first, session.getSessionId());
        assertFalse(session.isNewSession());

        manager.touchSession(name, start + 1799999L + 1800000L);
        String second = session.getSessionId();
        assertNotEquals(first, second);
        assertTrue(session.isNewSession());

        // 23:50 then 00:05 the next day: 15 minutes apart, but a new day.
        String other = name + "-night";
        Session night = manager.touchSession(other, at(23, 50));
        String before = night.getSessionId();
        manager.touchSession(other, at(23, 50) + 15 * 60000L);
        assertNotEquals(before, night.getSessionId());
        assertTrue(night.isNewSession());
    }
}
