package o;

/**
 * The installations service that getTrackingParameters asks for this install's id and auth token.
 */
public interface setCrashlyticsCollectionEnabled {
    /**
     * The installation's auth token, without forcing a refresh.
     */
    Task<TokenResult> write();

    /**
     * The installation id.
     */
    Task<String> RemoteActionCompatParcelizer();

    interface TokenResult {
        String values();
    }
}
