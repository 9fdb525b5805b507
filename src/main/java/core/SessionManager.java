package core;

import com.solrotro.pfm.output.ExternalLoginOutput;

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

    public static boolean isActive() {
        return getInstance().session != null;
    }
}
