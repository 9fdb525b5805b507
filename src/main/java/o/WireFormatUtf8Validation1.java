package o;

import java.util.Map;

/**
 * An event on its way to a transport backend.
 */
public abstract class WireFormatUtf8Validation1 {
    /** The name of the transport that the event was sent on. */
    public abstract String getName();

    /**
     * Builds an event from its transport name, wall-clock and uptime times, encoded extra and
     * metadata; the transport name, the extra and the metadata must be set.
     */
    public static final class aa {
        public Map<String, String> metadata;
        private String name;
        private long eventMillis;
        private long uptimeMillis;
        private Extra extra;

        public final aa setTransportName(String name) {
            if (name == null) {
                throw new NullPointerException("Null transportName");
            }
            this.name = name;
            return this;
        }

        public final aa setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public final aa setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public final aa setExtra(Extra extra) {
            if (extra == null) {
                throw new NullPointerException("Null extra");
            }
            this.extra = extra;
            return this;
        }

        public final WireFormatUtf8Validation1 build() {
            if (this.name == null || this.extra == null || this.metadata == null) {
                throw new IllegalStateException("Missing required properties: transportName, extra or metadata");
            }
            return new Event(this.name, this.eventMillis, this.uptimeMillis, this.extra, this.metadata);
        }
    }

    private static final class Event extends WireFormatUtf8Validation1 {
        private final String name;
        private final long eventMillis;
        private final long uptimeMillis;
        private final Extra extra;
        private final Map<String, String> metadata;

        Event(String name, long eventMillis, long uptimeMillis, Extra extra, Map<String, String> metadata) {
            this.name = name;
            this.eventMillis = eventMillis;
            this.uptimeMillis = uptimeMillis;
            this.extra = extra;
            this.metadata = metadata;
        }

        @Override
        public String getName() {
            return this.name;
        }
    }
}
