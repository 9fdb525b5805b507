/*
 * Loads route settings once from a brand-specific asset file and caches them for the process. load
 * reads the asset text and parses a nested config object into a RouteConfig. It stores the result
 * in cachedConfig while holding the class lock, so concurrent and later calls get the same
 * instance.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteConfigLoader {

    // 由 StringTable.init 在类加载时赋值
    private static final String logTag = null;

    static {
        StringTable.init(RouteConfigLoader.class, 316);
    }

    /**
     * This stays null while the asset is missing or empty, so each later call reads the asset
     * again.
     */
    private static RouteConfig cachedConfig = null;

    public static  RouteConfig load(Context context) {

        synchronized (RouteConfigLoader.class) {
            if (cachedConfig != null) {
                return cachedConfig;
            }

            String cfgStr = AssetReader.readAssetAsString(
                    GrsApp.getInstance().getBrand(StringTable.get(8901)) + StringTable.get(8902),
                    context);

            if (TextUtils.isEmpty(cfgStr)) {
                return null;
            }
            try {
                JSONObject jsonObj = new JSONObject(cfgStr);
                JSONObject configObj = jsonObj.getJSONObject(StringTable.get(8903));
                JSONArray hostsJson = configObj.getJSONArray(StringTable.get(8904));
                List<String> hosts = null;
                // An empty hosts array leaves hosts as null rather than an empty list.
                if (null != hostsJson && hostsJson.length() > 0) {
                    hosts = new ArrayList<String>();
                    for (int i = 0; i < hostsJson.length(); i++) {
                        hosts.add(hostsJson.get(i).toString());
                    }
                }

                cachedConfig = new RouteConfig();
                cachedConfig.hosts = hosts;
                cachedConfig.primaryPathFormat = configObj.getString(StringTable.get(8905));
                cachedConfig.fallbackPath = configObj.getString(StringTable.get(8906));
                // Every field is read with a throwing getter, so a missing key or a wrong type
                // ends in the warning log below.
                cachedConfig.timeout = configObj.getInt(StringTable.get(8907));
            } catch (JSONException e) {
                Logger.w(logTag, StringTable.get(8908),
                        StringUtils.anonymizeMessage(e.getMessage()));
            }
            return cachedConfig;
        }

    }
}
