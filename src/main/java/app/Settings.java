package app;

/**
 * Hit-dispatch settings, each with its default value.
 */
final class Settings {
    static final Setting<Integer> batchRetryIntervalSeconds = new Setting<>(3600);
    static final Setting<String> batchingStrategy = new Setting<>("BATCH_BY_COUNT");
    static final Setting<String> compressionStrategy = new Setting<>("GZIP");
    static final Setting<Integer> connectTimeoutMillis = new Setting<>(60000);
    static final Setting<Integer> readTimeoutMillis = new Setting<>(61000);
    static final Setting<Integer> maxGetLength = new Setting<>(2036);
    static final Setting<Integer> maxPostLength = new Setting<>(8192);
    static final Setting<Integer> maxBatchPostLength = new Setting<>(8192);
    static final Setting<Integer> maxHitsPerBatch = new Setting<>(20);
    static final Setting<Integer> maxHitsPerDispatch = new Setting<>(20);
    static final Setting<String> batchPath = new Setting<>("/batch");
    static final Setting<String> backoffResponseCodes = new Setting<>("404,502");
    // no collector here: hits go to the address the system property names, this machine by default
    static final Setting<String> secureBaseUrl = new Setting<>(System.getProperty("analytics.url", "http://localhost"));
    static final Setting<String> baseUrl = new Setting<>(System.getProperty("analytics.url", "http://localhost"));
    static final Setting<String> path = new Setting<>("/collect");

    private Settings() {
    }

    static final class Setting<T> {
        private final T defaultValue;

        Setting(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        final T get() {
            return this.defaultValue;
        }
    }
}
