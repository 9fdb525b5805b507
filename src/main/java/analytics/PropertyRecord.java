package analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import o.Checks;

/**
 * A stored tracking property: the app that owns it, the client it belongs to, its tracking id, the
 * ad-targeting flag, how many times it was saved and its parameters.
 */
public final class PropertyRecord {
    private final long ownerId;
    private final String clientKey;
    private final String url;
    private final boolean enabled;
    private long ttl;
    private final Map<String, String> params;

    public PropertyRecord(long ownerId, String clientKey, String url, boolean enabled, long ttl, Map<String, String> params) {
        Checks.checkNotEmpty(clientKey);
        Checks.checkNotEmpty(url);
        this.ownerId = ownerId;
        this.clientKey = clientKey;
        this.url = url;
        this.enabled = enabled;
        this.ttl = ttl;
        this.params = params != null ? new HashMap<>(params) : Collections.<String, String>emptyMap();
    }

    public final long getOwnerId() {
        return this.ownerId;
    }

    public final String getClientKey() {
        return this.clientKey;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTtl() {
        return this.ttl;
    }

    public final void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public final Map<String, String> getParams() {
        return this.params;
    }
}
