package core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.solrotro.android.utils.AndroidSystemUtils;
import com.solrotro.android.utils.DeviceRootStatus;
import com.solrotro.android.utils.UIUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import hooks.android.StringTable;

/**
 * Static probes for device, network, storage and app facts. loadDeviceInfo gathers them all off
 * the main thread into one DeviceInfo.
 */
public final class DeviceInfoCollector {

    /**
     * Compiled once. getIpAddress returns the first non-loopback, upper-cased address that matches
     * it.
     */
    private static final Pattern addressPattern;
    private static String tertiaryValue = null;
    private static String secondaryValue = null;
    private static String primaryValue = null;

    static {
        // The table must be loaded before any lookup, including the pattern compiled just below,
        // so this line stays first in the initializer.
        StringTable.load(DeviceInfoCollector.class, 170);
        addressPattern = Pattern.compile(StringTable.get(3194));
    }

    /**
     * If reading the model throws, the fallback string is returned. If the replacement throws, the
     * raw, untrimmed model is returned.
     */
    public static String getSanitizedModel() {
        String defaultName = StringTable.get(3195);
        String model;
        try {
            model = getDeviceModel();
        } catch (Exception ignored) {
            return defaultName;
        }
        try {
            defaultName = model
                    .replaceAll(StringTable.get(3196), defaultName)
                    .trim();
        } catch (Exception ignored) {
            defaultName = model;
        }
        return defaultName;
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + StringTable.get(3197) + Build.MODEL;
    }

