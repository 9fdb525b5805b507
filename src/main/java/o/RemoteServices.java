/*
 * Holds the GRS base info and context for a query, together with a mutable set of service names,
 * and renders names as JSON. getRemoteServicesJson reads the names from the client parser for this
 * package and base info. toJsonString serialises the services set instead. Each puts one array
 * under a table-supplied key and returns a fallback string if the put fails.
 */
package o;

import android.content.Context;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.HashSet;
import java.util.Set;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteServices {
    /**
     * The set starts empty and is filled by callers. Being a HashSet, it collapses duplicates and
     * leaves the order of the JSON array unspecified.
     */
    public final Set<String> services = new HashSet<>();
    // GRS 基本信息 Builder 对象
    public final GrsBaseInfo baseInfo;
    public final Context context;
    public RemoteServices(final GrsBaseInfo base, final Context context) {
        this.baseInfo = base;
        this.context = context;
    }

    public final String getRemoteServicesJson() {
        Set<String> serviceNames =
                GrsClient.getClient(context.getPackageName(), baseInfo).parser
                        .getCountries();
        // An empty name set returns the fallback string without building or logging any JSON.
        if (serviceNames.isEmpty()) {
            return StringTable.get(30019);
        }
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        for (String service : serviceNames) {
            array.put(service);
        }
        try {
            jsonObject.put(StringTable.get(30020), array);
        } catch (JSONException e) {
            return StringTable.get(30019);
        }
        Logger.i(StringTable.get(30021),
                StringTable.get(30022), jsonObject.toString());
        return jsonObject.toString();
    }

    public final String toJsonString() {
        Logger.v(StringTable.get(30024),
                StringTable.get(30023));
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        // An empty set still produces an object holding an empty array, unlike
        // getRemoteServicesJson.
        for (final String service : services) {
            array.put(service);
        }
        try {
            jsonObject.put(StringTable.get(30025), array);
        } catch (final JSONException e) {
            return StringTable.get(30027);
        }
        Logger.v(StringTable.get(30024),
                StringTable.get(30026), jsonObject.toString());
        return jsonObject.toString();
    }
}
