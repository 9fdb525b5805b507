package o;

/**
 * Request bodies for address requests, by name and content type. No body source is known in this
 * process, so every lookup gives null and the request is sent without a body.
 */
public final class RequestDataProvider {
    public static String getRequestData(String name, String contentType) {
        return null;
    }
}
