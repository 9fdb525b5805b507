/*
 * A concrete LogRequest value whose fields are set once in the constructor, with equality and
 * hashing over all seven. The nested Builder collects values in fields that may stay null. Its
 * build method checks that both timestamps were set, then calls the package constructor, which
 * forwards to the private one that stores the arguments. equals reads the other side through its
 * getters, so this object reports equality with any LogRequest whose getters return equal values,
 * not only with instances of this class.
 */
package app;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

import hooks.android.StringTable;

/**
 * Immutable value with seven fields, each read by the accessor of the same name.
 */
final class AutoValue_LogRequest extends LogRequest {
    private final ClientInfo clientInfo;
    private final Integer productId;
    private final String logSource;
    private final List<LogEvent> logEvents;
    private final QosTier qosTier;
    private final long requestTimeMs;
    private final long requestUptimeMs;

    /**
     * The trailing byte is ignored. It only gives the builder a package-visible entry point whose
     * signature differs from the private constructor.
     */
    AutoValue_LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer productId,
                         String logSource, List logEvents, QosTier qosTier, byte b) {
        this(requestTimeMs, requestUptimeMs, clientInfo, productId, logSource, logEvents, qosTier);
    }

    /**
     * Stores each argument as given. The list reference is kept rather than copied, so later
     * changes to that list show through getLogEvents.
     */
    private AutoValue_LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer productId,
                                 String logSource, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.productId = productId;
        this.logSource = logSource;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final long getRequestTimeMs() {
        return requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return requestUptimeMs;
    }

    @Override
    public final ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public final Integer getProductId() {
        return productId;
    }

    @Override
    public final String getLogSource() {
        return logSource;
    }

    @Override
    public final List<LogEvent> getLogEvents() {
        return logEvents;
    }

    @Override
    public final QosTier getQosTier() {
        return qosTier;
    }

    @Override
    public final String toString() {
        // StringTable labels are interleaved with the field values in this order: time, uptime,
        // clientInfo, productId, logSource, logEvents, qosTier.
        return StringTable.get(4035) + requestTimeMs + StringTable.get(4036) + requestUptimeMs + StringTable.get(4037) + clientInfo + StringTable.get(4038) + productId + StringTable.get(4039) + logSource + StringTable.get(4040) + logEvents + StringTable.get(4041) + qosTier + StringTable.get(4042);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequest) {
            LogRequest that = (LogRequest) o;
            // Timestamps compare by value. Each reference field matches only when both sides are
            // null or equals holds, so a null field never matches a non-null one.
            if (requestTimeMs == that.getRequestTimeMs() && requestUptimeMs == that.getRequestUptimeMs() && (clientInfo == null ? that.getClientInfo() == null : clientInfo.equals(that.getClientInfo())) && (productId == null ? that.getProductId() == null : productId.equals(that.getProductId())) && (logSource == null ? that.getLogSource() == null : logSource.equals(that.getLogSource())) && (logEvents == null ? that.getLogEvents() == null : logEvents.equals(that.getLogEvents())) && (qosTier == null ? that.getQosTier() == null : qosTier.equals(that.getQosTier()))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then xors in one field, in the same order that
        // equals checks them; int overflow simply wraps. Starting from 1, the first step gives
        // 1000003, and a requestTimeMs of 5 makes it 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        // Folds the long into an int by xoring its high and low halves. For 2^32 + 1 this gives 1
        // ^ (2^32 + 1) = 2^32, whose low 32 bits are 0.
        h ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
        h *= 1000003;
        h ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
        h *= 1000003;
        // A null field contributes 0, which agrees with equals treating two nulls as equal.
        h ^= (clientInfo == null) ? 0 : clientInfo.hashCode();
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        h *= 1000003;
        h ^= (logSource == null) ? 0 : logSource.hashCode();
        h *= 1000003;
        h ^= (logEvents == null) ? 0 : logEvents.hashCode();
        h *= 1000003;
        h ^= (qosTier == null) ? 0 : qosTier.hashCode();
        return h;
    }

    public static final class Builder extends LogRequest.Builder {
        /**
         * The timestamps are boxed so that null can mean never set, and build relies on that to
         * find missing ones.
         */
        private Long requestTimeMs;
        private Long requestUptimeMs;
        private ClientInfo clientInfo;
        private Integer productId;
        private String logSource;
        private List<LogEvent> logEvents;
        private QosTier qosTier;

        @Override
        public final LogRequest.Builder setRequestTimeMs(long requestTimeMs) {
            this.requestTimeMs = requestTimeMs;
            return this;
        }

        @Override
        public final LogRequest.Builder setRequestUptimeMs(long requestUptimeMs) {
            this.requestUptimeMs = requestUptimeMs;
            return this;
        }

        @Override
        public final LogRequest.Builder setClientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        /**
         * The productId and logSource setters are package-private, unlike the public setters for
         * the other fields.
         */
        @Override
        final LogRequest.Builder setProductId(Integer productId) {
            this.productId = productId;
            return this;
        }

        @Override
        final LogRequest.Builder setLogSource(String logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override
        public final LogRequest.Builder setLogEvents(List<LogEvent> logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        @Override
        public final LogRequest.Builder setQosTier(QosTier qosTier) {
            this.qosTier = qosTier;
            return this;
        }

        @Override
        public final LogRequest build() {
            // Collects the StringTable label of each missing timestamp; when both are missing, the
            // two labels are joined in order.
            String missing = "";
            if (this.requestTimeMs == null) {
                missing = missing + StringTable.get(8706);
            }
            if (this.requestUptimeMs == null) {
                missing = missing + StringTable.get(8708);
            }
            // Only the two timestamps are required; the five reference fields may be left null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException(StringTable.get(8709) + missing);
            }
            // Unboxing cannot hit null here, because a missing timestamp has already thrown above.
            return new AutoValue_LogRequest(this.requestTimeMs, this.requestUptimeMs, this.clientInfo, this.productId, this.logSource, this.logEvents, this.qosTier, (byte) 0);
        }
    }
}
