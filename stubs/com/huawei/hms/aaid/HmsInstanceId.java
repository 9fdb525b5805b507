/*
 * Stand-in for the push SDK's instance id (vendor code, not in the tree and served by no registry).
 * Only the members the project calls: the id is made once per install and kept in the app's
 * private preferences; no push service is here, so it gives no token.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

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

    /** No push service is here, so there is no token. */
    public String getToken(String appId, String scope) throws ApiException {
        return null;
    }
}
