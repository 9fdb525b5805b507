/*
 * Builds the mutable base map of analytics fields that event reporters add to before sending: two
 * values parsed from one combined string, the app package name, a constant and the current time in
 * milliseconds.
 */
package support;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

public class BiReportBase {
    public static Map<String, String> getMapForBi(Context context, String str) {
        HashMap hashMap = new HashMap();
        if (context != null && !TextUtils.isEmpty(str)) {
            // String.split treats the StringTable separator as a regex. With three or more parts
            // only the first two are used, and fewer than two returns the empty map.
            String[] split = str.split(StringTable.get(30001));
            if (split.length < 2) {
                return hashMap;
            }
            String str2 = split[0];
            String str3 = split[1];
            hashMap.put(StringTable.get(30002), str2);
            hashMap.put(StringTable.get(30003), str3);
            hashMap.put(StringTable.get(30004), context.getPackageName());
            hashMap.put(StringTable.get(30005), StringTable.get(30006));
            hashMap.put(StringTable.get(30007), String.valueOf(System.currentTimeMillis()));
        }
        return hashMap;
    }
}
