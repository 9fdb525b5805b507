/*
 * Derives raw key bytes from a password, salt, iteration count and bit length with a JCA
 * SecretKeyFactory. The flag picks which of two StringTable algorithm names is used. A missing
 * algorithm or a rejected spec is logged and yields an empty array.
 */
package support;

import android.util.Log;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import hooks.android.StringTable;

public abstract class KeyDerivation {
    public static final String TAG = null;

    public static byte[] deriveKey(char[] ckPass, byte[] salt, int it, int keySizeInBits, boolean useFirstFactory) {
        SecretKeyFactory secretKeyFactory;
        try {
            // A null or empty salt, or a count or length that is not positive, throws an unchecked
            // exception here, and that exception propagates uncaught.
            PBEKeySpec ks = new PBEKeySpec(ckPass, salt, it, keySizeInBits);
            if (useFirstFactory) {
                secretKeyFactory = SecretKeyFactory.getInstance(StringTable.get(16133));
            } else {
                secretKeyFactory = SecretKeyFactory.getInstance(StringTable.get(16134));
            }
            byte[] key = secretKeyFactory.generateSecret(ks).getEncoded();
            return key;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            Log.e(StringTable.get(16136) + TAG, StringTable.get(16135) + e.getMessage());
            return new byte[0];
        }
    }

    static {
        // Runs at class initialization, before any deriveKey call.
        StringTable.load(KeyDerivation.class, 368);
    }
}
