package app;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import o.Node;

/**
 * Applies a value's escapings to a resolved string. URI escaping (12) encodes the text as a URL
 * component with spaces as %20; other escapings leave it as it is.
 */
final class Escaper {
    private static final int ESCAPE_URI = 12;

    private Escaper() {
    }

    /**
     * With no escapings, or a value that is not a string, the result comes back unchanged.
     */
    static CacheableResult<Node> apply(CacheableResult<Node> result, int[] escapings) {
        Node value = result.getValue();
        if (escapings.length == 0 || value.kind != 1) {
            return result;
        }
        String text = value.name;
        for (int escaping : escapings) {
            if (escaping == ESCAPE_URI) {
                try {
                    text = URLEncoder.encode(text, "UTF-8").replace("+", "%20");
                } catch (UnsupportedEncodingException e) {
                    // every platform has UTF-8
                }
            }
        }
        Node escaped = new Node();
        escaped.name = text;
        return new CacheableResult<>(escaped, result.isCacheable());
    }
}
