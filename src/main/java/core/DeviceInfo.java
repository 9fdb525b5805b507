package core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The device, network, storage and app facts that DeviceInfoCollector gathers in one pass.
 */
public final class DeviceInfo {
    public String uniqueId;
    public String deviceModel;
    public String secondaryValue;
    public String osVersion;
    public boolean rooted;
    public String screenResolution;
    public boolean globalSettingChecked;
    public boolean systemCheck;
    public String combinedLookupValues;
    public String singleLookupValues;
    public String restrictedLookupValues;
    public boolean wifiConnected;
    public String wifiInfo;
    public String wifiMacAddress;
    public String ipAddress;
    public boolean mobileDataConnected;
    public int activeProcessCount;
    public int installedPackageCount;
    public int rootStorageFreePercent;
    public int externalStorageFreePercent;
    public int memoryUsagePercent;
    public int availableMemoryPercent;
    public String locale;
    public int cpuUsagePercent;
    public String orientationValue;
    public int batteryPercent;
    public boolean systemDescription;
    public boolean featureAvailable;
    public boolean simReady;
    public String packageName;
    public String versionCode;
    public int appDetails;
    public String versionName;
    public String firstInstallDate;
    public String lastUpdateDate;
    public String signatureHash;
    public boolean debuggable;
    public boolean torchAvailable;

    /** The installed package's version code, or 0 when the package can't be read. */
    @SuppressWarnings("deprecation")
    public static int getNumericId(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The installed package's version name, or null when the package can't be read. */
    public static String getStringId(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    /**
     * The device-check values that the web login post carries under mc and scn when set. No code
     * in the tree sets them, so the post leaves both keys out.
     */
    public static String mc;
    public static String scn;

    public static String getMc() {
        return mc;
    }

    public static String getScn() {
        return scn;
    }

    /** The fingerprint of the app's signing certificate, as DeviceInfoCollector computes it. */
    public static String getFingerprint(Context context) {
        return DeviceInfoCollector.getSignatureHash(context);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
