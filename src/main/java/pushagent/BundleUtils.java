package pushagent;

import android.os.Bundle;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.w;

/**
 * Bundle util class.
 *
 */
public final class BundleUtils {

    /**
     * get ByteArray By Bundle.
     *
     * @param bundle bundle
     * @param key    key
     * @return byte array, empty if absent or on error
     */

    public static byte[] getByteArraySafe(Bundle bundle, String key) {
        // A null bundle or any exception raised while reading gives an empty array. Callers never
        // receive null.
        byte[] byteArray;
        try {
            byteArray = bundle.getByteArray(key);
        } catch (Exception e) {
            String err = w.a(1145) + e.getMessage();
            HMSLog.i(w.a(1146), err);
            return new byte[0];
        }
        return (byteArray == null) ? new byte[0] : byteArray;
    }

    /**
     * get String By Bundle.
     *
     * @param bundle bundle
     * @param key    key
     * @return value, null on error
     */
    public static String getStringSafe(Bundle bundle, String key) {
        // Unlike getStringOrDefault, both a missing key and a failure give null.
        String valueSafe;
        try {
            valueSafe = bundle.getString(key);
        } catch (Exception e) {
            String err = w.a(1147) + e.getMessage();
            HMSLog.i(w.a(1148), err);
            return null;
        }
        return valueSafe;
    }

    /**
     * 获取value.
     *
     * @param bundle bundle
     * @param key    key
     * @return 获取value，不存在或异常时返回默认值
     */
    public static String getStringOrDefault(Bundle bundle, String key) {
        // A missing key, a null bundle and an exception all map to the same default string.
        String value;
        try {
            value = bundle.getString(key);
        } catch (Exception e) {
            String err = w.a(1150) + e.getMessage();
            HMSLog.i(w.a(1151), err);
            return w.a(1149);
        }
        return (value == null) ? w.a(1149) : value;
    }
}
