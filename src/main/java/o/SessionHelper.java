package o;

import com.solrotro.android.application.TimeoutManager;

/**
 * Session state that the public page resets when it comes to the front.
 */
public final class SessionHelper {

    private SessionHelper() {
    }

    /**
     * Restarts the inactivity clock.
     */
    public static void resetState() {
        TimeoutManager.getInstance().resetTimeout();
    }
}
