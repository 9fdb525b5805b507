package o;

/**
 * The analytics runtime's tuning values, each read through get(). A value stays at its default
 * for the life of the process.
 */
public final class ConfigFlags {
    /** Milliseconds the registry may take to start before a warning is logged. */
    public static final Flag<Long> startupTimeLimit = new Flag<>(5000L);
    /** Milliseconds an idle service connection is kept before it is closed. */
    public static final Flag<Long> idleTimeout = new Flag<>(10000L);
    /** Milliseconds to wait for the service connection to come up. */
    public static final Flag<Long> connectTimeout = new Flag<>(5000L);

    private ConfigFlags() {
    }

    public static final class Flag<V> {
        private final V value;

        Flag(V value) {
            this.value = value;
        }

        public final V get() {
            return this.value;
        }
    }
}
