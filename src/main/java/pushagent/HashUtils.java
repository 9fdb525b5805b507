package pushagent;

import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.HEX;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import hooks.android.w;

/**
 * Digest utility.
 *
 */
public final class HashUtils {

    /**
     * Digest a string into a hex string.
     *
     * @param strText String
     * @param digest  digest algorithm, default used when empty
     * @return hex digest, null on error
     */
    public static String digestString(String strText, String digest) {
        String textEncryPtyped;
        String tag = w.a(1203);
        byte[] textBytes;
        try {
            // A null strText throws NullPointerException, which is not caught here.
            textBytes = strText.getBytes(w.a(1204));
            // A null or empty algorithm name falls back to the default.
            if (TextUtils.isEmpty(digest)) {
                digest = w.a(1205);
            }
            MessageDigest messageDigest = MessageDigest.getInstance(digest);
            messageDigest.update(textBytes);
            byte[] digestBytes = messageDigest.digest();
            // Each byte becomes two hex characters. For example, a 32-byte digest gives 64
            // characters.
            textEncryPtyped = HEX.encodeHexString(digestBytes, false);
        } catch (NoSuchAlgorithmException ne) {
            HMSLog.e(tag, w.a(1207));
            return null;
        } catch (UnsupportedEncodingException uNE) {
            HMSLog.e(tag, w.a(1206));
            return null;
        }
        return textEncryPtyped;
    }
}
