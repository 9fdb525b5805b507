package o;

import core.SessionManager;

/**
 * Whether a target opens on the public page: true while nobody is logged in.
 */
public final class accept {

    private accept() {
    }

    public static boolean values() {
        return !SessionManager.isActive();
    }
}
