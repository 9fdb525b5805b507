/*
 * Stand-in for the AppGallery Connect crash SDK's stack entry (vendor code, not served): one
 * throwable's message and stack text.
 */
package com.huawei.agconnect.crash.internal.bean;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class StackInfo {
    private String message;
    private String stack;
    private boolean cause;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("message", message).put("stack", stack).put("cause", cause);
    }

    static StackInfo fromJson(JSONObject json) {
        StackInfo info = new StackInfo();
        info.message = json.optString("message", null);
        info.stack = json.optString("stack", null);
        info.cause = json.optBoolean("cause");
        return info;
    }

    public static class Builder {
        private final Throwable throwable;
        private final boolean cause;

        public Builder(Throwable throwable, boolean cause) {
            this.throwable = throwable;
            this.cause = cause;
        }

        public StackInfo build() {
            StackInfo info = new StackInfo();
            info.message = throwable.toString();
            info.stack = Log.getStackTraceString(throwable);
            info.cause = cause;
            return info;
        }
    }
}
