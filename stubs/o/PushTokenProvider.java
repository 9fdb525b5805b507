/*
 * Stand-in for the push service's token provider (outside code, not served here): there is no push
 * server on this machine, so a refresh ends with no token.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PushTokenProvider {
    private static PushTokenProvider instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    private PendingTask<TokenResult> tokenTask;

    private PushTokenProvider() {
    }

    public static synchronized PushTokenProvider getInstance() {
        if (instance == null) {
            instance = new PushTokenProvider();
        }
        return instance;
    }

    public synchronized void ensureInitialized() {
        if (tokenTask == null) {
            tokenTask = new PendingTask<>();
        }
    }

    public synchronized PendingTask<TokenResult> getTokenTask() {
        ensureInitialized();
        return tokenTask;
    }

    public void refreshToken(boolean force) {
        getTokenTask().setResult(new TokenResult(null));
    }
}
