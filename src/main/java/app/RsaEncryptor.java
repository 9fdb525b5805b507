/*
 * Encrypts a byte array with an RSA public key, using a cipher transformation named in
 * StringTable. GeneralSecurityException does not escape: a null input, a null key, a modulus under
 * 2048 bits and a cipher failure each log an error and return an empty array, so callers must
 * treat a zero-length result as failure.
 */
package app;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import hooks.android.StringTable;

public abstract class RsaEncryptor {

    public static byte[] encrypt(byte[] stringToEncrypt, PublicKey publicKey) {
        // The empty array is the failure value that every early or error path returns.
        byte result[] = new byte[0];
        String tag = StringTable.get(4860);
        String tagSuffix = StringTable.get(4861);
        try {
            //validate non-null input and key size
            if (stringToEncrypt == null || publicKey == null || ((RSAPublicKey) publicKey).getModulus().bitLength() < 2048) {
                Log.e(tag + tagSuffix, StringTable.get(4864));
                return result;
            }
            else {
                //initialize cipher
                Cipher cipher = Cipher.getInstance(StringTable.get(4862));
                //encrypt input
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                result = cipher.doFinal(stringToEncrypt);
            }
        } catch (GeneralSecurityException e) {
            Log.e(tag + tagSuffix, StringTable.get(4863) + e.getMessage());
        }
        return result;
    }
}
