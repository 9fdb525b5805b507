package app;

import java.util.Map;

/**
 * One stored hit: its id, its parameters, the time it was made (which also stands for its
 * session), an optional custom timestamp and whether it goes over https.
 */
final class Hit {
    private final long hitId;
    private final Map<String, String> params;
    private final long sessionId;
    private final long customTimestamp;
    private final boolean secure;

    Hit(long hitId, Map<String, String> params, long sessionId, long customTimestamp, boolean secure) {
        this.hitId = hitId;
        this.params = params;
        this.sessionId = sessionId;
        this.customTimestamp = customTimestamp;
        this.secure = secure;
    }

    final long getHitId() {
        return this.hitId;
    }

    final Map<String, String> getParams() {
        return this.params;
    }

    final long getSessionId() {
        return this.sessionId;
    }

    final long getCustomTimestamp() {
        return this.customTimestamp;
    }

    final boolean isSecure() {
        return this.secure;
    }

    @Override
    public final String toString() {
        return "Hit{" + this.hitId + ", " + this.params + "}";
    }
}
