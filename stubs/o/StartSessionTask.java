/*
 * Stand-in for the in-app messaging SDK's session start task (outside code, not served here): it
 * has nothing to send, so it only finishes.
 */
package o;

public final class StartSessionTask implements SettingsActivity<Object, Object, Object> {
    public final SessionHolder holder;
    public final String sessionKey;

    public StartSessionTask(SessionHolder holder, String sessionKey, Object continuation) {
        this.holder = holder;
        this.sessionKey = sessionKey;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
