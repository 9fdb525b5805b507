/*
 * Stand-in for the in-app messaging SDK's "previous session ended" action (outside code, not
 * served here): applying it leaves the session as it is.
 */
package o;

public final class PreviousSessionAction implements FaqActivity<Object, Object> {
    public final String previousSessionId;

    public PreviousSessionAction(String previousSessionId) {
        this.previousSessionId = previousSessionId;
    }

    @Override
    public Object invoke(Object session) {
        return session;
    }
}
