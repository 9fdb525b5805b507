/*
 * Produces hex digests of strings and masks strings for logging. getDigest passes a fixed
 * algorithm name to digest3, which encodes the text with a charset from the table and hashes it.
 * Each digest byte is then rendered in hex, and null is returned if the charset or the algorithm
 * is unavailable. maskString replaces every second character that matches CHAR_PATTERN with a mask
 * value.
 */
package o;

import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class HashUtils {
    // 由 StringTable.init 在类加载时赋值
    private static final String logTag = null;
    private static final Pattern CHAR_PATTERN;

    static {
        StringTable.init(HashUtils.class, 194);
        CHAR_PATTERN = Pattern.compile(StringTable.get(27406));
    }

    private static String digest3(final String str, final String digestName) {
        byte[] plainText;
        try {
            plainText = str.getBytes(StringTable.get(27407));
        } catch (final UnsupportedEncodingException e) {
            Logger.w(logTag, StringTable.get(27410));
            return null;
        }
        try {
            final MessageDigest digest = MessageDigest.getInstance(digestName);
            digest.update(plainText);
            final byte[] bytes = digest.digest();
            int i = 0;
            final StringBuilder sb = new StringBuilder();
            while (i < bytes.length) {
                // & 0xFF turns the signed byte into 0-255, so byte -1 becomes "ff" rather than a
                // negative number. A single-digit result gets a prefix from the table.
                final String n = Integer.toHexString(bytes[i] & 0xFF);
                if (n.length() == 1) {
                    sb.append(StringTable.get(27408));
                }
                sb.append(n);
                i++;
            }
            return sb.toString();
        } catch (final NoSuchAlgorithmException e) {
            Logger.w(logTag, StringTable.get(27409));
            return null;
        }
    }

    public static String maskString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // A one-character string is replaced by the mask value whether or not it matches the
        // pattern.
        if (str.length() == 1) {
            return StringTable.get(27411);
        }
        final StringBuffer sb = new StringBuffer();
        // index counts only matching characters, starting at 1, so the 2nd, 4th and later
        // even-numbered matches are masked. Characters that do not match pass through unchanged
        // and do not advance the count.
        int index = 1;
        for (int i = 0; i < str.length(); ++i) {
            String a = String.valueOf(str.charAt(i));
            if (CHAR_PATTERN.matcher(a).matches()) {
                if (index % 2 == 0) {
                    a = StringTable.get(27411);
                }
                ++index;
            }
            sb.append(a);
        }
        return sb.toString();
    }

    public static String getDigest(String str) {
        return digest3(str, StringTable.get(27412));
    }
}
