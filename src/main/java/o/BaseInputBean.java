/*
 * Static helpers that run input through one shared addHashValue codec into a ByteArrayOutputStream
 * and return the collected bytes. values takes a whole byte array and getCharacterSetECIByName
 * takes a string.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import hooks.android.StringTable;

public final class BaseInputBean {
    /**
     * One codec instance serves both helpers and every caller.
     */
    private static final addHashValue CODEC = new addHashValue();

    public static byte[] values(byte[] bArr) {
        return encodeRange(bArr, bArr.length);
    }

    private static byte[] encodeRange(byte[] bArr, int i) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            CODEC.encode(bArr, i, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Any IOException is rethrown unchecked, with a table message followed by the
            // exception text, so callers need no throws clause.
            throw new RuntimeException(StringTable.get(27790).concat(String.valueOf(e)));
        }
    }

    public static byte[] getCharacterSetECIByName(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            CODEC.values(str, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(StringTable.get(27791).concat(String.valueOf(e)));
        }
    }
}
