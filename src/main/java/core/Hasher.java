package core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Digests for the validation hash of a request.
 */
public final class Hasher {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Hasher() {
    }

    /**
     * SHA-256 of the text, or null when the digest is unavailable.
     */
    public static byte[] digestBuilder(StringBuilder text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lower-case hex of the digest, or null for a null digest.
     */
    public static String digestHex(byte[] digest) {
        if (digest == null) {
            return null;
        }
        char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            out[i * 2] = HEX[(digest[i] >> 4) & 15];
            out[i * 2 + 1] = HEX[digest[i] & 15];
        }
        return new String(out);
    }
}
