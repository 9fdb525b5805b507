package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The bank session's cookie, kept by host: the login screen moves it out of its web view after a
 * login and copies it back into a web view that continues the session.
 */
public final class SessionCookieStore {
    private static SessionCookieStore instance;
    private static final Map<String, String> cookies = new HashMap<String, String>();

    private SessionCookieStore() {
    }

    public static synchronized SessionCookieStore getInstance() {
        if (instance == null) {
            instance = new SessionCookieStore();
        }
        return instance;
    }

    /**
     * Drops every stored cookie.
     */
    public static synchronized void clear() {
        cookies.clear();
    }

    /**
     * Stores the cookie header text for the host, replacing what was stored for it.
     */
    public final void putFromString(String host, String cookieString) {
        synchronized (SessionCookieStore.class) {
            cookies.put(host, cookieString);
        }
    }

    /**
     * The cookie text stored for the host, or null.
     */
    public static synchronized String getValue(String host) {
        return cookies.get(host);
    }
}
