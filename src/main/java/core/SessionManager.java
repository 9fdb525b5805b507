package core;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.pfm.output.ExternalLoginOutput;

import java.util.Calendar;

/**
 * Holds the logged-in session: the login response of the current user, null while nobody is
 * logged in.
 */
public final class SessionManager {
    private static SessionManager instance;

    public ExternalLoginOutput session;

    private boolean cleared;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Drops the whole session, so nothing of an earlier login is seen afterwards.
     */
    public static synchronized void reset() {
        instance = new SessionManager();
    }

    /**
     * The server's clock as the login reply gave it (currentServerTime, in the beans' date
     * format). Without a session, or when the value does not parse, the device clock is used.
     */
    public Calendar getServerTime() {
        Calendar time = Calendar.getInstance();
        if (this.session != null && this.session.currentServerTime != null) {
            try {
                synchronized (BaseInputBean.DATE_FORMATTER) {
                    time.setTime(BaseInputBean.DATE_FORMATTER.parse(this.session.currentServerTime));
                }
            } catch (java.text.ParseException e) {
            }
        }
        return time;
    }

    public static boolean isActive() {
        return getInstance().session != null;
    }

    /**
     * Ends the session on logout: like reset, but the new, empty state remembers that a session
     * was ended, until the next login stores its reply in session.
     */
    public static synchronized void clear() {
        instance = new SessionManager();
        instance.cleared = true;
    }

    /**
     * Session.isActive() of the page base: true from a logout until the next login, so a page
     * that needs a login (isSessionValid false) opened in that time logs out again. A fresh start
     * (reset) is not a logout.
     */
    public static boolean isCleared() {
        SessionManager manager = getInstance();
        return manager.cleared && manager.session == null;
    }
}
