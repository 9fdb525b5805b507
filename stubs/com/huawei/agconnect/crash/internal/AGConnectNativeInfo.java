/*
 * Stand-in for the AppGallery Connect crash SDK's native crash record (vendor code, not served):
 * what the native handler stored about one native crash, read back from its JSON file.
 */
package com.huawei.agconnect.crash.internal;

import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.LogInfo;
import com.huawei.agconnect.crash.internal.bean.StatusInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AGConnectNativeInfo {
    private String summary;
    private long eventtime;
    private String userId;
    private String stack;
    private List<LogInfo> logInfos;
    private List<StatusInfo> statusInfos;

    public String getSummary() {
        return summary;
    }

    public long getEventtime() {
        return eventtime;
    }

    public String getUserId() {
        return userId;
    }

    public String getStack() {
        return stack;
    }

    public List<LogInfo> getLogInfos() {
        return logInfos;
    }

    public List<StatusInfo> getStatusInfos() {
        return statusInfos;
    }

    /** Null when the text is no JSON object. */
    public static AGConnectNativeInfo creatByJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            AGConnectNativeInfo info = new AGConnectNativeInfo();
            info.summary = json.optString("summary", null);
            info.eventtime = json.optLong("eventtime");
            info.userId = json.optString("userId", null);
            info.stack = json.optString("stack", null);
            info.logInfos = Event.readLogs(json.optJSONArray("logInfos"));
            info.statusInfos = Event.readStatuses(json.optJSONArray("statusInfos"));
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
