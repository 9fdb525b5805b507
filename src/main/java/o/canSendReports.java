package o;

import android.util.Base64;

/**
 * Base64 text for byte arrays.
 */
public final class canSendReports {
    private canSendReports() {
    }

    public static String valueOf(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException on text that is not Base64.
     */
    public static byte[] valueOf(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
