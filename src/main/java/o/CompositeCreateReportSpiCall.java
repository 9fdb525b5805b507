package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import hooks.android.StringTable;

/**
 * Reads one stored string from the preferences held by trimSessionFiles and splits it into an
 * array with a delimiter from the string table.
 */
public final class CompositeCreateReportSpiCall {
    public static String[] getStoredStrings(Context context) {
        SharedPreferences values = trimSessionFiles.create(context).preferences;
        String str = StringTable.get(15812);
        // Without preferences, the string-table default is used as is.
        if (values != null) {
            str = values.getString(StringTable.get(15813), str);
        }
        // A missing or empty value yields an empty array instead of a one-element array holding an
        // empty string.
        if (TextUtils.isEmpty(str)) {
            return new String[0];
        }
        return str.split(StringTable.get(15814));
    }
}
