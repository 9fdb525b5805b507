package o;

/**
 * An installation id (values) with its auth token (valueOf), either of which may be null.
 */
public final class getRequestString {
    public final String values;
    public final String valueOf;

    public getRequestString(String installationId, String authToken) {
        this.values = installationId;
        this.valueOf = authToken;
    }
}
