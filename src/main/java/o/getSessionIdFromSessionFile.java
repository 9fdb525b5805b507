/*
 * Encrypts a string with a public key that is given in encoded form, and returns the encoded
 * ciphertext as a string. values turns the text into bytes, and decryptSessionId rebuilds the
 * X.509 key and encodes the output through canSendReports.valueOf. encryptWithKey runs the cipher.
 * Each step logs failures through SessionLog and returns a fallback value instead of throwing.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import hooks.android.StringTable;

public final class getSessionIdFromSessionFile {
    static {
        // Charset.forName throws for an unsupported or malformed name, so this checks the name
        // once when the class loads. The returned Charset is not kept.
        Charset.forName(StringTable.get(27252));
    }

    private static String decryptSessionId(String encodedKey, byte[] data) {
        String result = StringTable.get(27253);
        String tag = StringTable.get(27254);
        // Null or empty input is logged and returns the table string held in result, without
        // decoding the key.
        if (data == null || data.length == 0) {
            SessionLog.error(tag, StringTable.get(27258));
            return result;
        }
        String message;
        try {
            byte[] keyBytes = canSendReports.valueOf(encodedKey);
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
            PublicKey key = KeyFactory.getInstance(StringTable.get(27255)).generatePublic(x509EncodedKeySpec);
            // Failures inside encryptWithKey never reach this method as exceptions. They come back
            // as an empty array, which is encoded like any other result.
            return canSendReports.valueOf(getSessionIdFromSessionFile.encryptWithKey(data, key));
        }
        catch (InvalidKeySpecException invalidKeySpecException) {
            message = StringTable.get(27256);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            message = StringTable.get(27257);
        }
        SessionLog.error(tag, message);
        return result;
    }

    private static byte[] encryptWithKey(byte[] data, PublicKey publicKey) {
        String message;
        try {
            if (publicKey == null) {
                throw new UnsupportedEncodingException(StringTable.get(27260));
            }
            Cipher cipher = Cipher.getInstance(StringTable.get(27259));
            // Mode 1 is Cipher.ENCRYPT_MODE, so the public key is used here only to encrypt.
            cipher.init(1, publicKey);
            return cipher.doFinal(data);
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            message = StringTable.get(27266);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            message = StringTable.get(27265);
        }
        catch (InvalidKeyException invalidKeyException) {
            message = StringTable.get(27264);
        }
        catch (NoSuchPaddingException noSuchPaddingException) {
            message = StringTable.get(27263);
        }
        catch (BadPaddingException badPaddingException) {
            message = StringTable.get(27262);
        }
        catch (IllegalBlockSizeException illegalBlockSizeException) {
            message = StringTable.get(27261);
        }
        SessionLog.error(StringTable.get(27267), message);
        // Each caught failure logs its own message and yields an empty array rather than null.
        return new byte[0];
    }

    public static String values(String encodedKey, String value) {
        try {
            // getBytes with a charset name throws UnsupportedEncodingException when the name is
            // unknown. In that case a warning is logged and a table string is returned instead.
            return getSessionIdFromSessionFile.decryptSessionId(encodedKey, value.getBytes(StringTable.get(27268)));
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            SessionLog.warn(StringTable.get(27269), StringTable.get(27270));
            return StringTable.get(27271);
        }
    }
}
