/*
 * Value type for one batch of log events built on the datatransport CCT classes it imports. A
 * batch holds client info, the event list, a log source and product id, a QoS tier, and wall-clock
 * and uptime request times. The nested abstract Builder has one setter per field, each returning
 * the builder for chaining, and build produces the batch. Concrete subclasses supply the storage.
 */
package o;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public abstract class EventBatch {
    public abstract ClientInfo getClientInfo();

    public abstract List<EventRecord> getLogEvents();

    public abstract String getLogSource();

    public abstract Integer getProductId();

    public abstract QosTier getQosTier();

    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    public abstract static class Builder {
        public abstract EventBatch build();

        public abstract EventBatch.Builder setClientInfo(ClientInfo clientInfo);

        public abstract EventBatch.Builder setLogEvents(List<EventRecord> logEvents);

        public abstract EventBatch.Builder setLogSource(String logSource);

        public abstract EventBatch.Builder setProductId(Integer productId);

        public abstract EventBatch.Builder setQosTier(QosTier qosTier);

        public abstract EventBatch.Builder setRequestTimeMs(long requestTimeMs);

        public abstract EventBatch.Builder setRequestUptimeMs(long requestUptimeMs);
    }
}
