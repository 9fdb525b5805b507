/*
 * Holds a time window, global metrics, a list of per-log-source metrics and a name in final
 * fields; the Builder supplies starting values, and a static block turns them into a default
 * instance.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hooks.android.w;

public final class ClientConfig {
    private static final ClientConfig DEFAULT_INSTANCE;
    public final TimeWindow source;
    public final GlobalMetrics helper;
    public final List<LogSourceMetrics> entries;
    public final String name;

    public static final class Builder {
        public TimeWindow source;
        public List<LogSourceMetrics> entries;
        public GlobalMetrics helper;
        public String name;

        public Builder() {
            this.source = null;
            // An empty ArrayList, so the default instance carries no log-source metrics.
            this.entries = new ArrayList();
            this.helper = null;
            this.name = w.a(30904);
        }
    }

    static {
        Builder builder = new Builder();
        // The entries are wrapped in an unmodifiable view here, while the public constructor keeps
        // whatever list reference it is given.
        DEFAULT_INSTANCE = new ClientConfig(builder.source, Collections.unmodifiableList(builder.entries), builder.helper, builder.name);
    }

    public ClientConfig(TimeWindow source, List<LogSourceMetrics> entries, GlobalMetrics helper, String name) {
        this.source = source;
        this.entries = entries;
        this.helper = helper;
        this.name = name;
    }
}
