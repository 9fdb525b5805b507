/*
 * Decrypts stored strings with a key that the constructor derives once. The key comes from three
 * key parts and a salt, each converted to bytes by getCompleteFile.values.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

import hooks.android.StringTable;

public final class computeBoolSize implements computeBytesSizeNoTag {
    private SecretKey secretKey;

    public computeBoolSize(String keyPart1, String keyPart2, String keyPart3, String salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // If any input is null no key is made, and valueOf then returns every value unchanged.
        // Parts that are not 16 bytes long make deriveKey throw IllegalArgumentException, which
        // the constructor does not catch.
        if (!(keyPart1 == null || keyPart2 == null || keyPart3 == null || salt == null)) {
            this.secretKey = computeBytesSize.deriveKey(getCompleteFile.values(keyPart1), getCompleteFile.values(keyPart2), getCompleteFile.values(keyPart3), getCompleteFile.values(salt), 5000);
        }
    }

    @Override
    public final String valueOf(String encrypted, String defaultValue) {
        if (this.secretKey == null) {
            return encrypted;
        }
        try {
            return new String(computeBytesSize.decrypt(this.secretKey, getCompleteFile.values(encrypted)), StringTable.get(27054));
        } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
