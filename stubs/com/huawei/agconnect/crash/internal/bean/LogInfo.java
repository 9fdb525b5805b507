/*
 * Stand-in for the AppGallery Connect crash SDK's log line (vendor code, not served): level, time
 * and text.
 */
package com.huawei.agconnect.crash.internal.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInfo {
    private int level;
    private long logtime;
    private String context;

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("level", level).put("logtime", logtime).put("context", context);
    }

    static LogInfo fromJson(JSONObject json) {
        LogInfo info = new LogInfo();
        info.level = json.optInt("level");
        info.logtime = json.optLong("logtime");
        info.context = json.optString("context", null);
        return info;
    }

    public static class Builder {
        private final LogInfo info = new LogInfo();

        public Builder setLevel(int level) {
            info.level = level;
            return this;
        }

        public Builder setLogtime(long logtime) {
            info.logtime = logtime;
            return this;
        }

        public Builder setContext(String context) {
            info.context = context;
            return this;
        }

        public LogInfo build() {
            return info;
        }
    }
}
