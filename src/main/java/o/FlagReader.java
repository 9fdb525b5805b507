package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import hooks.android.StringTable;

public final class FlagReader {
    /**
     * A stored preference wins when the key exists. Otherwise the manifest meta-data is read under
     * the same key (128 is GET_META_DATA).
     */
    public static boolean readFlag(Context context) {
        SharedPreferences copy = PreferenceStore.of(context).prefs;
        String key = StringTable.get(13081);
        if (copy != null && copy.contains(key)) {
            return copy.getBoolean(key, false);
        }
        try {
            Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), 128).metaData;
            return metaData != null && metaData.getBoolean(key);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives false; a missing meta-data entry also reads as false.
            return false;
        }
    }
}
