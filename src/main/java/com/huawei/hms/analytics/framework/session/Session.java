/*
 * Holds one session id and decides, for each event time, whether to keep it or start a new one.
 * The first event creates the id. A later event renews it in four cases: its event record forces a
 * renewal; needNewSession is set and enough time has passed since lastActiveTime; 30 minutes have
 * passed since the last event; or the calendar day has changed.
 */
package com.huawei.hms.analytics.framework.session;

import com.huawei.hms.analytics.core.log.HiLog;
import com.huawei.hms.analytics.framework.manager.ConfigManager;
import com.huawei.hms.analytics.framework.manager.EventRecord;

import java.util.Calendar;
import java.util.UUID;

import hooks.android.w;

public final class Session {
    private SessionInfo sessionInfo = null;

    /**
     * 30 minutes by default; a gap of exactly this length already counts as a timeout.
     */
    public long sessionTimeoutMillis = 1800000L;

    public long minIntervalMillis = 30000L;

    /**
     * Public and volatile so that writes from other threads reach update(); this class only clears
     * these two fields.
     */
    public volatile boolean needNewSession = false;

    public volatile long lastActiveTime = 0L;

    /**
     * 获取session id值
     *
     * @return String
     */
    public final String getSessionId() {
        if (sessionInfo == null) {
            HiLog.w(w.a(21097), w.a(21098));
            return w.a(21099);
        }
        return sessionInfo.sessionId;
    }

    /**
     * 是否新的session
     *
     * @return True:新创建session False:老session
     */
    public final boolean isNewSession() {
        if (sessionInfo == null) {
            HiLog.w(w.a(21102), w.a(21103));
            return false;
        }
        return sessionInfo.isNewSession;
    }

    final void onEvent(String eventName, long eventTime) {
        if (sessionInfo == null) {
            HiLog.i(w.a(21100), w.a(21101));
            sessionInfo = new SessionInfo(eventTime);
        } else {
            sessionInfo.update(eventName, eventTime);
        }
    }

    final class SessionInfo {
        private long lastEventTime;

        String sessionId;

        boolean isNewSession;

        SessionInfo(long startTime) {
            sessionId = UUID.randomUUID().toString();
            sessionId = sessionId.replace(w.a(27631), w.a(27632));
            sessionId = sessionId + w.a(27633) + startTime;
            lastEventTime = startTime;
            isNewSession = true;
            needNewSession = false;
        }

        final void update(String eventName, long eventTime) {
            EventRecord record = ConfigManager.getInstance().getEventRecord(eventName);
            // Check order matters. A forced renewal wins even when no timeout applies, and the
            // flag is reset so that only one event triggers it.
            if (record != null && record.forceNewSession) {
                record.forceNewSession = false;
                renewSession(eventTime);
            } else if (needNewSession && eventTime - lastActiveTime > minIntervalMillis) {
                needNewSession = false;
                lastActiveTime = 0L;
                renewSession(eventTime);
            } else if (isTimeout(lastEventTime, eventTime) || isDifferentDay(lastEventTime, eventTime)) {
                renewSession(eventTime);
            } else {
                // Continuing the session moves lastEventTime, so the timeout is measured from the
                // latest event, not from the session start.
                lastEventTime = eventTime;
                isNewSession = false;
            }
        }

        private boolean isTimeout(long time1, long time2) {
            return time2 - time1 >= sessionTimeoutMillis;
        }

        private static boolean isDifferentDay(long time1, long time2) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time1);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(time2);

            // Fields 1 and 6 are Calendar.YEAR and DAY_OF_YEAR in the default time zone, so events
            // at 23:59 and 00:01 end up in different sessions.
            return calendar.get(1) != calendar2.get(1) || calendar.get(6) != calendar2.get(6);
        }

        private void renewSession(long startTime) {
            HiLog.i(w.a(27634), w.a(27635));
            sessionId = UUID.randomUUID().toString();
            sessionId = sessionId.replace(w.a(27636), w.a(27637));
            sessionId = sessionId + w.a(27638) + startTime;
            lastEventTime = startTime;
            isNewSession = true;
        }
    }
}
