package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import hooks.android.StringTable;

public final class FlagReader {
    /**
     * A stored preference wins when the key exists. Otherwise the manifest meta-data is read under
     * the same key.
     */
    public static boolean readFlag(Context context) {
        SharedPreferences prefs = PreferenceStore.of(context).prefs;
        String key = StringTable.get(13081);
        if (prefs != null && prefs.contains(key)) {
            return prefs.getBoolean(key, false);
        }
        try {
            Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives false; a missing meta-data entry also reads as false.
            return false;
        }
    }
}
