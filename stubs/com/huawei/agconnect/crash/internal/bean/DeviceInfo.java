/*
 * Stand-in for the AppGallery Connect crash SDK's device description (vendor code, not served):
 * app version, SDK version and device model.
 */
package com.huawei.agconnect.crash.internal.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private String appver;
    private String libver;
    private String model;

    public String getAppver() {
        return appver;
    }

    public String getLibver() {
        return libver;
    }

    public String getModel() {
        return model;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("appver", appver).put("libver", libver).put("model", model);
    }

    static DeviceInfo fromJson(JSONObject json) {
        DeviceInfo info = new DeviceInfo();
        info.appver = json.optString("appver", null);
        info.libver = json.optString("libver", null);
        info.model = json.optString("model", null);
        return info;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public DeviceInfo build() {
            DeviceInfo info = new DeviceInfo();
            try {
                info.appver = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                info.appver = null;
            }
            info.libver = "stand-in";
            info.model = Build.MODEL;
            return info;
        }
    }
}
