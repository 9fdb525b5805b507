/*
 * Encrypts and decrypts text with a javax.crypto Cipher, using a key of at least 16 bytes and a
 * 16-byte IV; every input is checked before any cipher work. Encryption runs from
 * encryptWithHexKey, which decodes the key, to encryptText, which draws a random IV, then through
 * encryptString and encryptBytes; combineSegments then interleaves the IV and ciphertext strings
 * into one. Decryption mirrors this path: decryptWithHexKey, then decryptText splitting the string
 * with the two extract methods, then decryptHex and decryptBytes. Checked failures are logged with
 * Log.e and end in a StringTable fallback string or an empty byte array instead of an exception.
 * No state is shared between calls.
 */
package support;

import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import hooks.android.StringTable;

public final class CipherUtil {
    /**
     * str is the combined IV-and-ciphertext string and str2 the key string. The 16-byte minimum
     * applies to the decoded key bytes, not to the string length.
     */
    public static String decryptWithHexKey(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            Log.e(StringTable.get(7129) + StringTable.get(7130), StringTable.get(7131));
            return StringTable.get(7128);
        } else if (TextUtils.isEmpty(str2)) {
            Log.e(StringTable.get(7129) + StringTable.get(7130), StringTable.get(7132));
            return StringTable.get(7128);
        } else {
            byte[] valueOf = HexCodec.decode(str2);
            if (valueOf.length < 16) {
                Log.e(StringTable.get(7129) + StringTable.get(7130), StringTable.get(7133));
                return StringTable.get(7128);
            }
            return decryptText(str, valueOf);
        }
    }

    /**
     * Mirror of decryptWithHexKey: str is plaintext and str2 the key string, and the result is the
     * combined string built by encryptText.
     */
    public static String encryptWithHexKey(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            Log.e(StringTable.get(7145) + StringTable.get(7146), StringTable.get(7147));
            return StringTable.get(7144);
        } else if (TextUtils.isEmpty(str2)) {
            Log.e(StringTable.get(7145) + StringTable.get(7146), StringTable.get(7148));
            return StringTable.get(7144);
        } else {
            byte[] valueOf = HexCodec.decode(str2);
            if (valueOf.length < 16) {
                Log.e(StringTable.get(7145) + StringTable.get(7146), StringTable.get(7149));
                return StringTable.get(7144);
            }
            return encryptText(str, valueOf);
        }
    }

    /**
     * Returns an empty array on each rejected input or encoding failure, and encryptText tests for
     * that zero length to choose its fallback.
     */
    private static byte[] encryptString(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str)) {
            Log.e(StringTable.get(7205) + StringTable.get(7206), StringTable.get(7207));
            return new byte[0];
        } else if (bArr == null) {
            Log.e(StringTable.get(7205) + StringTable.get(7206), StringTable.get(7208));
            return new byte[0];
        } else if (bArr.length < 16) {
            Log.e(StringTable.get(7205) + StringTable.get(7206), StringTable.get(7209));
            return new byte[0];
        } else if (bArr2 == null) {
            Log.e(StringTable.get(7205) + StringTable.get(7206), StringTable.get(7210));
            return new byte[0];
        } else if (bArr2.length < 16) {
            Log.e(StringTable.get(7205) + StringTable.get(7206), StringTable.get(7211));
            return new byte[0];
        } else {
            try {
                // decryptHex decodes with its own StringTable charset name, so a round trip
                // restores the text only if both names give the same charset.
                return encryptBytes(str.getBytes(StringTable.get(7212)), bArr, bArr2);
            } catch (UnsupportedEncodingException e) {
                Log.e(StringTable.get(7205) + StringTable.get(7206), StringTable.get(7213) + e.getMessage());
                return new byte[0];
            }
        }
    }

    // Picks the IV hex back out of the string built by combineSegments.
    private static String extractAlternateSegments(String str) {
        if (TextUtils.isEmpty(str)) {
            return StringTable.get(7172);
        }
        try {
            // Worked case with a 32-character IV string and a 32-character ciphertext string: the
            // combined string is 64 characters long, and ranges 6-12, 16-26 and 32-48 rebuild the
            // 32-character IV. Input shorter than 48 characters makes substring throw, which is
            // caught and returns the fallback.
            return str.substring(6, 12) + str.substring(16, 26) + str.substring(32, 48);
        } catch (Exception e) {
            Log.e(StringTable.get(7174) + StringTable.get(7175), StringTable.get(7173) + e.getMessage());
            return StringTable.get(7172);
        }
    }

    // Encrypts with a fresh 16-byte IV and returns IV and ciphertext hex interleaved.
    public static String encryptText(String str, byte[] bArr) {
        if (TextUtils.isEmpty(str)) {
            Log.e(StringTable.get(7150) + StringTable.get(7151), StringTable.get(7153));
            return StringTable.get(7152);
        } else if (bArr == null) {
            Log.e(StringTable.get(7150) + StringTable.get(7151), StringTable.get(7154));
            return StringTable.get(7152);
        } else if (bArr.length < 16) {
            Log.e(StringTable.get(7150) + StringTable.get(7151), StringTable.get(7155));
            return StringTable.get(7152);
        } else {
            // Because the IV is fresh on every call, the same text and key normally give a
            // different output each time. The IV travels inside the result, so decryptText needs
            // only the key.
            byte[] iv = RandomBytes.generate(16);
            byte[] encrypted = encryptString(str, bArr, iv);
            // If the ciphertext string is under 16 characters, combineSegments returns its own
            // fallback and that value is passed through unchanged.
            return (encrypted == null || encrypted.length == 0) ? StringTable.get(7152) : combineSegments(HexCodec.encode(iv), HexCodec.encode(encrypted));
        }
    }

    /**
     * Inverse of encryptText: str is a combined string and bArr the raw key of at least 16 bytes.
     */
    public static String decryptText(String str, byte[] bArr) {
        if (TextUtils.isEmpty(str)) {
            Log.e(StringTable.get(7177) + StringTable.get(7178), StringTable.get(7179));
            return StringTable.get(7176);
        } else if (bArr == null) {
            Log.e(StringTable.get(7177) + StringTable.get(7178), StringTable.get(7180));
            return StringTable.get(7176);
        } else if (bArr.length < 16) {
            Log.e(StringTable.get(7177) + StringTable.get(7178), StringTable.get(7181));
            return StringTable.get(7176);
        } else {
            String extractAlternateSegments = extractAlternateSegments(str);
            String extractKeySegments = extractKeySegments(str);
            // The IV part is checked first and the ciphertext part second. The decoded IV must
            // still pass the 16-byte check in decryptHex.
            if (!TextUtils.isEmpty(extractAlternateSegments)) {
                if (TextUtils.isEmpty(extractKeySegments)) {
                    Log.e(StringTable.get(7177) + StringTable.get(7178), StringTable.get(7183));
                    return StringTable.get(7176);
                }
                return decryptHex(extractKeySegments, bArr, HexCodec.decode(extractAlternateSegments));
            }
            Log.e(StringTable.get(7177) + StringTable.get(7178), StringTable.get(7182));
            return StringTable.get(7176);
        }
    }

    // Interleaves the IV hex (str) with the ciphertext hex (str2).
    private static String combineSegments(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            try {
                return str2.substring(0, 6) + str.substring(0, 6) + str2.substring(6, 10) + str.substring(6, 16) + str2.substring(10, 16) + str.substring(16) + str2.substring(16);
            } catch (Exception e) {
                Log.e(StringTable.get(7202) + StringTable.get(7203), StringTable.get(7201) + e.getMessage());
            }
        }
        return StringTable.get(7204);
    }

    // Picks the ciphertext hex back out of the string built by combineSegments.
    private static String extractKeySegments(String str) {
        if (TextUtils.isEmpty(str)) {
            return StringTable.get(7124);
        }
        try {
            // Takes 0-6, 12-16, 26-32 and everything from 48 on, which are the complement of the
            // IV ranges. The ciphertext tail past 48 can be any length, so longer messages need no
            // change to these offsets.
            return str.substring(0, 6) + str.substring(12, 16) + str.substring(26, 32) + str.substring(48);
        } catch (Exception e) {
            Log.e(StringTable.get(7126) + StringTable.get(7127), StringTable.get(7125) + e.getMessage());
            return StringTable.get(7124);
        }
    }

    /**
     * str is the ciphertext as a HexCodec string, bArr the key and bArr2 the IV; both byte arrays
     * need at least 16 bytes.
     */
    public static String decryptHex(String str, byte[] bArr, byte[] bArr2) {
        if (TextUtils.isEmpty(str)) {
            Log.e(StringTable.get(7135) + StringTable.get(7136), StringTable.get(7137));
            return StringTable.get(7134);
        } else if (bArr == null) {
            Log.e(StringTable.get(7135) + StringTable.get(7136), StringTable.get(7138));
            return StringTable.get(7134);
        } else if (bArr.length < 16) {
            Log.e(StringTable.get(7135) + StringTable.get(7136), StringTable.get(7139));
            return StringTable.get(7134);
        } else if (bArr2 == null) {
            Log.e(StringTable.get(7135) + StringTable.get(7136), StringTable.get(7140));
            return StringTable.get(7134);
        } else if (bArr2.length < 16) {
            Log.e(StringTable.get(7135) + StringTable.get(7136), StringTable.get(7141));
            return StringTable.get(7134);
        } else {
            try {
                // decryptBytes reports failure with an empty array rather than an exception, so a
                // failed decryption returns an empty string here, not the StringTable fallback.
                return new String(decryptBytes(HexCodec.decode(str), bArr, bArr2), StringTable.get(7142));
            } catch (UnsupportedEncodingException e) {
                Log.e(StringTable.get(7135) + StringTable.get(7136), StringTable.get(7143) + e.getMessage());
                return StringTable.get(7134);
            }
        }
    }

    /**
     * bArr is the plaintext, bArr2 the key and bArr3 the IV. Only minimum lengths are checked
     * here; any other mismatch between key or IV and the cipher can surface from init as one of
     * the caught exceptions.
     */
    public static byte[] encryptBytes(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        if (bArr == null) {
            Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7158));
            return new byte[0];
        } else if (bArr.length == 0) {
            Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7159));
            return new byte[0];
        } else if (bArr2 == null) {
            Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7160));
            return new byte[0];
        } else if (bArr2.length < 16) {
            Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7161));
            return new byte[0];
        } else if (bArr3 == null) {
            Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7162));
            return new byte[0];
        } else if (bArr3.length < 16) {
            Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7163));
            return new byte[0];
        } else {
            // The key algorithm and the Cipher transformation are separate StringTable names and
            // are not checked against each other here.
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, StringTable.get(7164));
            try {
                Cipher instance = Cipher.getInstance(StringTable.get(7165));
                // Mode 1 is Cipher.ENCRYPT_MODE. A new Cipher instance is created per call, so no
                // Cipher object is shared across threads.
                instance.init(1, secretKeySpec, new IvParameterSpec(bArr3));
                return instance.doFinal(bArr);
            } catch (BadPaddingException e) {
                Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7166) + e.getMessage());
                return new byte[0];
            } catch (IllegalBlockSizeException e2) {
                Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7167) + e2.getMessage());
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e3) {
                Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7168) + e3.getMessage());
                return new byte[0];
            } catch (InvalidKeyException e4) {
                Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7169) + e4.getMessage());
                return new byte[0];
            } catch (NoSuchAlgorithmException e5) {
                Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7171) + e5.getMessage());
                return new byte[0];
            } catch (NoSuchPaddingException e6) {
                Log.e(StringTable.get(7156) + StringTable.get(7157), StringTable.get(7170) + e6.getMessage());
                return new byte[0];
            }
        }
    }

    /**
     * Same argument order and checks as encryptBytes, with bArr as the ciphertext.
     */
    public static byte[] decryptBytes(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        if (bArr == null) {
            Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7186));
            return new byte[0];
        } else if (bArr.length == 0) {
            Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7187));
            return new byte[0];
        } else if (bArr2 == null) {
            Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7188));
            return new byte[0];
        } else if (bArr2.length < 16) {
            Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7189));
            return new byte[0];
        } else if (bArr3 == null) {
            Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7190));
            return new byte[0];
        } else if (bArr3.length < 16) {
            Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7191));
            return new byte[0];
        } else {
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, StringTable.get(7192));
            try {
                Cipher instance = Cipher.getInstance(StringTable.get(7193));
                // Mode 2 is Cipher.DECRYPT_MODE. The key and IV must be the ones that were used to
                // encrypt.
                instance.init(2, secretKeySpec, new IvParameterSpec(bArr3));
                return instance.doFinal(bArr);
            } catch (BadPaddingException e) {
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7194) + e.getMessage());
                // Only BadPaddingException gets a second log line after its message.
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7195));
                return new byte[0];
            } catch (IllegalBlockSizeException e2) {
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7196) + e2.getMessage());
                return new byte[0];
            } catch (InvalidAlgorithmParameterException e3) {
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7197) + e3.getMessage());
                return new byte[0];
            } catch (InvalidKeyException e4) {
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7198) + e4.getMessage());
                return new byte[0];
            } catch (NoSuchAlgorithmException e5) {
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7200) + e5.getMessage());
                return new byte[0];
            } catch (NoSuchPaddingException e6) {
                Log.e(StringTable.get(7184) + StringTable.get(7185), StringTable.get(7199) + e6.getMessage());
                return new byte[0];
            }
        }
    }
}
