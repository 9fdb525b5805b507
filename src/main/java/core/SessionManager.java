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
}
