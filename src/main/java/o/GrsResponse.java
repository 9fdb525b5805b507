package o;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One answer of an address server, or the failure of one request. The body is kept as text; the
 * entity tag, the retry delay of a 503 and the expiry time are read from the response headers.
 */
public final class GrsResponse {
    public int statusCode;
    public String statusMessage;
    public Exception exception;
    public String url;
    public String method;
    public String headers;
    public String body = "";
    public String extraData;
    public String expireTime = "0";
    public long retryAfter;
    public int resultSource;
    public long requestTime;
    public long startTime;
    public long endTime;

    public GrsResponse(int statusCode, Map<String, List<String>> headerFields, byte[] body, long requestTime) {
        this.statusCode = statusCode;
        this.body = body == null ? "" : new String(body, StandardCharsets.UTF_8);
        this.requestTime = requestTime;
        if (headerFields != null) {
            this.headers = headerFields.toString();
        }
        this.extraData = header(headerFields, "ETag");
        long now = System.currentTimeMillis();
        long maxAgeSeconds = parseMaxAge(header(headerFields, "Cache-Control"));
        this.expireTime = String.valueOf(now + maxAgeSeconds * 1000L);
        String retry = header(headerFields, "Retry-After");
        if (!TextUtils.isEmpty(retry)) {
            try {
                this.retryAfter = Long.parseLong(retry.trim()) * 1000L;
            } catch (NumberFormatException e) {
                this.retryAfter = 0L;
            }
        }
    }

    public GrsResponse(Exception exception, long requestTime) {
        this.exception = exception;
        this.requestTime = requestTime;
    }

    private static String header(Map<String, List<String>> headerFields, String name) {
        if (headerFields == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    private static long parseMaxAge(String cacheControl) {
        if (TextUtils.isEmpty(cacheControl)) {
            return 0L;
        }
        for (String part : cacheControl.toLowerCase(Locale.ROOT).split(",")) {
            String directive = part.trim();
            if (directive.startsWith("max-age=")) {
                try {
                    return Long.parseLong(directive.substring("max-age=".length()));
                } catch (NumberFormatException e) {
                    return 0L;
                }
            }
        }
        return 0L;
    }
}
