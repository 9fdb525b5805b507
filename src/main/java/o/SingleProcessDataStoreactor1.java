/*
 * Hashes the bytes of a string with a MessageDigest and returns the digest as lowercase hex, or
 * null on any failure; digestBuilder only forwards the text of a StringBuilder. The algorithm and
 * charset names come from StringTable.
 */
package o;

import java.security.MessageDigest;

import hooks.android.StringTable;

public abstract class SingleProcessDataStoreactor1 {
    public static String digestBuilder(StringBuilder builder) {
        try {
            return digestHex(builder.toString());
        } catch (Exception unused) {
            return null;
        }
    }

    public static String digestHex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringTable.get(163));
            instance.update(str.getBytes(StringTable.get(164)));
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // b & 255 makes the byte unsigned, so 0xF0 gives "f0" rather than "fffffff0"; the
                // loop below prefixes a table string to any shorter result until it is two
                // characters long.
                String hexString = Integer.toHexString(b & 255);
                while (hexString.length() < 2) {
                    hexString = StringTable.get(165) + hexString;
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (Exception unused) {
            return null;
        }
    }
}
