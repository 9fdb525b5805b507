package app;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 helpers for byte[] string elements.
 */
public final class Utf8 {
    private Utf8() {
    }

    static String decodeUtf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8Validator.isValidUtf8(bytes, 0, bytes.length);
    }
}
