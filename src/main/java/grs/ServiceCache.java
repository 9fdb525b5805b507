package grs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import o.VersionedPreferences;

/**
 * The answers of the address servers: kept in preferences, and in memory parsed by parameter key
 * (service name to its name-to-address entries) with their expiry times.
 */
public final class ServiceCache {
    static final String TAG = "ServiceCache";
    public final VersionedPreferences preferences;
    public final Map<String, Map<String, Map<String, String>>> cachedData = new ConcurrentHashMap<>(16);
    public final Map<String, Long> expireTimes = new ConcurrentHashMap<>(16);

    public ServiceCache(VersionedPreferences preferences) {
        this.preferences = preferences;
    }
}
