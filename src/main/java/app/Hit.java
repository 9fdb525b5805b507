package app;

import com.google.android.gms.internal.gtm.zzbk;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;
import o.ManagedComponent;

/**
 * One hit: its id, its parameters, the time it was made (which also stands for its session),
 * whether it goes over https, the id of the app that made it and the commands sent along with it.
 */
public final class Hit {
    private final long hitId;
    private final Map<String, String> params;
    private final long sessionId;
    private final boolean secure;
    private final int priority;
    private final List<zzbk> source;

    public Hit(ManagedComponent component, Map<String, String> params, long sessionId, boolean secure, long hitId, int priority) {
        this(component, params, sessionId, secure, hitId, priority, null);
    }

    public Hit(ManagedComponent component, Map<String, String> params, long sessionId, boolean secure, long hitId, int priority, List<zzbk> source) {
        Preconditions.checkNotNull(component);
        Preconditions.checkNotNull(params);
        this.hitId = hitId;
        this.params = Collections.unmodifiableMap(new HashMap<>(params));
        this.sessionId = sessionId;
        this.secure = secure;
        this.priority = priority;
        this.source = source != null ? source : Collections.<zzbk>emptyList();
    }

    public final long getHitId() {
        return this.hitId;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    /**
     * The hits made here carry no timestamp of their own: 0 means unset, and the sender puts the
     * hit id in its place.
     */
    public final long getCustomTimestamp() {
        return 0L;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final List<zzbk> getSource() {
        return this.source;
    }

    /** The session value the backend adds to a hit that has none (same key as it writes). */
    public final String getSessionParam() {
        return this.params.get(StringTable.get(26005));
    }

    @Override
    public final String toString() {
        return "Hit{" + this.hitId + ", " + this.params + "}";
    }
}
