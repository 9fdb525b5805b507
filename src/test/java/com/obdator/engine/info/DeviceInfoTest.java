package com.obdator.engine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hooks.android.StringTable;

/**
 * L7: the device information provider, as ScanSession's device report reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The report reads four contract URIs through InfoProvider and nests one section per URI. The
     * contract URIs and the provider's URI table are both hidden strings, and under the stand-in
     * they do not meet, so every section stays empty.
     */
    @Test
    public void theDeviceReportHasItsFourSections() throws Exception {
        JSONObject report = new JSONObject(new DeviceInfoJson(context).toString());
        assertEquals(4, report.length());
        assertEquals(0, report.getJSONObject(StringTable.get(10026)).length());
    }

    /**
     * Each provider URI maps to its own contract type; an unknown URI has none, and the provider
     * is read-only.
     */
    @Test
    public void theProviderRoutesItsUrisAndIsReadOnly() {
        InfoProvider provider = new InfoProvider(context);
        assertEquals(InfoProviderContract.AppInfo.InstalledApps.CONTENT_TYPE, provider.getType(uri(0x4a38)));
        assertEquals(InfoProviderContract.AppInfo.RunningApps.CONTENT_TYPE, provider.getType(uri(0x4a3a)));
        assertEquals(InfoProviderContract.DeviceInfo.Accounts.CONTENT_TYPE, provider.getType(uri(0x4a3b)));
        assertEquals(InfoProviderContract.DeviceInfo.Build.CONTENT_TYPE, provider.getType(uri(0x4a3c)));
        assertEquals(InfoProviderContract.DeviceInfo.Os.CONTENT_TYPE, provider.getType(uri(0x4a3d)));
        assertEquals(InfoProviderContract.DeviceInfo.Telephony.CONTENT_TYPE, provider.getType(uri(0x4a3e)));

        Uri unknown = Uri.parse("content://com.example.other/nothing");
        assertNull(provider.getType(unknown));
        assertNull(provider.query(unknown));
        assertNull(provider.insert(uri(0x4a3c), new ContentValues()));
        assertEquals(0, provider.delete(uri(0x4a3c), null, null));
    }

    private static Uri uri(int pathId) {
        return new Uri.Builder().scheme("content").authority(StringTable.get(0x4a39)).path(StringTable.get(pathId)).build();
    }
}
