package o;

/**
 * The ids getTrackingParameters hands out: the session id, the installation id and its auth token.
 */
final class getGeoState extends getTrackingServer.SessionInfo {
    private final String sessionId;
    private final String installationId;
    private final String authToken;

    getGeoState(String sessionId, String installationId, String authToken) {
        this.sessionId = sessionId;
        this.installationId = installationId;
        this.authToken = authToken;
    }

    @Override
    public final String getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final String values() {
        return this.installationId;
    }
}
