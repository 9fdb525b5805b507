package o;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the query parameters of a URI.
 */
public final class __init {
    private __init() {
    }

    /**
     * Each name=value pair of the raw query, both parts decoded with the given encoding; a name
     * without '=' maps to an empty value and a later pair replaces an earlier one of the same name.
     * An encoding the platform doesn't know throws IllegalArgumentException.
     */
    public static Map<String, String> valueOf(URI uri, String encoding) {
        Map<String, String> params = new HashMap<>();
        String query = uri.getRawQuery();
        if (query == null || query.isEmpty()) {
            return params;
        }
        try {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, encoding), URLDecoder.decode(value, encoding));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        return params;
    }
}
