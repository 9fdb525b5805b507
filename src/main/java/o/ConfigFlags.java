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
    /** Milliseconds between attempts to reach the analytics service again. */
    public static final Flag<Long> reconnectInterval = new Flag<>(1800000L);
    /** When true, stored hits are dispatched without watching the network state. */
    public static final Flag<Boolean> ignoreNetworkState = new Flag<>(false);
    /** Milliseconds between dispatches of stored hits, unless the resource config sets a period. */
    public static final Flag<Long> dispatchPeriod = new Flag<>(1800000L);
    /** The dispatch alarm is set only when the newest stored hit is at most this many ms old. */
    public static final Flag<Long> alarmWindow = new Flag<>(86400000L);
    /** Whether hits may go to the analytics service at all. */
    public static final Flag<Boolean> serviceClientEnabled = new Flag<>(true);
    /** Hits read from the store per dispatch. */
    public static final Flag<Integer> maxHitsPerDispatch = new Flag<>(20);
    /** Hits sent in one batch request. */
    public static final Flag<Integer> maxHitsPerBatch = new Flag<>(20);
    /** Longest query, in characters, sent with GET. */
    public static final Flag<Integer> maxGetLength = new Flag<>(2036);
    /** Milliseconds before the first dispatch after start. */
    public static final Flag<Long> initialDispatchDelay = new Flag<>(5000L);
    /** Milliseconds between runs of the dispatch alarm. */
    public static final Flag<Long> alarmInterval = new Flag<>(7200000L);
    /** Milliseconds after the first run within which an install campaign is still sent. */
    public static final Flag<Long> campaignTimeLimit = new Flag<>(86400000L);
    /** Hits the store keeps; the oldest go first when it is full. */
    public static final Flag<Integer> maxStoredHits = new Flag<>(2000);
    /** Properties read from the store at once. */
    public static final Flag<Integer> maxStoredProperties = new Flag<>(100);
    /** Whether the dispatch alarm runs as a job. */
    public static final Flag<Boolean> alarmAsJob = new Flag<>(true);
    /** Seconds after a batch request before hits may be batched again. */
    public static final Flag<Integer> batchRetryIntervalSeconds = new Flag<>(3600);
    /** How hits are joined into batches. */
    public static final Flag<String> batchingStrategy = new Flag<>("BATCH_BY_COUNT");
    /** How a batch body is compressed. */
    public static final Flag<String> compressionStrategy = new Flag<>("GZIP");
    /** Milliseconds to connect to the collector. */
    public static final Flag<Integer> connectTimeoutMillis = new Flag<>(60000);
    /** Milliseconds to read the collector's answer. */
    public static final Flag<Integer> readTimeoutMillis = new Flag<>(61000);
    /** Longest body, in bytes, of one hit sent with POST. */
    public static final Flag<Integer> maxPostLength = new Flag<>(8192);
    /** Longest body, in bytes, of one batch request. */
    public static final Flag<Integer> maxBatchPostLength = new Flag<>(8192);
    /** Path that batch requests go to. */
    public static final Flag<String> batchPath = new Flag<>("/batch");
    /** Response codes after which dispatch falls back to single hits, comma-separated. */
    public static final Flag<String> fallbackResponseCodes = new Flag<>("404,502");
    // No collector here: hits go to the address the system property names, this machine by default.
    public static final Flag<String> secureHost = new Flag<>(System.getProperty("analytics.url", "http://localhost"));
    public static final Flag<String> insecureHost = new Flag<>(System.getProperty("analytics.url", "http://localhost"));
    public static final Flag<String> hitPath = new Flag<>("/collect");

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
