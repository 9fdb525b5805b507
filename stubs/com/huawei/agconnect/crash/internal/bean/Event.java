/*
 * Stand-in for the AppGallery Connect crash SDK's crash event (vendor code, not in the tree and
 * served by no registry): what happened, when, on which device, with stacks, threads, logs and
 * custom keys.
 */
package com.huawei.agconnect.crash.internal.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    private String type;
    private String summary;
    private long eventtime;
    private String userId;
    private int level;
    private DeviceInfo deviceInfo;
    private List<StackInfo> stack = new ArrayList<>();
    private List<ThreadInfo> threads = new ArrayList<>();
    private List<LogInfo> logInfos = new ArrayList<>();
    private List<StatusInfo> statusInfos = new ArrayList<>();

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setEventtime(long eventtime) {
        this.eventtime = eventtime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStack(List<StackInfo> stack) {
        this.stack = stack;
    }

    public void setLogInfos(List<LogInfo> logInfos) {
        this.logInfos = logInfos;
    }

    public void setStatusInfos(List<StatusInfo> statusInfos) {
        this.statusInfos = statusInfos;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("type", type).put("summary", summary)
                .put("eventtime", eventtime).put("userId", userId).put("level", level)
                .put("device", deviceInfo == null ? null : deviceInfo.toJson());
        JSONArray stacks = new JSONArray();
        for (StackInfo info : stack) {
            stacks.put(info.toJson());
        }
        JSONArray threadArray = new JSONArray();
        for (ThreadInfo info : threads) {
            threadArray.put(info.toJson());
        }
        JSONArray logs = new JSONArray();
        for (LogInfo info : logInfos) {
            logs.put(info.toJson());
        }
        JSONArray statuses = new JSONArray();
        for (StatusInfo info : statusInfos) {
            statuses.put(info.toJson());
        }
        return json.put("stack", stacks).put("threads", threadArray).put("logInfos", logs).put("statusInfos", statuses);
    }

    static Event fromJson(JSONObject json) {
        Event event = new Event();
        event.type = json.optString("type", null);
        event.summary = json.optString("summary", null);
        event.eventtime = json.optLong("eventtime");
        event.userId = json.optString("userId", null);
        event.level = json.optInt("level");
        JSONObject device = json.optJSONObject("device");
        event.deviceInfo = device == null ? null : DeviceInfo.fromJson(device);
        JSONArray stacks = json.optJSONArray("stack");
        for (int i = 0; stacks != null && i < stacks.length(); i++) {
            event.stack.add(StackInfo.fromJson(stacks.optJSONObject(i)));
        }
        event.logInfos = readLogs(json.optJSONArray("logInfos"));
        event.statusInfos = readStatuses(json.optJSONArray("statusInfos"));
        return event;
    }

    public static List<LogInfo> readLogs(JSONArray array) {
        List<LogInfo> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(LogInfo.fromJson(array.optJSONObject(i)));
        }
        return list;
    }

    public static List<StatusInfo> readStatuses(JSONArray array) {
        List<StatusInfo> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(StatusInfo.fromJson(array.optJSONObject(i)));
        }
        return list;
    }

    public static class Builder {
        private final Event event = new Event();

        public Builder(Context context) {
        }

        public Builder level(int level) {
            event.level = level;
            return this;
        }

        public Builder device(DeviceInfo deviceInfo) {
            event.deviceInfo = deviceInfo;
            return this;
        }

        public Builder now() {
            event.eventtime = System.currentTimeMillis();
            return this;
        }

        public Builder summary(Throwable throwable) {
            event.summary = throwable.toString();
            return this;
        }

        public Builder addStack(StackInfo info) {
            event.stack.add(info);
            return this;
        }

        public Builder addThread(ThreadInfo info) {
            event.threads.add(info);
            return this;
        }

        public Builder userId(String userId) {
            event.userId = userId;
            return this;
        }

        public Builder statusInfoList(List<StatusInfo> list) {
            event.statusInfos = list;
            return this;
        }

        public Builder logInfoList(List<LogInfo> list) {
            event.logInfos = list;
            return this;
        }

        public Event build() {
            return event;
        }
    }
}
