/*
 * Stand-in for the network SDK's preferences wrapper (vendor code, not in the tree and served by
 * no registry). A private preferences file of the given name; only the members the project calls.
 */
package com.huawei.hms.framework.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PLSharedPreferences {
    private final SharedPreferences preferences;

    public PLSharedPreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public void clear() {
        preferences.edit().clear().commit();
    }
}
