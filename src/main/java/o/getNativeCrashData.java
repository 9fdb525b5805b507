/*
 * Static helpers. One reads a package's version code on any Android version; the other gets a
 * launch Uri from an Activity's intent extras.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;

import hooks.android.StringTable;

public final class getNativeCrashData {
    public static final Number getVersionCode(PackageInfo packageInfo) {
        // API 28 and later give a Long from the long version code; older releases give an Integer
        // from the int field.
        return Build.VERSION.SDK_INT >= 28 ? (Number) Long.valueOf(packageInfo.getLongVersionCode()) : (Number) Integer.valueOf(packageInfo.versionCode);
    }

    public static final Uri getLaunchUri(Activity activity) {
        Intent intent = activity.getIntent();
        Uri uri = (Uri) intent.getParcelableExtra(StringTable.get(28423));
        // Without a parcelable Uri, a string extra is parsed instead; the result is null when
        // neither extra is present.
        if (uri == null) {
            String uriString = intent.getStringExtra(StringTable.get(28424));
            uri = null;
            if (uriString != null) {
                try {
                    uri = Uri.parse(uriString);
                } catch (ParseException unused) {
                    return null;
                }
            }
        }
        return uri;
    }
}
