/*
 * Acts as a JSONObject filled through KeyValueSetter: set compares the incoming key with ten table
 * strings and, on a match, the matching putValue method stores the value under a different table
 * string. A key that matches none is ignored, and a JSONException raised by put is logged with the
 * key, value and message rather than passed to the caller.
 */
package com.obdator.engine.info;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

final class DeviceDetailJson extends JSONObject implements KeyValueSetter {

    @Override
    public final void set(String key, String value) {
        try {
            // Incoming key ids are not in numeric order: key 10233 is stored under property 10219
            // and key 10237 under 10220, so trace a field through its putValue method rather than
            // by id order.
            if (key.equals(StringTable.get(10233))) {
                putValue0(value);
            } else if (key.equals(StringTable.get(10237))) {
                putValue1(value);
            } else if (key.equals(StringTable.get(10232))) {
                putValue2(value);
            } else if (key.equals(StringTable.get(10236))) {
                putValue3(value);
            } else if (key.equals(StringTable.get(10229))) {
                putValue4(value);
            } else if (key.equals(StringTable.get(10230))) {
                putValue5(value);
            } else if (key.equals(StringTable.get(10234))) {
                putValue6(value);
            } else if (key.equals(StringTable.get(10238))) {
                putValue7(value);
            } else if (key.equals(StringTable.get(10231))) {
                putValue8(value);
            } else if (key.equals(StringTable.get(10235))) {
                putValue9(value);
            }
        }
        catch (JSONException e) {
            InfoLogger.error(String.format(StringTable.get(10239), key, value, e.getMessage()));
        }
    }

    /**
     * Each putValue method writes one fixed property; calling set again with the same key replaces
     * the earlier value, as JSONObject.put does.
     */
    private void putValue0(String value) throws JSONException {
        put(StringTable.get(10219), value);
    }

    private void putValue1(String value) throws JSONException {
        put(StringTable.get(10220), value);
    }

    private void putValue2(String value) throws JSONException {
        put(StringTable.get(10221), value);
    }

    private void putValue3(String value) throws JSONException {
        put(StringTable.get(10222), value);
    }

    private void putValue4(String value) throws JSONException {
        put(StringTable.get(10223), value);
    }

    private void putValue5(String value) throws JSONException {
        put(StringTable.get(10224), value);
    }

    private void putValue6(String value) throws JSONException {
        put(StringTable.get(10225), value);
    }

    private void putValue7(String value) throws JSONException {
        put(StringTable.get(10226), value);
    }

    private void putValue8(String value) throws JSONException {
        put(StringTable.get(10227), value);
    }

    private void putValue9(String value) throws JSONException {
        put(StringTable.get(10228), value);
    }
}
