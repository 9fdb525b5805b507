/*
 * Value type for one logged event: code, wall-clock and uptime timestamps, time-zone offset,
 * network info, compliance data, a source extension, extension bytes and a payload typed as
 * Utf8UnpairedSurrogateException. The abstract Builder mirrors each getter with a chaining setter.
 * EventBatch carries a list of these records.
 */
package o;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class EventRecord {
    public abstract ComplianceData getComplianceData();

    public abstract Integer getEventCode();

    public abstract long getEventTimeMs();

    public abstract long getEventUptimeMs();

    public abstract byte[] getExtensionBytes();

    public abstract Utf8UnpairedSurrogateException getPayload();

    public abstract NetworkConnectionInfo getNetworkConnectionInfo();

    public abstract String getSourceExtension();

    /**
     * Measured in seconds, unlike the millisecond event times above.
     */
    public abstract long getTimezoneOffsetSeconds();

    public abstract static class Builder {
        public abstract EventRecord build();

        public abstract EventRecord.Builder setComplianceData(ComplianceData complianceData);

        public abstract EventRecord.Builder setEventCode(Integer eventCode);

        public abstract EventRecord.Builder setEventTimeMs(long eventTimeMs);

        public abstract EventRecord.Builder setEventUptimeMs(long eventUptimeMs);

        public abstract EventRecord.Builder setExtensionBytes(byte[] extensionBytes);

        public abstract EventRecord.Builder setPayload(Utf8UnpairedSurrogateException payload);

        public abstract EventRecord.Builder setNetworkConnectionInfo(NetworkConnectionInfo networkConnectionInfo);

        public abstract EventRecord.Builder setSourceExtension(String sourceExtension);

        public abstract EventRecord.Builder setTimezoneOffsetSeconds(long timezoneOffsetSeconds);
    }
}
