/*
 * Collects three scan-summary values into a JSONObject: set maps each recognized key to its own
 * stored property, ignores other keys, and logs a JSONException instead of throwing it.
 */
package com.obdator.engine.info;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

final class ScanSummaryJson extends JSONObject implements KeyValueSetter {

    @Override
    public final void set(String key, String value) {
        try {
            // Key 10158 is stored under 10155, key 10160 under 10156 and key 10159 under 10157.
            if (key.equals(StringTable.get(10158))) {
                putFirstValue(value);
            } else if (key.equals(StringTable.get(10160))) {
                putSecondValue(value);
            } else if (key.equals(StringTable.get(10159))) {
                putThirdValue(value);
            }
        }
        catch (JSONException e) {
            InfoLogger.error(String.format(StringTable.get(10161), key, value, e.getMessage()));
        }
    }

    private void putFirstValue(String value) throws JSONException {
        put(StringTable.get(10155), value);
    }

    private void putSecondValue(String value) throws JSONException {
        put(StringTable.get(10156), value);
    }

    private void putThirdValue(String value) throws JSONException {
        put(StringTable.get(10157), value);
    }
}
