package app;

import android.os.Build;
import android.util.Log;

import hooks.android.StringTable;
import support.HexCodec;

public final class KeyDerivation {
    // Filled in by StringTable.initFields in the static block
    private static final String TAG = null;

    static {
        StringTable.initFields(KeyDerivation.class, 446);
    }

    /**
     * Builds a password from three strings and derives a key of keyLengthBytes bytes through
     * support.KeyDerivation.deriveKey with 10000 iterations; the flag picks the support.KeyDerivation factory.
     */
    public static byte[] deriveKey(String first, String second, String third, byte[] salt, int keyLengthBytes, boolean useStrongVariant) {
        byte[] firstBytes = HexCodec.decode(first);
        byte[] secondBytes = HexCodec.decode(second);
        byte[] thirdBytes = HexCodec.decode(third);
        // The common length is the shortest of the three arrays; for lengths 20, 18 and 32 it is
        // 18, and the longer inputs' extra bytes are ignored.
        int length = (firstBytes.length < secondBytes.length ? firstBytes.length : secondBytes.length) < thirdBytes.length ? firstBytes.length < secondBytes.length ? firstBytes.length : secondBytes.length : thirdBytes.length;
        // Both the common length and the salt must be at least 16 bytes.
        if ((length < 16) | (salt.length < 16)) {
            throw new IllegalArgumentException(StringTable.get(1781));
        }
        // The password is the XOR of the three decoded inputs
        char[] password = new char[length];
        for (int i = 0; i < length; i++) {
            // Bytes are sign-extended before the XOR, so a negative result becomes a char from
            // 0xFF80 to 0xFFFF; masking with 0xFF would change every derived key.
            password[i] = (char) ((firstBytes[i] ^ secondBytes[i]) ^ thirdBytes[i]);
        }
        String logPrefix = StringTable.get(1777);
        byte[] key;
        if (useStrongVariant) {
            String tag = TAG;
            Log.i(new StringBuilder(logPrefix).append(tag).toString(), StringTable.get(1779));
            // For example, 32 bytes gives 256 bits.
            int keyLengthBits = keyLengthBytes * 8;
            key = new byte[0];
            // This variant needs API level 26; older devices get an empty key
            if (Build.VERSION.SDK_INT < 26) {
                String helperTag = support.KeyDerivation.TAG;
                Log.e(new StringBuilder(logPrefix).append(helperTag).toString(), StringTable.get(1780));
            } else {
                key = support.KeyDerivation.deriveKey(password, salt, 10000, keyLengthBits, true);
            }
            return key;
        }
        String tag = TAG;
        Log.i(new StringBuilder(logPrefix).append(tag).toString(), StringTable.get(1778));
        return support.KeyDerivation.deriveKey(password, salt, 10000, keyLengthBytes * 8, false);
    }
}
