package o;

/**
 * Settings that the request layer reads on every call.
 */
public final class AppConfig {

    /**
     * When true, requests and replies are written to the log.
     */
    public static boolean debugLogging = false;

    public static ConnectionSettings connectionSettings = new ConnectionSettings(30000, 60000);

    private AppConfig() {
    }

    /**
     * Connect and read timeouts of a request, in milliseconds.
     */
    public static final class ConnectionSettings {
        public final int connectTimeout;
        public final int readTimeout;

        public ConnectionSettings(int connectTimeout, int readTimeout) {
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
        }
    }
}
