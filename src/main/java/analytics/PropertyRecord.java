package analytics;

import java.util.Map;

import app.RequestConfig;

/**
 * A stored tracking property: the app that owns it, the client it belongs to, its tracking id, the
 * ad-targeting flag, how many times it was saved and its parameters. The values are kept by a
 * RequestConfig, the same record under its other names.
 */
public final class PropertyRecord {
    private final RequestConfig config;

    public PropertyRecord(long ownerId, String clientKey, String url, boolean enabled, long ttl, Map<String, String> params) {
        this.config = new RequestConfig(ownerId, clientKey, url, enabled, ttl, params);
    }

    public final long getOwnerId() {
        return this.config.getTimestamp();
    }

    public final String getClientKey() {
        return this.config.getName();
    }

    public final String getUrl() {
        return this.config.getUrl();
    }

    public final boolean isEnabled() {
        return this.config.isEnabled();
    }

    public final long getTtl() {
        return this.config.getTtl();
    }

    public final void setTtl(long ttl) {
        this.config.setTtl(ttl);
    }

    public final Map<String, String> getParams() {
        return this.config.getHeaders();
    }
}