    /**
     * Runs on the shared thread pool, so concurrent calls run in parallel rather than queuing. The
     * listener is called on the main thread, and never when collection failed.
     */
    public static void loadDeviceInfo(ResultListener resultListener) {
        DeviceInfoTask deviceInfoTask = new DeviceInfoTask(resultListener);
        deviceInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    static boolean isTorchAvailable(Context context) {
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(StringTable.get(3202));
        if (!Build.MODEL.equals(StringTable.get(3203))) {
            return false;
        }
        List<Sensor> list = sensorManager
                .getSensorList(Sensor.TYPE_ALL);
        return list.isEmpty();
    }

    /**
     * Any failure, including missing Wi-Fi network info, yields false.
     */
    private static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringTable.get(3227));
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
            return networkInfo.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Each field re-reads the connection info. Any failure returns null rather than a partly built
     * string.
     */
    private static String getWifiInfo(Context context) {
        try {
            WifiManager wifiManager = (WifiManager)
                    context.getSystemService(StringTable.get(3204));
            String ssid = wifiManager.getConnectionInfo().getSSID();
            String v = wifiManager.getConnectionInfo().getBSSID();
            String rssi = StringTable.get(3205) + wifiManager.getConnectionInfo().getRssi();

            return StringTable.get(3206) + ssid
                    + StringTable.get(3207) + v +
                    StringTable.get(3208) + rssi + StringTable.get(3209);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns false both when the feature is absent and when the lookup throws. The failure is
     * logged only when logging is enabled, with a second message used if the first is empty.
     */
    private static boolean hasFeature(Context context) {
        String featureName = StringTable.get(3210);
        try {
            return context.getPackageManager().hasSystemFeature(featureName);
        } catch (Throwable e) {
            if (com.solrotro.android.application.GBApplication.isLoggingEnabled()) {
                String error = StringTable.get(3211);
                if (TextUtils.isEmpty(error)) {
                    error = StringTable.get(3212);
                }
                Log.d(StringTable.get(3213), error);
            }
        }
        return false;
    }

    public static String getOsVersionSanitized() {
        String defaultName = StringTable.get(3214);
        String version;
        try {
            version = Build.VERSION.RELEASE;
        } catch (Exception ignored) {
            return defaultName;
        }
        try {
            defaultName = version.replaceAll(StringTable.get(3215), defaultName)
                    .trim();
        } catch (Exception ignored) {
            defaultName = version;
        }
        return defaultName;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static int getBatteryPercent(Context context) {

        // With a null receiver this only returns the current sticky intent and registers nothing,
        // so there is nothing to unregister.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(StringTable
                .get(3216)));
        int level = batteryStatus.getIntExtra(StringTable.get(3217), -1);
        int scale = batteryStatus.getIntExtra(StringTable.get(3218), -1);
        // The float cast avoids integer division. For example, level 45 and scale 50 give 0.9,
        // which returns 90.
        float batteryPct = level / (float) scale;
        return (int) (batteryPct * 100);
    }

    private static boolean isSimReady(Context context) {
        int simState;
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(StringTable.get(3223));
            simState = tm.getSimState();
        } catch (Throwable e) {
            if (com.solrotro.android.application.GBApplication.isLoggingEnabled()) {
                String string = StringTable.get(3224);
                if (TextUtils.isEmpty(string)) {
                    string = StringTable.get(3225);
                }
                Log.d(StringTable.get(3226), string);
            }
            return false;
        }
        return simState == TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * Checks only the active network's type, not whether it is connected. No active network, or
     * any error, gives false.
     */
    private static boolean isMobileDataConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringTable.get(3219));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Unlike isMobileDataConnected, this requires the active network to be connected and catches
     * nothing, so a failure reaches the caller.
     */
    static boolean isMobileNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringTable.get(3220));
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected() &&
                activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Formatted with an English locale so month and day names do not follow the device language.
     * Any failure returns null.
     */
    private static String formatLastUpdateDate(Context context) {
        String date = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context
                    .getPackageName(), 0);
            Date appDate = new Date(packageInfo.lastUpdateTime);
            String format = StringTable.get(3232);
            DateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            date = simpleDateFormat.format(appDate);
        } catch (Throwable e) {
        }
        return date;
    }

    /**
     * Only NameNotFoundException is caught here, so any other error reaches the caller.
     */
    private static String formatFirstInstallDate(Context context) {
        String format1 = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context
                    .getPackageName(), 0);
            final Date firstInstallDate = new Date(packageInfo.firstInstallTime);
            String format = StringTable.get(3228);
            DateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            format1 = simpleDateFormat.format(firstInstallDate);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return format1;
    }

    /**
     * Only the first signature is used. No signatures, or any error, gives null.
     */
    static String getSignatureHash(Context context) {

        String result = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context
                    .getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            result = StringTable.get(3236) + signatures[0].hashCode();
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * Returns the name of the first account whose type matches. Returns null when none matches or
     * the lookup throws.
     */
    public static String getAccountName() {
        try {

            AccountManager accountManager = (AccountManager) com.solrotro.android.application.GBApplication.getInstance().getApplicationContext()
                    .getSystemService(StringTable.get(3229));
            Account[] accounts = accountManager.getAccounts();
            if (accounts != null) {
                for (Account account : accounts) {
                    if (account.type.equals(StringTable.get(3230))) {
                        return account.name;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Any failure, including failing to create the WebView, gives null.
     */
    public static String getUserAgent(Activity activity) {
        String userAgent = null;
        try {
            WebView webView = new WebView(activity);
            WebSettings webSettings = webView.getSettings();
            userAgent = webSettings.getUserAgentString();
        } catch (Throwable e) {
        }
        return userAgent;
    }

    /**
     * A null process list counts as 0.
     */
    static int getNumOfActiveProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringTable.get(3238));
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        return procInfos != null ? procInfos.size() : 0;
    }

    /**
     * A null package list counts as 0.
     */
    static int getInstalledPackageCount(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        return packages != null ? packages.size() : 0;
    }

    static int getRootStorageFreePercent() {
        StatFs stat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // For example, 2,500 available of 10,000 blocks gives 25. Zero blocks gives a float NaN,
        // which casts to 0.
        return (int) (stat.getAvailableBlocksLong() * 100 / (float)
                stat.getBlockCountLong());
    }

    static int getExternalStorageFreePercent() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        return (int) (stat.getAvailableBlocksLong() * 100 / (float) stat
                .getBlockCountLong());
    }

    static int getAvailableMemoryPercent(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(StringTable.get(3235))).getMemoryInfo(mi);
        // Both values are cut to whole MiB before dividing. For example, 1,536 available of 3,072
        // MiB gives 50.
        long availableMegs = mi.availMem / 1048576L;
        long totalMegs = mi.totalMem / 1048576L;
        return (int) (100 * availableMegs / totalMegs);
    }

    static int getOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringTable.get(3237));
        Display display = windowManager.getDefaultDisplay();
        // Values 1 and 3 are the 90 and 270 degree rotation constants. Every other rotation counts
        // as portrait.
        if (display.getRotation() == 1 || display.getRotation() == 3) {
            return ScreenOrientation.LANDSCAPE;
        }
        return ScreenOrientation.PORTRAIT;
    }

    /**
     * Values are joined with no separator. A null result gives an empty string.
     */
    static String getRestrictedLookupValues(Context context) {
        StringBuilder sb = new StringBuilder();
        ArrayList<LookupEntry> entries = ContextLookup.find(context,
                new String[]{StringTable.get(3231)});
        if (entries != null) {
            for (LookupEntry entry : entries) {
                sb.append(entry.value);
            }
        }
        return sb.toString();
    }

    static String getCombinedLookupValues(Context context) {
        StringBuilder sb = new StringBuilder();
        ArrayList<LookupEntry> entries = ContextLookup.find(context,
                new String[]{StringTable.get(3233), StringTable.get(3234)});
        if (entries != null) {
            for (LookupEntry entry : entries) {
                sb.append(entry.value);
            }
        }
        return sb.toString();
    }

    static String getSingleLookupValues(Context context) {
        StringBuilder sb = new StringBuilder();
        ArrayList<LookupEntry> entries = ContextLookup.find(context,
                new String[]{StringTable.get(3198)});
        if (entries != null) {
            for (LookupEntry entry : entries) {
                sb.append(entry.value);
            }
        }
        return sb.toString();
    }

    static boolean isDebuggable(Context context) {
        // Tests only the debuggable bit of the application flags.
        return 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    static boolean isGlobalSettingChecked(Context context) {
        return AndroidSystemUtils.getGlobalSettingStatus(context) ==
                AndroidSystemUtils.SettingCheckStatus.CHECKED;
    }

    private static String getWifiMacAddress(Context context) {
        try {
            String serviceName = StringTable.get(3222);
            WifiManager wifiMan = (WifiManager) context.getSystemService(serviceName);
            return wifiMan.getConnectionInfo().getMacAddress();
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Interfaces and addresses are visited in the order the OS lists them. No match, or any error,
     * returns the fallback string.
     */
    private static String getIpAddress() {
        final String DEFAULT = StringTable.get(3221);
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress().toUpperCase();
                        boolean isMatch = addressPattern.matcher(sAddr).matches();
                        if (isMatch) {
                            return sAddr;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return DEFAULT;
    }

    private static int getMemoryUsagePercent() {

        long totalMem = 0;
        long freeMem = 0;
        try {
            Runtime info = Runtime.getRuntime();
            freeMem = info.freeMemory();
            totalMem = info.totalMemory();
        } catch (Exception e) {
        }
        return (int) (100 * freeMem / totalMem);
    }

    // Reads the counters twice, a short interval apart, and returns the busy share of that interval in percent.
    private static int getCpuUsagePercent() {

        float usage = 0;
        int SAMPLE_INTERVAL_MS = 360;
        String SPLIT_CHAR = StringTable.get(3199);
        String filePath = StringTable.get(3200);
        String openMode = StringTable.get(3201);

        RandomAccessFile reader = null;
        try {
            reader = new RandomAccessFile(filePath,
                    openMode);
            String load = reader.readLine();
            // Fields 2–4 and 6–8 are summed as busy time and field 5 as idle. Fields 0 and 1 are
            // not used.
            String[] toks = load.split(SPLIT_CHAR);
            long idle1 = Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) +
                    Long.parseLong(toks[4]) + Long.parseLong(toks[6]) +
                    Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            try {
                // An interrupted sleep is ignored, and the second sample is just taken early.
                Thread.sleep(SAMPLE_INTERVAL_MS);
            } catch (Exception ignored) {
            }
            // Rewinding and reading again gives the second sample through the same handle, without
            // reopening the file.
            reader.seek(0);
            load = reader.readLine();
            toks = load.split(SPLIT_CHAR);
            long idle2 = Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[2]) + Long.parseLong(toks[3]) +
                    Long.parseLong(toks[4]) + Long.parseLong(toks[6]) +
                    Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            // For example, busy time rising by 30 and idle by 90 gives 30 / 120 = 0.25, returned
            // as 25.
            usage = (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return (int) (usage * 100);
    }

    static String getFirstInstallDate(Context context) {
        return formatFirstInstallDate(context);
    }

    static String getLastUpdateDate(Context context) {
        return formatLastUpdateDate(context);
    }

    static String getPrimaryValue() {
        return primaryValue;
    }

    static String getTertiaryValue() {
        return tertiaryValue;
    }

    static String getSecondaryValue() {
        return secondaryValue;
    }

    public interface ResultListener {

        void onResult(DeviceInfo data);
    }

    // Builds a name-based UUID from the secure setting and either the device id or, failing that, the MAC address.
    public static String getUniqueId(Context context) {

        String tag = StringTable.get(3239);
        // This value stands in for every missing part, and it is also what a fully missing id is
        // compared against.
        String temp = StringTable.get(3240);

        String Settings_Secure;
        try {
            Settings_Secure = Settings.Secure.getString(context
                    .getContentResolver(), StringTable.get(3241)
            );
        } catch (Exception ex) {
            if (com.solrotro.android.application.GBApplication.isLoggingEnabled()) {
                String msg = StringTable.get(3242);
                Log.d(tag, TextUtils.isEmpty(msg) ? temp : msg);
            }
            Settings_Secure = null;
        }
        final String secureValue = (Settings_Secure != null) ? Settings_Secure : temp;

        String Telephony_Manager;
        try {
            Telephony_Manager =
                    ((TelephonyManager) context.getSystemService(StringTable.get(3243))).getDeviceId();
        } catch (Exception e) {
            if (com.solrotro.android.application.GBApplication.isLoggingEnabled()) {
                String msg = StringTable.get(3244);
                Log.d(tag, TextUtils.isEmpty(msg) ? temp : msg);
            }
            Telephony_Manager = null;
        }
        String deviceId = (Telephony_Manager != null) ? Telephony_Manager : temp;

        String address;
        try {
            address = ((WifiManager) context.getSystemService(StringTable.get(3245)))
                    .getConnectionInfo().getMacAddress();
        } catch (Exception ex) {
            if (com.solrotro.android.application.GBApplication.isLoggingEnabled()) {
                String msg = StringTable.get(3246);
                Log.d(tag, TextUtils.isEmpty(msg) ? temp : msg);
            }
            address = null;
        }
        final String rawDeviceId = (address != null) ? address : temp;

        String rawId;
        if (deviceId != null && !temp.equals(deviceId)) {
            rawId = secureValue + deviceId;
        } else {
            rawId = secureValue + rawDeviceId;
        }

        if (rawId != null && !(rawId.trim().equals(temp))) {
            UUID uuid;
            try {

                String charset = StringTable.get(3247);
                // nameUUIDFromBytes gives an MD5-based version 3 UUID, so the same inputs always
                // give the same id.
                uuid = UUID.nameUUIDFromBytes(rawId.getBytes(charset));
            } catch (UnsupportedEncodingException e) {
                // The platform default encoding may give different bytes for non-ASCII input, and
                // so a different id.
                uuid = UUID.nameUUIDFromBytes(rawId.getBytes());
            }
            return uuid.toString();
        }
        return null;
    }

    static final class DeviceInfoTask extends AsyncTask<Void, Void,
            DeviceInfo> {

        private ResultListener listener;

        private DeviceInfoTask(ResultListener listener) {
            this.listener = listener;
        }

        @Override
        protected final DeviceInfo doInBackground
                (Void... params) {
            return collectInfo();
        }

        @Override
        protected final void onPostExecute(DeviceInfo data) {
            super.onPostExecute(data);
            // A null result means collection failed, and the listener is then never called.
            if (listener != null && data != null) {
                listener.onResult(data);
            }
        }

        /**
         * Any Throwable from any probe discards the whole object and returns null, so one failing
         * probe loses every field. The CPU sample sleeps, so this blocks the worker thread for at
         * least that interval.
         */
        private static DeviceInfo collectInfo() {
            try {
                Context context = com.solrotro.android.application.GBApplication.getInstance().getApplicationContext();
                DeviceInfo data = new
                        DeviceInfo();
                data.uniqueId = getUniqueId(context);
                data.deviceModel = getDeviceModel();
                data.secondaryValue = getSecondaryValue();
                data.osVersion = getOsVersion();
                data.rooted = DeviceRootStatus.ROOTED ==
                        com.solrotro.android.application.GBApplication.getDeviceRootStatus();
                data.screenResolution = UIUtils.getScreenResolution(context);
                data.globalSettingChecked = isGlobalSettingChecked(context);
                data.systemCheck = AndroidSystemUtils.isSystemSettingEnabled(context);
                data.combinedLookupValues = getCombinedLookupValues(context);
                data.singleLookupValues = getSingleLookupValues(context);

                // When the flag is unset, the field is null rather than an empty string.
                if (o.TouchPolicy.isPrefFlagSet()) {
                    data.restrictedLookupValues = getRestrictedLookupValues(context);
                } else {
                    data.restrictedLookupValues = null;
                }
                data.wifiConnected = isWifiConnected(context);
                data.wifiInfo = getWifiInfo(context);
                data.wifiMacAddress = getWifiMacAddress(context);
                data.ipAddress = getIpAddress();
                data.mobileDataConnected = isMobileDataConnected(context);

                data.activeProcessCount = getNumOfActiveProcess(context);

                data.installedPackageCount = getInstalledPackageCount(context);

                data.rootStorageFreePercent = getRootStorageFreePercent();

                data.externalStorageFreePercent = getExternalStorageFreePercent();

                data.memoryUsagePercent = getMemoryUsagePercent();

                data.availableMemoryPercent = getAvailableMemoryPercent(context);

                data.locale = context.getResources().getConfiguration().locale.toString();
                data.cpuUsagePercent = getCpuUsagePercent();

                // Landscape takes the tertiary value and every other orientation takes the primary
                // value. Both can be null.
                if (ScreenOrientation.LANDSCAPE == getOrientation(context)) {
                    data.orientationValue = getTertiaryValue();
                } else {
                    data.orientationValue = getPrimaryValue();
                }

                data.batteryPercent = getBatteryPercent(context);

                data.systemDescription = AndroidSystemUtils.isGlobalSettingEnabled(context);

                data.featureAvailable = hasFeature(context);

                data.simReady = isSimReady(context);

                // If the package is not found, only packageName stays unset and the remaining
                // fields are still filled.
                try {
                    data.packageName = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).packageName;
                } catch (PackageManager.NameNotFoundException ignore) {
                }
                data.versionCode =
                        Integer.toString(com.solrotro.android.application.GBApplication.versionCode);
                data.appDetails = com.solrotro.android.application.GBApplication.getDeviceCode();
                data.versionName = com.solrotro.android.application.GBApplication.getVersionName();
                data.firstInstallDate = getFirstInstallDate(context);
                data.lastUpdateDate = getLastUpdateDate(context);
                data.signatureHash = getSignatureHash(context);
                data.debuggable = isDebuggable(context);

                data.torchAvailable = isTorchAvailable(context);
                data.mobileDataConnected = isMobileNetworkConnected(context);
                return data;
            } catch (Throwable e) {
                if (com.solrotro.android.application.GBApplication.isLoggingEnabled()) {
                    String error = StringTable.get(28249);
                    if (TextUtils.isEmpty(error)) {
                        error = StringTable.get(28250);
                    }
                    Log.d(StringTable.get(28251), error);
                }
            }
            return null;
        }
    }
}
