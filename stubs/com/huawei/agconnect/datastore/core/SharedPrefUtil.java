/*
 * Stand-in for the AppGallery Connect datastore's preference helper (vendor code, not served).
 * Nothing hands this helper a Context here, so values are kept per file and key for the life of
 * the process; get gives the default for a key never put.
 */
package com.huawei.agconnect.datastore.core;

import java.util.HashMap;
import java.util.Map;

public final class SharedPrefUtil {
    private static final SharedPrefUtil instance = new SharedPrefUtil();
    private final Map<String, Object> values = new HashMap<>();

    public static SharedPrefUtil getInstance() {
        return instance;
    }

    public synchronized Object get(String file, String key, Class<?> type, Object defaultValue, Class<?> crypto) {
        String name = file + '/' + key;
        return values.containsKey(name) ? type.cast(values.get(name)) : defaultValue;
    }

    public synchronized void put(String file, String key, Class<?> type, Object value, Class<?> crypto) {
        values.put(file + '/' + key, type.cast(value));
    }
}
