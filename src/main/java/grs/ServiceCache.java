package grs;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.RetryCounter;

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

    /**
     * The addresses of one service from the last server answer for this request's parameter key,
     * or null when nothing is held for the key or the service, or the answer has expired.
     */
    public Map<String, String> queryCache(GrsBaseInfo grsBaseInfo, String serviceName, RetryCounter retryCounter, Context context) {
        String grsParasKey = grsBaseInfo.getGrsParasKey(true, true, context);
        Map<String, Map<String, String>> services = cachedData.get(grsParasKey);
        if (services == null) {
            return null;
        }
        Long expireTime = expireTimes.get(grsParasKey);
        if (expireTime == null || expireTime < System.currentTimeMillis()) {
            return null;
        }
        return services.get(serviceName);
    }
}
