package app;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

/**
 * One batch of log events sent to the backend, with its times, client, product, source and
 * quality-of-service tier. write() is the request time, read() the uptime, getCharacterSetECIByName()
 * the client, values() the log source and valueOf() the tier.
 */
public abstract class LogRequest {
    public abstract long write();

    public abstract long read();

    public abstract ClientInfo getCharacterSetECIByName();

    public abstract Integer getProductId();

    public abstract String values();

    public abstract List<LogEvent> getLogEvents();

    public abstract QosTier valueOf();

    public abstract static class Builder {
        public abstract Builder setRequestTimeMs(long requestTimeMs);

        public abstract Builder setRequestUptimeMs(long requestUptimeMs);

        public abstract Builder setClientInfo(ClientInfo clientInfo);

        abstract Builder setProductId(Integer productId);

        abstract Builder setLogSource(String logSource);

        public abstract Builder setLogEvents(List<LogEvent> logEvents);

        public abstract Builder setQosTier(QosTier qosTier);

        public abstract LogRequest build();
    }
}
