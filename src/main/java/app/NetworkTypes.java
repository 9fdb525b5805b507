/*
 * Classifies the active network connection into a label string. Without a Context or the
 * permission, with no connectivity service, or with no connected active network, it returns the
 * default label. Wi-Fi, proxy and ethernet each map to a fixed label, other non-mobile types get a
 * generic one, and mobile connections are bucketed by their subtype.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import hooks.android.StringTable;

public final class NetworkTypes {
    public static String getNetworkType(Context context) {
        String tag = StringTable.get(16339);
        String networkType = StringTable.get(16340);
        // A checkPermission result of 0 is PackageManager.PERMISSION_GRANTED; any other result
        // falls through to the warning at the end.
        if (context != null && context.getPackageManager().checkPermission(StringTable.get(16341), context.getPackageName()) == 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.get(16342));
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork == null) {
                    return networkType;
                }
                if (!activeNetwork.isConnected()) {
                    return networkType;
                }
                // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE.
                if (activeNetwork.getType() == 1) {
                    return StringTable.get(16343);
                }
                if (activeNetwork.getType() == 0) {
                    networkType = activeNetwork.getSubtypeName();
                    AppLog.info(tag, new StringBuilder(StringTable.get(16344)).append(networkType).toString());
                    // Subtypes are TelephonyManager network-type codes. Codes 1, 2, 4, 7 and 11
                    // share one label, the nine codes in the next group share another, and 13,
                    // NETWORK_TYPE_LTE, has its own.
                    switch (activeNetwork.getSubtype()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            return StringTable.get(16349);
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            return StringTable.get(16350);
                        case 13:
                            return StringTable.get(16348);
                        default:
                            // An unlisted subtype gets the second group's label if its name
                            // matches any of three constants; otherwise its own name is returned,
                            // so a subtype named "XYZ" returns "XYZ".
                            return (networkType.equalsIgnoreCase(StringTable.get(16345)) || networkType.equalsIgnoreCase(StringTable.get(16346)) || networkType.equalsIgnoreCase(StringTable.get(16347))) ? StringTable.get(16350) : networkType;
                    }
                }
                // Type 16 is ConnectivityManager.TYPE_PROXY and type 9 is TYPE_ETHERNET; any other
                // type logs its number and gets a generic label.
                if (activeNetwork.getType() == 16) {
                    AppLog.warn(tag, StringTable.get(16351));
                    return StringTable.get(16352);
                } else if (activeNetwork.getType() == 9) {
                    AppLog.info(tag, StringTable.get(16353));
                    return StringTable.get(16354);
                } else {
                    AppLog.info(tag, new StringBuilder(StringTable.get(16355)).append(activeNetwork.getType()).toString());
                    return StringTable.get(16356);
                }
            }
            return networkType;
        }
        AppLog.warn(tag, StringTable.get(16357));
        return networkType;
    }
}
