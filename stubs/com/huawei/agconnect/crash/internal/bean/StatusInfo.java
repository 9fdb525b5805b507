/*
 * Stand-in for the AppGallery Connect crash SDK's custom key entry (vendor code, not served).
 */
package com.huawei.agconnect.crash.internal.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusInfo {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("key", key).put("value", value);
    }

    @Override
    public String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    static StatusInfo fromJson(JSONObject json) {
        StatusInfo info = new StatusInfo();
        info.key = json.optString("key", null);
        info.value = json.optString("value", null);
        return info;
    }
}
