package app;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One method invocation for telemetry, with the batching rules of the config it was logged under.
 */
final class InvocationRecord {
    final MethodInvocation invocation;
    final int configVersion;
    final long delayMs;
    final int batchSize;

    InvocationRecord(MethodInvocation invocation, int configVersion, long delayMs, int batchSize) {
        this.invocation = invocation;
        this.configVersion = configVersion;
        this.delayMs = delayMs;
        this.batchSize = batchSize;
    }
}
