package app;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.util.ArrayUtils;

import o.OnCompleteListener;
import o.Task;

/**
 * Logs one method invocation of a task call once its task finishes: the method key, the status
 * and connection codes, and the timing when the telemetry config asks for it.
 */
final class TelemetryCallback<T> implements OnCompleteListener<T> {
    private final ApiManager manager;
    private final int methodKey;
    private final ApiKey<?> apiKey;
    private final long startTimeMs;
    private final long startElapsedMs;

    private TelemetryCallback(ApiManager manager, int methodKey, ApiKey<?> apiKey, long startTimeMs, long startElapsedMs) {
        this.manager = manager;
        this.methodKey = methodKey;
        this.apiKey = apiKey;
        this.startTimeMs = startTimeMs;
        this.startElapsedMs = startElapsedMs;
    }

    /**
     * Null when telemetry is off, or the key's client is no service client, or its connection's
     * config does not log this method key.
     */
    static <T> TelemetryCallback<T> create(ApiManager manager, int methodKey, ApiKey<?> apiKey) {
        if (!manager.isTelemetryEnabled()) {
            return null;
        }
        boolean timed = true;
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        // isTelemetryEnabled has already refused a config with invocation telemetry off.
        if (config != null) {
            timed = config.getMethodTimingTelemetryEnabled();
            ApiConnection<?> connection = manager.getClient(apiKey);
            if (connection != null) {
                if (!(connection.getClient() instanceof BaseGmsClient)) {
                    return null;
                }
                BaseGmsClient<?> client = (BaseGmsClient<?>) connection.getClient();
                if (client.hasConnectionInfo() && !client.isConnecting()) {
                    ConnectionTelemetryConfiguration connectionConfig = connectionConfig(connection, client, methodKey);
                    if (connectionConfig == null) {
                        return null;
                    }
                    connection.incrementAttempts();
                    timed = connectionConfig.getMethodTimingTelemetryEnabled();
                }
            }
        }
        return new TelemetryCallback<>(manager, methodKey, apiKey,
                timed ? System.currentTimeMillis() : 0L, timed ? SystemClock.elapsedRealtime() : 0L);
    }

    /**
     * The connection's config if it logs this method key and the connection has logged fewer
     * invocations than it allows; else null.
     */
    private static ConnectionTelemetryConfiguration connectionConfig(ApiConnection<?> connection, BaseGmsClient<?> client, int methodKey) {
        ConnectionTelemetryConfiguration config = client.getTelemetryConfiguration();
        if (config == null || !config.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        int[] allowed = config.getMethodInvocationMethodKeyAllowlist();
        if (allowed == null) {
            int[] denied = config.getMethodInvocationMethodKeyDisallowlist();
            if (denied != null && ArrayUtils.contains(denied, methodKey)) {
                return null;
            }
        } else if (!ArrayUtils.contains(allowed, methodKey)) {
            return null;
        }
        return connection.getAttempts() < config.getMaxMethodInvocationsLogged() ? config : null;
    }

    /**
     * Status 0 for success, 100 for a cancelled task, the ApiException's status code for a failed
     * one and 101 for any other exception.
     */
    @Override
    public final void onComplete(Task<T> task) {
        if (!this.manager.isTelemetryEnabled()) {
            return;
        }
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        ApiConnection<?> connection = this.manager.getClient(this.apiKey);
        if (connection == null || !(connection.getClient() instanceof BaseGmsClient)) {
            return;
        }
        BaseGmsClient<?> client = (BaseGmsClient<?>) connection.getClient();
        boolean timed = this.startTimeMs > 0L;
        int serviceId = client.getGCoreServiceId();
        int configVersion = 0;
        int batchPeriod = 5000;
        int batchSize = 100;
        if (config != null) {
            timed &= config.getMethodTimingTelemetryEnabled();
            batchPeriod = config.getBatchPeriodMillis();
            batchSize = config.getMaxMethodInvocationsInBatch();
            configVersion = config.getVersion();
            if (client.hasConnectionInfo() && !client.isConnecting()) {
                ConnectionTelemetryConfiguration connectionConfig = connectionConfig(connection, client, this.methodKey);
                if (connectionConfig == null) {
                    return;
                }
                timed = connectionConfig.getMethodTimingTelemetryEnabled() && this.startTimeMs > 0L;
                batchSize = connectionConfig.getMaxMethodInvocationsLogged();
            }
        }
        int statusCode;
        int connectionCode;
        if (task.isComplete()) {
            statusCode = 0;
            connectionCode = 0;
        } else if (task.isCanceled()) {
            statusCode = 100;
            connectionCode = -1;
        } else if (task.getException() instanceof ApiException) {
            Status status = ((ApiException) task.getException()).getStatus();
            statusCode = status.getStatusCode();
            ConnectionResult result = status.getConnectionResult();
            connectionCode = result == null ? -1 : result.getErrorCode();
        } else {
            statusCode = 101;
            connectionCode = -1;
        }
        long startMs = 0L;
        long endMs = 0L;
        int elapsedMs = -1;
        if (timed) {
            startMs = this.startTimeMs;
            endMs = System.currentTimeMillis();
            elapsedMs = (int) (SystemClock.elapsedRealtime() - this.startElapsedMs);
        }
        this.manager.queueTelemetry(new MethodInvocation(this.methodKey, statusCode, connectionCode, startMs, endMs, null, null, serviceId, elapsedMs),
                configVersion, batchPeriod, batchSize);
    }
}
