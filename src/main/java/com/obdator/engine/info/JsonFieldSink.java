package com.obdator.engine.info;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns provider column/value pairs into typed JSON fields. Column names it does not recognise are
 * ignored. Some values become strings, some become ints, and some become booleans.
 */
final class JsonFieldSink extends JSONObject implements KeyValueSetter {

    /**
     * The key must not be null, because hashCode is called on it directly. Only JSONException is
     * caught here. A NullPointerException from a null key, or a NumberFormatException from a
     * numeric field, reaches the caller.
     */
    @Override
    public final void set(String key, String value) {
        try {
            // Keys are matched by hash first, then against the decoded key name
            int index;
            // Each case constant must equal the hashCode of the table string checked in that
            // branch. If a key string changes, its constant must be recomputed, or the key
            // silently maps to -1 and is dropped.
            switch (key.hashCode()) {
                case -1833406514:
                    index = key.equals(StringTable.get(10144)) ? 30 : -1;
                    break;
                case -1757043951:
                    index = key.equals(StringTable.get(10143)) ? 19 : -1;
                    break;
                case -1669236747:
                    index = key.equals(StringTable.get(10142)) ? 23 : -1;
                    break;
                case -1651880374:
                    index = key.equals(StringTable.get(10141)) ? 24 : -1;
                    break;
                case -1339708180:
                    index = key.equals(StringTable.get(10140)) ? 26 : -1;
                    break;
                case -1339678704:
                    index = key.equals(StringTable.get(10139)) ? 11 : -1;
                    break;
                case -1269035907:
                    index = key.equals(StringTable.get(10138)) ? 27 : -1;
                    break;
                case -1218839491:
                    index = key.equals(StringTable.get(10137)) ? 17 : -1;
                    break;
                case -1097462182:
                    index = key.equals(StringTable.get(10136)) ? 2 : -1;
                    break;
                case -983131255:
                    index = key.equals(StringTable.get(10135)) ? 4 : -1;
                    break;
                case -925311743:
                    index = key.equals(StringTable.get(10134)) ? 31 : -1;
                    break;
                case -670477735:
                    index = key.equals(StringTable.get(10133)) ? 8 : -1;
                    break;
                case -359698914:
                    index = key.equals(StringTable.get(10132)) ? 14 : -1;
                    break;
                case -37632638:
                    index = key.equals(StringTable.get(10131)) ? 18 : -1;
                    break;
                case 55066965:
                    index = key.equals(StringTable.get(10130)) ? 13 : -1;
                    break;
                case 66670086:
                    index = key.equals(StringTable.get(10129)) ? 15 : -1;
                    break;
                case 147351156:
                    index = key.equals(StringTable.get(10128)) ? 5 : -1;
                    break;
                case 154310277:
                    index = key.equals(StringTable.get(10127)) ? 10 : -1;
                    break;
                case 781942241:
                    index = key.equals(StringTable.get(10126)) ? 1 : -1;
                    break;
                case 825098688:
                    index = key.equals(StringTable.get(10125)) ? 9 : -1;
                    break;
                case 979001770:
                    index = key.equals(StringTable.get(10124)) ? 3 : -1;
                    break;
                case 986305110:
                    index = key.equals(StringTable.get(10123)) ? 16 : -1;
                    break;
                case 1105932368:
                    index = key.equals(StringTable.get(10122)) ? 6 : -1;
                    break;
                case 1109192177:
                    index = key.equals(StringTable.get(10121)) ? 0 : -1;
                    break;
                case 1336193813:
                    index = key.equals(StringTable.get(10120)) ? 29 : -1;
                    break;
                case 1366974133:
                    index = key.equals(StringTable.get(10119)) ? 7 : -1;
                    break;
                case 1403943144:
                    index = key.equals(StringTable.get(10118)) ? 12 : -1;
                    break;
                case 1489269992:
                    index = key.equals(StringTable.get(10117)) ? 28 : -1;
                    break;
                case 1505490476:
                    index = key.equals(StringTable.get(10116)) ? 21 : -1;
                    break;
                case 1522846849:
                    index = key.equals(StringTable.get(10115)) ? 22 : -1;
                    break;
                case 1769827220:
                    index = key.equals(StringTable.get(10114)) ? 25 : -1;
                    break;
                case 2037528614:
                    index = key.equals(StringTable.get(10113)) ? 20 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Index numbers are not in hash order. This switch alone decides which writer, and so
            // which JSON key and value type, each matched column gets.
            switch (index) {
                case 0:
                    // On Android, JSONObject.put with a null value removes the key rather than
                    // storing JSON null. A null column value therefore leaves the field absent.
                    putString(value);
                    break;
                case 1:
                    putStringB(value);
                    break;
                case 2:
                    putStringC(value);
                    break;
                case 3:
                    putStringD(value);
                    break;
                case 4:
                    putStringE(value);
                    break;
                case 5:
                    putStringF(value);
                    break;
                case 6:
                    putStringG(value);
                    break;
                case 7:
                    putStringH(value);
                    break;
                case 8:
                    putStringI(value);
                    break;
                case 9:
                    putStringJ(value);
                    break;
                case 10:
                    putStringK(value);
                    break;
                case 11:
                    putStringL(value);
                    break;
                case 12:
                    putStringM(value);
                    break;
                case 13:
                    putStringN(value);
                    break;
                case 14:
                    putStringO(value);
                    break;
                case 15:
                    putStringP(value);
                    break;
                case 16:
                    putStringQ(value);
                    break;
                case 17:
                    // Integer.parseInt accepts an optional sign and decimal digits only. A null,
                    // empty or decimal value such as "3.5" throws NumberFormatException, and this
                    // method does not catch it.
                    putInt(Integer.parseInt(value));
                    break;
                case 18:
                    putIntB(Integer.parseInt(value));
                    break;
                case 19:
                    putStringR(value);
                    break;
                case 20:
                    putStringS(value);
                    break;
                case 21:
                    putStringT(value);
                    break;
                case 22:
                    putStringU(value);
                    break;
                case 23:
                    putStringV(value);
                    break;
                case 24:
                    putStringW(value);
                    break;
                case 25:
                    // A flag is true only when the value parses to exactly 1. "1" and "01" give
                    // true, while "0" and "2" give false. A non-numeric value such as "true"
                    // throws.
                    putBoolean(Integer.parseInt(value) == 1);
                    break;
                case 26:
                    putStringX(value);
                    break;
                case 27:
                    putBooleanB(Integer.parseInt(value) == 1);
                    break;
                case 28:
                    putBooleanC(Integer.parseInt(value) == 1);
                    break;
                case 29:
                    putBooleanD(Integer.parseInt(value) == 1);
                    break;
                case 30:
                    putBooleanE(Integer.parseInt(value) == 1);
                    break;
                case 31:
                    putBooleanF(Integer.parseInt(value) == 1);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // A put failure is logged with the key, the value and the exception message, and is
            // not rethrown. The remaining columns are still processed by later calls.
            String msg = String.format(StringTable.get(10145), key, value, e.getMessage());
            InfoLogger.error(msg);
        }
    }

    /**
     * Each writer below stores under one fixed key. Because put replaces, a column seen again
     * keeps only its last value.
     */
    private void putString(String value) throws JSONException {
        put(StringTable.get(10082), value);
    }

    private void putStringB(String value) throws JSONException {
        put(StringTable.get(10085), value);
    }

    private void putStringC(String value) throws JSONException {
        put(StringTable.get(10087), value);
    }

    private void putStringD(String value) throws JSONException {
        put(StringTable.get(10089), value);
    }

    private void putStringE(String value) throws JSONException {
        put(StringTable.get(10091), value);
    }

    private void putStringF(String value) throws JSONException {
        put(StringTable.get(10093), value);
    }

    private void putStringG(String value) throws JSONException {
        put(StringTable.get(10095), value);
    }

    private void putStringH(String value) throws JSONException {
        put(StringTable.get(10096), value);
    }

    private void putStringI(String value) throws JSONException {
        put(StringTable.get(10097), value);
    }

    private void putStringJ(String value) throws JSONException {
        put(StringTable.get(10098), value);
    }

    private void putStringK(String value) throws JSONException {
        put(StringTable.get(10099), value);
    }

    private void putStringL(String value) throws JSONException {
        put(StringTable.get(10100), value);
    }

    private void putStringM(String value) throws JSONException {
        put(StringTable.get(10101), value);
    }

    private void putStringN(String value) throws JSONException {
        put(StringTable.get(10102), value);
    }

    private void putStringO(String value) throws JSONException {
        put(StringTable.get(10103), value);
    }

    private void putStringP(String value) throws JSONException {
        put(StringTable.get(10104), value);
    }

    private void putStringQ(String value) throws JSONException {
        put(StringTable.get(10105), value);
    }

    private void putInt(int value) throws JSONException {
        put(StringTable.get(10081), value);
    }

    private void putIntB(int value) throws JSONException {
        put(StringTable.get(10084), value);
    }

    private void putStringR(String value) throws JSONException {
        put(StringTable.get(10106), value);
    }

    private void putStringS(String value) throws JSONException {
        put(StringTable.get(10107), value);
    }

    private void putStringT(String value) throws JSONException {
        put(StringTable.get(10108), value);
    }

    private void putStringU(String value) throws JSONException {
        put(StringTable.get(10109), value);
    }

    private void putStringV(String value) throws JSONException {
        put(StringTable.get(10110), value);
    }

    private void putStringW(String value) throws JSONException {
        put(StringTable.get(10111), value);
    }

    private void putBoolean(boolean value) throws JSONException {
        put(StringTable.get(10083), value);
    }

    private void putStringX(String value) throws JSONException {
        put(StringTable.get(10112), value);
    }

    private void putBooleanB(boolean value) throws JSONException {
        put(StringTable.get(10086), value);
    }

    private void putBooleanC(boolean value) throws JSONException {
        put(StringTable.get(10088), value);
    }

    private void putBooleanD(boolean value) throws JSONException {
        put(StringTable.get(10090), value);
    }

    private void putBooleanE(boolean value) throws JSONException {
        put(StringTable.get(10092), value);
    }

    private void putBooleanF(boolean value) throws JSONException {
        put(StringTable.get(10094), value);
    }
}
