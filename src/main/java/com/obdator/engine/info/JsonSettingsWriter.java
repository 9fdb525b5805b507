package com.obdator.engine.info;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject that maps incoming setting keys onto its own stored keys. Keys not listed are
 * ignored and nothing is stored for them.
 */
final class JsonSettingsWriter extends JSONObject implements KeyValueSetter {

    @Override
    public final void set(final String key, final String value) {
        try {
            // Flag values are parsed as integers, and only 1 gives true. A value that is not a
            // number throws NumberFormatException, which is not a JSONException, so it is not
            // caught here and reaches the caller.
            if (key.equals(StringTable.get(10758))) { putFirstFlag(Integer.parseInt(value) == 1); }
            else if (key.equals(StringTable.get(10751))) { putFirstValue(value); }
            else if (key.equals(StringTable.get(10756))) { putSecondFlag(Integer.parseInt(value) == 1); }
            else if (key.equals(StringTable.get(10757))) { putSecondValue(value); }
            else if (key.equals(StringTable.get(10755))) { putThirdFlag(Integer.parseInt(value) == 1); }
            else if (key.equals(StringTable.get(10753))) { putThirdValue(value); }
            else if (key.equals(StringTable.get(10759))) { putFourthValue(value); }
            else if (key.equals(StringTable.get(10749))) { putFifthValue(value); }
            else if (key.equals(StringTable.get(10750))) { putSixthValue(value); }
            else if (key.equals(StringTable.get(10752))) { putSeventhValue(value); }
            else if (key.equals(StringTable.get(10754))) { putEighthValue(value); }
        } catch(JSONException e) {
            // When put fails, the key, the value and the message are logged, and the setting is
            // left unstored.
            InfoLogger.error(String.format(
                StringTable.get(10760), key, value, e.getMessage()));
        }
    }

    private void putFirstFlag(final boolean flag) throws JSONException {
        put(StringTable.get(10739), flag);
    }

    private void putSecondFlag(final boolean flag) throws JSONException {
        put(StringTable.get(10741), flag);
    }

    private void putFirstValue(final String value) throws JSONException {
        put(StringTable.get(10738), value);
    }

    private void putSecondValue(final String value) throws JSONException {
        put(StringTable.get(10740), value);
    }

    private void putThirdFlag(final boolean flag) throws JSONException {
        put(StringTable.get(10743), flag);
    }

    private void putThirdValue(final String value) throws JSONException {
        put(StringTable.get(10742), value);
    }

    private void putFourthValue(final String value) throws JSONException {
        put(StringTable.get(10744), value);
    }

    private void putFifthValue(final String value) throws JSONException {
        put(StringTable.get(10745), value);
    }

    private void putSixthValue(final String value) throws JSONException {
        put(StringTable.get(10746), value);
    }

    private void putSeventhValue(final String value) throws JSONException {
        put(StringTable.get(10747), value);
    }

    private void putEighthValue(final String value) throws JSONException {
        put(StringTable.get(10748), value);
    }
}
