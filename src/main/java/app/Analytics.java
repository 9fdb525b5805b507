/*
 * Holds one eagerly created, process-wide Analytics whose mutable Config stores a key, a value and
 * an update time. Config is an inner class, so each Config keeps a reference to the Analytics that
 * created it.
 */
package app;

public final class Analytics {
    public static Analytics instance = new Analytics();
    public Config config = new Config();

    public static Analytics getInstance() {
        return instance;
    }

    public static Config getConfig(Analytics analytics) {
        return analytics.config;
    }

    public final class Config {
        public String key;
        public long lastUpdated = 0;
        public final Analytics outer;
        public String value;

        public Config() {
            this.outer = Analytics.this;
        }
    }
}
