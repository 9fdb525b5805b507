package com.obdator.engine.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.obdator.engine.util.ConfigStore;
import com.obdator.engine.util.EngineConfig;
import com.obdator.engine.util.ProcessScanner;

/**
 * Collects device, storage, network, location and settings facts, mostly as plain strings or JSON
 * text. The root, emulator and privileged-state queries at the bottom pass straight through to
 * checks inherited from EngineConfig.
 */
final class SystemInfoProvider extends EngineConfig {

    // singleton
    private static SystemInfoProvider instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static SystemInfoProvider getInstance() {
        if (instance == null) {
            instance = new SystemInfoProvider();
        }
        return instance;
    }

    /**
     * Only KEYBOARD_NOKEYS gives false, so KEYBOARD_UNDEFINED is also reported as having a
     * keyboard.
     */
    public final boolean hasHardwareKeyboard(Context context) {
        return context.getResources().getConfiguration().keyboard !=
            Configuration.KEYBOARD_NOKEYS;
    }

    public final boolean hasTrackball(Context context) {
        return context.getResources().getConfiguration().navigation ==
            Configuration.NAVIGATION_TRACKBALL;
    }

    public final String getWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(
            StringTable.get(10246));
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getConnectionInfo can return null, and then no MAC address is reported.
        if (wifiInfo == null) {
            return null;
        }
        return wifiInfo.getMacAddress();
    }

    public final String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(
            StringTable.get(10247));
        // Wi-Fi being off gives null rather than an empty string, so callers must handle null.
        if (wifiManager.isWifiEnabled()) {
            return trimSsidQuotes(wifiManager.getConnectionInfo().getSSID());
        } else {
            return null;
        }
    }

    /**
     * A null SSID is returned unchanged. Otherwise the ends are cut only when the string both
     * starts and ends with the marker.
     */
    private String trimSsidQuotes(String ssid) {
        if (ssid != null
                && ssid.startsWith(StringTable.get(10245))
                && ssid.endsWith(StringTable.get(10245))) {
            // Exactly one character is cut from each end, so this assumes the marker is one
            // character wide.
            return ssid.substring(1, ssid.length()-1);
        }
        return ssid;
    }

    public final String getWifiSecurity(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(
            StringTable.get(10248));
        String wifiSecurity = null;
        if (wifiManager.isWifiEnabled()) {
            // Finds the saved configuration whose id equals the current connection's id. A null
            // list or no match leaves the result null.
            int netID = wifiManager.getConnectionInfo().getNetworkId();
            List<WifiConfiguration> networks = wifiManager.getConfiguredNetworks();
            if (networks != null) {
                for (WifiConfiguration network : networks) {
                    if (network.networkId == netID) {
                        wifiSecurity = getSecurityType(network);
                        break;
                    }
                }
            }
        }
        return wifiSecurity;
    }

    /**
     * Order matters: WPA_PSK is tested before the EAP and 802.1X bits, so a config allowing both
     * reports the first type. If neither is set, WEP key slot 0 being set or empty decides between
     * the last two labels.
     */
    private String getSecurityType(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
            return StringTable.get(10241);
        } else if (config.allowedKeyManagement.get(KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
            return StringTable.get(10244);
        } else {
            if (config.wepKeys[0] != null) {
                return StringTable.get(10242);
            } else {
                return StringTable.get(10243);
            }
        }
    }

    public final String getWifiBssid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(
            StringTable.get(10249));
        if (wifiManager.isWifiEnabled()) {
            return wifiManager.getConnectionInfo().getBSSID();
        }
        return null;
    }

    public final int getWifiRssi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(
            StringTable.get(10250));
        if (wifiManager.isWifiEnabled()) {
            // Gives 0 when Wi-Fi is off. A real RSSI is a negative dBm figure, so 0 stands apart
            // from any reading.
            return wifiManager.getConnectionInfo().getRssi();
        } else {
            return 0;
        }
    }

    public final long getExternalStorageTotal() {
        StatFs statFs = new StatFs(
            Environment.getExternalStorageDirectory().getPath());
        // The block size is widened to long before multiplying so the product cannot overflow int.
        // For example, 4096-byte blocks times 1,000,000 blocks is 4,096,000,000, which is past the
        // int range.
        return (long) statFs.getBlockSize() * statFs.getBlockCount();
    }

    public final long getExternalStorageAvailable() {
        StatFs statFs = new StatFs(
            Environment.getExternalStorageDirectory().getPath());
        return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
    }

    public final long getInternalStorageTotal() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return (long) statFs.getBlockSize() * statFs.getBlockCount();
    }

    public final long getInternalStorageAvailable() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
    }

    /**
     * Returns a JSON array string of every non-loopback, non-link-local IPv4 or IPv6 address on
     * all interfaces. Any exception ends the walk early and returns what was collected, or "[]" if
     * nothing was.
     */
    public final String getIpAddresses() {
        JSONArray ips = new JSONArray();
        try {
            Enumeration<NetworkInterface> interfaces =
                NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface itf = interfaces.nextElement();
                Enumeration<InetAddress> addresses = itf.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() &&
                            !address.isLinkLocalAddress() &&
                            (address instanceof Inet4Address ||
                             address instanceof Inet6Address)) {
                        ips.put(address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ips.toString();
    }

    public final String getDeviceModel() {
        final String phoneModel = Build.MODEL;
        // Models that begin with either prefix are all reported under one fixed name instead of
        // the raw model string.
        if (phoneModel.startsWith(StringTable.get(10251))
                || phoneModel.startsWith(StringTable.get(10252))) {
            return StringTable.get(10253);
        } else {
            return phoneModel;
        }
    }

    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Builds one summary string: the release, then the API level with an optional friendly name,
     * then the brand when it is non-empty. Only API levels 21, 22 and 23 get a friendly name.
     */
    public final String getOsDetails() {
        String friendly_version = StringTable.get(10262);
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.LOLLIPOP:
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                friendly_version = StringTable.get(10264);
                break;
            case Build.VERSION_CODES.M:
                friendly_version = StringTable.get(10263);
                break;
        }

        // The separator and friendly name are appended only when the name has any length.
        String version = friendly_version.length() > 0 ?
                StringTable.get(10266) + Build.VERSION.SDK_INT +
                    StringTable.get(10265) + friendly_version :
                StringTable.get(10266) + Build.VERSION.SDK_INT;

        String brand = Build.BRAND.length() > 0 ?
            StringTable.get(10265) + Build.BRAND :
            StringTable.get(10262);

        String os_details = StringTable.get(10267) + Build.VERSION.RELEASE +
            StringTable.get(10268) + version +
            brand +
            StringTable.get(10269);
        return os_details;
    }

    public final String getActiveNetworkJson(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
            StringTable.get(10254));
        // Fields are filled in order. A JSONException stops the filling, and the object is
        // returned as far as it got.
        NetworkInfo active = cm.getActiveNetworkInfo();
        JSONObject json = new JSONObject();
        try {
            json.put(StringTable.get(10255), active.getTypeName());
            json.put(StringTable.get(10256), active.getSubtypeName());
            json.put(StringTable.get(10257), active.getExtraInfo());
            json.put(StringTable.get(10258), active.isAvailable());
            json.put(StringTable.get(10259), active.isConnected());
            json.put(StringTable.get(10260), active.isRoaming());
            json.put(StringTable.get(10261), active.getState());
        } catch (JSONException e) {}
        return json.toString();
    }

    public final String getLocationJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            LocationManager locMgr = (LocationManager) context.getSystemService(
                StringTable.get(10270));
            // enabledOnly is true, so only an enabled provider is chosen. With none, or on any
            // exception, the JSON is returned as far as it was filled, "{}" at the least.
            String providerName = locMgr.getBestProvider(new Criteria(), true);
            if (providerName != null) {
                Location lastLoc = locMgr.getLastKnownLocation(providerName);
                json.put(StringTable.get(10271), lastLoc.getAccuracy());
                json.put(StringTable.get(10272), lastLoc.getAltitude());
                json.put(StringTable.get(10273), lastLoc.getLatitude());
                json.put(StringTable.get(10274), lastLoc.getLongitude());
                json.put(StringTable.get(10275), lastLoc.getProvider());
                json.put(StringTable.get(10276), lastLoc.getTime());
            }
        } catch (Exception e) {}
        return json.toString();
    }

    public final int getInstalledAppCount(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for no extra metadata. Only the size of the returned list is used.
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        return apps.size();
    }

    public final int getRunningProcessCount(Context context) {
        return ProcessScanner.collectPackageNames(context).size();
    }

    public final boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
            StringTable.get(10281));
        if (cm != null) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifi.isConnected();
        }
        return false;
    }

    /**
     * Reads three integers from the stored settings JSON. optInt gives 0 for a missing key, and
     * settings that fail to parse leave all three at 0.
     */
    public final Counters getCounters() {
        final Counters counters = new Counters();
        try {
            final JSONObject json = new JSONObject(ConfigStore.getSocketCountsJson());
            counters.tertiary = json.optInt(StringTable.get(10277));
            counters.secondary = json.optInt(StringTable.get(10278));
            counters.primary = json.optInt(StringTable.get(10279));
        } catch (JSONException e) {}
        return counters;
    }

    /**
     * Holder for the three settings counts. getSecondarySum adds secondary and tertiary, so 3 and
     * 4 give 7.
     */
    static class Counters {
        private int primary = 0;
        private int secondary = 0;
        private int tertiary = 0;

        public int getSecondarySum() {
            return secondary + tertiary;
        }

        public int getPrimary() {
            return primary;
        }
    }

    /**
     * The API level as a string, such as "23", unlike getOsVersion, which gives the release name.
     */
    public final String getSdkVersion() {
        return Build.VERSION.SDK;
    }

    public final String getSystemProperty() {
        return System.getProperty(StringTable.get(10280));
    }

    public final boolean isRootedDevice() {
        return isRooted();
    }

    public final boolean isEmulatorDevice() {
        return isEmulator();
    }

    public final boolean hasPrivilegedState(final Context context) {
        return isDebuggable(context);
    }

    public final String getPrivilegedState(final Context context) {
        return getUuid(context);
    }

    public final String getRootInfo() {
        return getSerial();
    }

}
