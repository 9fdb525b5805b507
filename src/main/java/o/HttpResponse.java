package o;

/**
 * The reply to an HttpRequest: status code, body, and the content type and charset that the
 * server named for the body.
 */
public final class HttpResponse {
    private final int statusCode;
    private final byte[] body;
    private final String contentType;
    private final String charset;

    public HttpResponse(int statusCode, byte[] body, String contentType, String charset) {
        this.statusCode = statusCode;
        this.body = body;
        this.contentType = contentType;
        this.charset = charset;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final byte[] getBody() {
        return body;
    }

    public final String getContentType() {
        return contentType;
    }

    /**
     * Null when the content type names no charset.
     */
    public final String getCharset() {
        return charset;
    }
}
