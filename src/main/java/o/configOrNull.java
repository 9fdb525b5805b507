package o;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.List;

/**
 * The transport's client metrics: the events dropped per log source, as read from the store.
 */
public final class configOrNull {
    public final ClientMetrics metrics;

    configOrNull(ClientMetrics metrics) {
        this.metrics = metrics;
    }

    /**
     * Collects the dropped events of each log source and builds the metrics.
     */
    public static final class Factory {
        private final ClientMetrics.Builder builder = ClientMetrics.newBuilder();

        public final Factory addLogSource(String logSource, List<LogEventDropped> dropped) {
            this.builder.addLogSourceMetrics(LogSourceMetrics.newBuilder().setLogSource(logSource).setLogEventDroppedList(dropped).build());
            return this;
        }

        public final configOrNull build() {
            return new configOrNull(this.builder.build());
        }
    }
}
