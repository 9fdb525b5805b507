/*
 * Copies typed values from a JSONObject into an Android Bundle. putAllToBundle walks a map of keys
 * to sample values, and putValueToBundle uses each value's runtime type to choose a typed reader
 * and also as that reader's fallback. Each reader treats a null object or a missing key as absent,
 * and logs a JSONException through HMSLog and falls back rather than throwing.
 */
package support;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.support.log.HMSLog;

import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBundleUtil {
    /**
     * getInt coerces numeric strings, so {"n":"12"} yields 12, while {"n":"abc"} throws inside the
     * try and returns defaultValue.
     */
    public static int getIntOrDefault(JSONObject jSONObject, String str, int defaultValue) {
        try {
            if (jSONObject != null && jSONObject.has(str)) {
                return jSONObject.getInt(str);
            }
            return defaultValue;
        } catch (JSONException unused) {
            HMSLog.w(StringTable.get(13091), StringTable.get(13089) + str + StringTable.get(13090));
            return defaultValue;
        }
    }

    // The value's type picks the JSON reader; the value itself is the fallback (null if empty).
    private static void putValueToBundle(JSONObject jSONObject, String key, Object defaultValue, Bundle bundle) {
        // A null value carries no type, so it is logged and the key is left out of the Bundle.
        if (defaultValue == null) {
            HMSLog.w(StringTable.get(13092), StringTable.get(13093));
        } else if (defaultValue instanceof String) {
            // An empty sample string becomes a null fallback, so a missing key stores null rather
            // than an empty string.
            bundle.putString(key, getStringOrDefault(jSONObject, key, !TextUtils.isEmpty((String) defaultValue) ? (String) defaultValue : null));
        } else if (defaultValue instanceof Integer) {
            bundle.putInt(key, getIntOrDefault(jSONObject, key, ((Integer) defaultValue).intValue()));
        } else if (defaultValue instanceof int[]) {
            bundle.putIntArray(key, getIntArray(jSONObject, key, ((int[]) defaultValue).length != 0 ? (int[]) defaultValue : null));
        } else if (defaultValue instanceof long[]) {
            bundle.putLongArray(key, getLongArray(jSONObject, key, ((long[]) defaultValue).length != 0 ? (long[]) defaultValue : null));
        } else if (defaultValue instanceof String[]) {
            // String[] samples give no fallback, so a missing key stores null.
            bundle.putStringArray(key, getStringArray(jSONObject, key));
        } else {
            // Any other type, such as Long or Boolean, is logged and skipped.
            HMSLog.w(StringTable.get(13092), StringTable.get(13094));
        }
    }

    public static void putAllToBundle(JSONObject jSONObject, Bundle bundle, HashMap<String, Object> hashMap) {
        // Keys in a map are unique, so each Bundle key is written at most once per call, in the
        // map's iteration order.
        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
            putValueToBundle(jSONObject, entry.getKey(), entry.getValue(), bundle);
        }
    }

    private static long[] getLongArray(JSONObject jSONObject, String str, long[] defaultValue) {
        // The default is returned only when jSONObject is null, the key is absent or getJSONArray
        // fails. Once the array is allocated, an element that fails conversion leaves that slot
        // and every later slot at 0, and the partly filled array is returned.
        long[] jArr = null;
        if (jSONObject != null) {
            try {
                if (jSONObject.has(str)) {
                    JSONArray jSONArray = jSONObject.getJSONArray(str);
                    jArr = new long[jSONArray.length()];
                    for (int i = 0; i < jSONArray.length(); i++) {
                        jArr[i] = jSONArray.getLong(i);
                    }
                }
            } catch (JSONException unused) {
                HMSLog.w(StringTable.get(13097), StringTable.get(13095) + str + StringTable.get(13096));
            }
        }
        if (jArr != null) {
            return jArr;
        }
        return defaultValue;
    }

    private static int[] getIntArray(JSONObject jSONObject, String str, int[] defaultValue) {
        // Same fallback rules as getLongArray, with getInt coercing each element.
        int[] iArr = null;
        if (jSONObject != null) {
            try {
                if (jSONObject.has(str)) {
                    JSONArray jSONArray = jSONObject.getJSONArray(str);
                    iArr = new int[jSONArray.length()];
                    for (int i = 0; i < jSONArray.length(); i++) {
                        iArr[i] = jSONArray.getInt(i);
                    }
                }
            } catch (JSONException unused) {
                HMSLog.w(StringTable.get(13100), StringTable.get(13098) + str + StringTable.get(13099));
            }
        }
        if (iArr != null) {
            return iArr;
        }
        return defaultValue;
    }

    public static String getStringOrDefault(JSONObject jSONObject, String str, String defaultValue) {
        try {
            if (jSONObject != null && jSONObject.has(str)) {
                // A JSON null comes back as JSONObject.NULL rather than Java null, so {"s":null}
                // yields the string "null". A number is turned into its text, so 5 becomes "5".
                if (jSONObject.get(str) != null) {
                    defaultValue = String.valueOf(jSONObject.get(str));
                }
            }
            return defaultValue;
        } catch (JSONException unused) {
            HMSLog.w(StringTable.get(13103), StringTable.get(13101) + str + StringTable.get(13102));
            return defaultValue;
        }
    }

    private static String[] getStringArray(JSONObject jSONObject, String key) {
        // Returns null when the object is null or the key is absent. getString converts non-string
        // elements to text, so [1,true] gives {"1","true"}.
        String[] strArr = null;
        if (jSONObject != null) {
            try {
                if (jSONObject.has(key)) {
                    JSONArray jSONArray = jSONObject.getJSONArray(key);
                    strArr = new String[jSONArray.length()];
                    for (int i = 0; i < jSONArray.length(); i++) {
                        strArr[i] = jSONArray.getString(i);
                    }
                }
            } catch (JSONException unused) {
                HMSLog.w(StringTable.get(13106), StringTable.get(13104) + key + StringTable.get(13105));
            }
        }
        return strArr;
    }
}
