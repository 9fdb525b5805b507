/*
 * Holds the metadata of an upload request as strings and turns it into a JSONObject. The same
 * request id is written under two keys, and the other fields are written as they stand.
 */
package com.huawei.hms.analytics.framework.upload.request;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件封套
 *
 */
public final class EventEnvelope {

    /**
     * 应用id
     */
    public String appId;

    /**
     * 服务类型
     */
    public String serviceType;

    /**
     * 跟踪id
     */
    public String traceId;

    /**
     * isOffline and isRetry are strings, not booleans, and are serialized exactly as set.
     */
    public String isOffline;

    public String isRetry;

    public String region;

    /**
     *
     * json化
     *
     * @return json
     */
    public JSONObject toJson() {
        String requestId = StringTable.get(29475);
        JSONObject jsonObject = new JSONObject();

        // With org.json, put with a null value removes the key, so any unset field is simply
        // missing from the result.
        try {
            jsonObject.put(StringTable.get(29476), requestId);
            jsonObject.put(StringTable.get(29477), requestId);
            jsonObject.put(StringTable.get(29478), isOffline);
            jsonObject.put(StringTable.get(29479), serviceType);
            jsonObject.put(StringTable.get(29480), appId);
            jsonObject.put(StringTable.get(29481), traceId);
            jsonObject.put(StringTable.get(29482), region);
            jsonObject.put(StringTable.get(29483), isRetry);
        } catch (JSONException ex) {
            // On a JSON error the method returns null instead of a partial object, so callers must
            // check for null.
            jsonObject = null;
        }
        return jsonObject;
    }
}
