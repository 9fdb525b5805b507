/*
 * Stand-in for the push SDK's instance id (vendor code, not in the tree and served by no registry).
 * Only the members the project calls: the id, and a token per app id and scope, are made once per
 * install and kept in the app's private preferences (no push service here hands out real tokens).
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.common.ApiException;

import java.util.UUID;

public final class HmsInstanceId {
    public static final String TAG = HmsInstanceId.class.getSimpleName();

    private final SharedPreferences preferences;

    private HmsInstanceId(Context context) {
        this.preferences = context.getSharedPreferences(HmsInstanceId.class.getName(), Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context.getApplicationContext());
    }

    public String getId() {
        synchronized (HmsInstanceId.class) {
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).apply();
            }
            return id;
        }
    }

    /** Fails with the invalid-arguments error when there is no app id. */
    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw ErrorEnum.ERROR_ARGUMENTS_INVALID.toApiException();
        }
        synchronized (HmsInstanceId.class) {
            String key = "token:" + appId + ":" + scope;
            String token = preferences.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString(key, token).apply();
            }
            return token;
        }
    }
}
