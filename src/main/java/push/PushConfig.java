/*
 * Holds a shared lock object and two helpers. One reads a stored string from ConfigStore under a
 * fixed key; the other tests its JSON arguments for emptiness.
 */
package push;

import android.content.Context;
import android.text.TextUtils;

import hooks.android.StringTable;

import org.json.JSONObject;

public abstract class PushConfig {
    public static final Object LOCK = new Object();

    public static String getStoredValue(Context context) {
        return ConfigStore.getInstance(context).getString(StringTable.get(2328));
    }

    /**
     * True when the first object is null, or when str is empty and the second is null.
     */
    public static boolean isEmptyJson(JSONObject jSONObject, JSONObject jSONObject2, String str) {
        return jSONObject == null || TextUtils.isEmpty(str) && jSONObject2 == null;
    }
}
