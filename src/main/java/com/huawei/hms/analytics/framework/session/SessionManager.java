/*
 * Keeps one lazily created Session per name in a process-wide singleton. touchSession passes each
 * event time to that name's session and returns the session, so callers can read its id and
 * new-session flag.
 */
package com.huawei.hms.analytics.framework.session;

import java.util.HashMap;
import java.util.Map;

public final class SessionManager {

    private static SessionManager manager = null;

    private volatile Map<String, Session> sessions = new HashMap();

    private SessionManager() {
    }

    /**
     * 更新事件对应的session
     *
     * @param name event name
     * @param time event time
     * @return Session
     */
    public final Session touchSession(String name, long time) {
        Session record = getOrCreateSession(name);
        record.onEvent(name, time);
        return record;
    }

    public final Session getOrCreateSession(String name) {
        // A name seen for the first time gets a fresh Session, and its id is set only by that
        // session's first onEvent call.
        if (!sessions.containsKey(name)) {
            Session session = new Session();
            sessions.put(name, session);
        }

        return sessions.get(name);
    }

    private static void createInstance() {
        synchronized (SessionManager.class) {
            if (manager == null) {
                manager = new SessionManager();
            }
        }
    }

    public static SessionManager getInstance() {
        if (manager == null) {
            createInstance();
        }
        return manager;
    }
}
