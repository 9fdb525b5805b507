package com.obdator.engine.info;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gathers device information from four provider URIs into one JSON object. The four child objects
 * are filled when this object is constructed, but they are only attached under their keys when
 * toString runs.
 */
public final class DeviceInfoJson extends JSONObject {
    private ScanSummaryJson accountsInfo = new ScanSummaryJson();
    private DeviceDetailJson buildInfo = new DeviceDetailJson();
    private JsonFieldSink osInfo = new JsonFieldSink();
    private JsonSettingsWriter telephonyInfo = new JsonSettingsWriter();

    public DeviceInfoJson(Context context) {
        collectAll(context);
    }

    /**
     * Each provider is read in this order into its own child object. A URI that yields no cursor
     * leaves its child empty, and the child is still attached later.
     */
    private void collectAll(Context context) {
        readProvider(context, InfoProviderContract.DeviceInfo.Accounts.CONTENT_URI, accountsInfo);
        readProvider(context, InfoProviderContract.DeviceInfo.Build.CONTENT_URI, buildInfo);
        readProvider(context, InfoProviderContract.DeviceInfo.Os.CONTENT_URI, osInfo);
        readProvider(context, InfoProviderContract.DeviceInfo.Telephony.CONTENT_URI, telephonyInfo);
    }

    /**
     * Every column of every row is passed to the setter by column name, row by row, so the setter
     * sees each row's columns in cursor order.
     */
    private void readProvider(Context context, Uri uri, KeyValueSetter setter) {
        InfoProvider provider = new InfoProvider(context);
        Cursor cursor = provider.query(uri, null);
        // A null cursor is skipped silently. The child object then stays empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int column = 0; column < columnCount; column++) {
                    String name = cursor.getColumnName(column);
                    String value = cursor.getString(column);
                    setter.set(name, value);
                }
            }
            cursor.close();
        }
    }

    /**
     * Each call puts the four children again. JSONObject.put replaces an existing key, so repeated
     * calls do not duplicate entries. A failed put is logged, and the remaining keys are still
     * attempted before serialising.
     */
    @Override
    public final String toString() {
        try {
            put(StringTable.get(10024), accountsInfo);
        } catch (JSONException e) {
            String msg = new StringBuilder(StringTable.get(10025)).append(e.getMessage()).toString();
            InfoLogger.error(msg);
        }
        try {
            put(StringTable.get(10026), buildInfo);
        } catch (JSONException e) {
            String msg = new StringBuilder(StringTable.get(10027)).append(e.getMessage()).toString();
            InfoLogger.error(msg);
        }
        try {
            put(StringTable.get(10028), osInfo);
        } catch (JSONException e) {
            String msg = new StringBuilder(StringTable.get(10029)).append(e.getMessage()).toString();
            InfoLogger.error(msg);
        }
        try {
            put(StringTable.get(10030), telephonyInfo);
        } catch (JSONException e) {
            String msg = new StringBuilder(StringTable.get(10031)).append(e.getMessage()).toString();
            InfoLogger.error(msg);
        }
        return super.toString();
    }
}
