/*
 * Converts between plain text or bytes and hex strings that hold a 16-byte random IV followed by
 * cipher text, using a hex-encoded key. Text is encoded with CHARSET in both directions.
 * encryptBytes checks its inputs first, and when they fail it logs and returns a table string.
 */
package app;

import android.util.Pair;

import java.nio.charset.Charset;

import hooks.android.StringTable;
import support.HexCodec;
import support.RandomBytes;
import support.CipherUtil;

public final class HexEncryption {
    public static final Charset CHARSET = Charset.forName(StringTable.get(22821));

    public static String encryptString(String text, String hexKey) {
        byte[] bytes = text.getBytes(CHARSET);
        byte[] aesKeyBytes = HexCodec.decode(hexKey);
        byte[] iv = RandomBytes.generate(16);
        byte[] encryptAes = CipherUtil.encryptBytes(bytes, aesKeyBytes, iv);
        // Output layout is the IV, then the cipher text, so a 32-byte cipher text gives 48 bytes,
        // or 96 hex characters.
        byte[] result = new byte[encryptAes.length + iv.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encryptAes, 0, result, iv.length, encryptAes.length);
        return HexCodec.encode(result);
    }

    /**
     * Input that is null or shorter than 32 characters is taken whole as cipher text and paired
     * with a zero-length IV array.
     */
    public static String decryptString(String encrypted, String hexKey) {
        // The first 32 hex characters hold the IV, the rest the cipher text.
        Pair pair = (encrypted == null || encrypted.length() < 32) ? new Pair(new byte[0], encrypted) : new Pair(HexCodec.decode(encrypted.substring(0, 32)), encrypted.substring(32));
        return new String(CipherUtil.decryptBytes(HexCodec.decode((String) pair.second), HexCodec.decode(hexKey), (byte[]) pair.first), CHARSET);
    }

    public static String encryptBytes(byte[] data, String hexKey) {
        String message;
        if (data == null || data.length == 0 || hexKey == null) {
            message = StringTable.get(22823);
        } else {
            byte[] aesKeyBytes = HexCodec.decode(hexKey);
            // Keys that decode to fewer than 16 bytes are rejected before any encryption.
            if (aesKeyBytes.length < 16) {
                message = StringTable.get(22822);
            } else {
                byte[] iv = RandomBytes.generate(16);
                byte[] encryptAes = CipherUtil.encryptBytes(data, aesKeyBytes, iv);
                byte[] result = new byte[encryptAes.length + iv.length];
                System.arraycopy(iv, 0, result, 0, iv.length);
                System.arraycopy(encryptAes, 0, result, iv.length, encryptAes.length);
                return HexCodec.encode(result);
            }
        }
        // Both rejection paths log under the same tag with their own message and return a fixed
        // table string instead of throwing.
        AppLog.error(StringTable.get(22824), message);
        return StringTable.get(22825);
    }
}
