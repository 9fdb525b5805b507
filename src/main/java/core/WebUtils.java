package core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * URL helpers of the web pages: the query parameters of a URL, and the URL without its query.
 */
public final class WebUtils {

    private WebUtils() {
    }

    /** Decoded query parameters by name; a name given twice keeps its first value. */
    public static Map<String, String> getQueryParameters(String url) {
        Map<String, String> parameters = new HashMap<String, String>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }

    /** The URL up to its '?', or the URL itself when it has no query. */
    public static String removeQuery(String url) {
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }
}
