package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the bank backend as JavaHttpUtils sends it.
 */
public final class HttpRequest {
    public String url;
    public String service;
    public String operation;
    /**
     * 0 sends the body with POST; any other value sends a GET without body.
     */
    public int mode;
    public AppConfig.ConnectionSettings connectionSettings;

    private byte[] body;
    private String format;
    private String qualifier;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    public final byte[] getBody() {
        return body;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * The content type of the body.
     */
    public final String getFormat() {
        return format;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    /**
     * The content type asked for in the reply.
     */
    public final String getQualifier() {
        return qualifier;
    }

    public final void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public final Map<String, String> getHeaders() {
        return headers;
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }
}
