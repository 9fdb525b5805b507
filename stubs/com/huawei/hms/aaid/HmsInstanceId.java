/*
 * Stand-in for the push SDK's instance id (vendor code, not in the tree and served by no registry).
 * Only the members the project calls: the id is made once per install and kept in the app's
 * private preferences.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class HmsInstanceId {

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
}
