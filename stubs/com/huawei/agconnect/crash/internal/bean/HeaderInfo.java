/*
 * Stand-in for the AppGallery Connect crash SDK's report header (vendor code, not served): the
 * request id of one report.
 */
package com.huawei.agconnect.crash.internal.bean;

import android.content.Context;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInfo {
    private String requestid;

    public String getRequestid() {
        return requestid;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("requestid", requestid);
    }

    static HeaderInfo fromJson(JSONObject json) throws JSONException {
        HeaderInfo info = new HeaderInfo();
        info.requestid = json.getString("requestid");
        return info;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public HeaderInfo build() {
            HeaderInfo info = new HeaderInfo();
            info.requestid = UUID.randomUUID().toString();
            return info;
        }
    }
}
