package app;

/**
 * The data of an image request (see ImageRequest).
 */
final class RequestData {
    private RequestData() {
    }

    /**
     * The log of one request; each ImageRequest makes its own.
     */
    static final class LogBuffer {
    }
}
