/*
 * Stand-in for the in-app messaging SDK's session holder (outside code, not served here): the
 * current session and where its start task runs.
 */
package o;

public final class SessionHolder {
    public CrashlyticsListener currentSession = new CrashlyticsListener(java.util.UUID.randomUUID().toString(), null, null);
    public final ScopeProvider scopeProvider = new ScopeProvider();

    /**
     * The scope and context that session tasks run in; here they run on the calling thread.
     */
    public static final class ScopeProvider {
        public Object getScope() {
            return this;
        }

        public SimpleInputView getContext() {
            return null;
        }
    }
}
