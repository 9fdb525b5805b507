/*
 * Stand-in for the in-app messaging SDK's session tracker (outside code, not served here): it
 * keeps the current session and applies actions to it; the SDK's own event upload is not here.
 */
package o;

public final class SessionTracker {
    private static SessionTracker instance;

    public GTBaseDialogFragment logger;
    public final SessionHolder sessionHolder = new SessionHolder();

    private SessionTracker() {
    }

    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    /**
     * Applies the action to the current session.
     */
    @SuppressWarnings("unchecked")
    public void dispatch(FaqActivity action) {
        action.invoke(sessionHolder.currentSession);
    }
}
