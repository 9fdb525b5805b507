package o;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 helpers for the lazily decoded string lists.
 */
final class Utf8 {
    private Utf8() {
    }

    static String valueOf(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * True when bytes are well-formed UTF-8 (app.Utf8.isValidUtf8).
     */
    static boolean isEmptyBytes(byte[] bytes) {
        return app.Utf8.isValidUtf8(bytes);
    }
}
