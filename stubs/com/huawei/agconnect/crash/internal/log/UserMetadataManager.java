/*
 * Stand-in for the AppGallery Connect crash SDK's user metadata holder (vendor code, not served):
 * the user id and custom keys that go with crash reports, written as JSON.
 */
package com.huawei.agconnect.crash.internal.log;

import com.huawei.agconnect.crash.internal.bean.StatusInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMetadataManager {
    private String userId;
    private List<StatusInfo> statusInfos = new ArrayList<>();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatusInfos(List<StatusInfo> statusInfos) {
        this.statusInfos = statusInfos;
    }

    public String toJsonString() {
        try {
            JSONArray statuses = new JSONArray();
            for (StatusInfo info : statusInfos) {
                statuses.put(new JSONObject(info.toString()));
            }
            return new JSONObject().put("userId", userId).put("statusInfos", statuses).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
