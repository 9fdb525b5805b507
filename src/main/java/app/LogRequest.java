package app;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

/**
 * One batch of log events sent to the backend, with its times, client, product, source and
 * quality-of-service tier.
 */
public abstract class LogRequest {
    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    public abstract ClientInfo getClientInfo();

    public abstract Integer getProductId();

    public abstract String getLogSource();

    public abstract List<LogEvent> getLogEvents();

    public abstract QosTier getQosTier();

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
