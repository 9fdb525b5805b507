/*
 * Stand-in for the AppGallery Connect crash SDK's thread entry (vendor code, not served): a
 * thread's name and stack.
 */
package com.huawei.agconnect.crash.internal.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreadInfo {
    private String name;
    private String stack;

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("stack", stack);
    }

    public static class Builder {
        private final Thread thread;

        public Builder(Thread thread) {
            this.thread = thread;
        }

        public ThreadInfo build() {
            ThreadInfo info = new ThreadInfo();
            info.name = thread.getName();
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement element : thread.getStackTrace()) {
                sb.append(element).append('\n');
            }
            info.stack = sb.toString();
            return info;
        }
    }
}
