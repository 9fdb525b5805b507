/*
 * Tests the device against a fixed series of environment checks, logs the one that matched, and
 * returns true at the first match. On API 27 and above, only the EMUI STP status check runs, and
 * an exception from it is logged and gives false. Below 27, it checks in order: a file in a list
 * of directories, a system property against a fixed value, emulator-like build fields, a substring
 * of Build.TAGS, and a second file.
 */
package o;

import android.os.Build;
import android.util.Log;

import java.io.File;

import hooks.android.StringTable;

public final class DeviceChecker {
    public static boolean isSuspiciousDevice() {
        String tag = StringTable.get(11);
        if (Build.VERSION.SDK_INT >= 27) {
            try {
                if (EmuiSecurityCheck.isStpEnabled()) {
                    Log.e(tag, StringTable.get(12));
                    return true;
                }
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder(StringTable.get(13));
                sb.append(e.getMessage());
                Log.e(tag, sb.toString());
            }
        } else {
            if (hasFileInSystemPaths(StringTable.get(14))) {
                Log.e(tag, StringTable.get(15));
                return true;
            } else if (StringTable.get(17).equals(ReflectionUtils.getSystemProperty(StringTable.get(16)))) {
                Log.e(tag, StringTable.get(18));
                return true;
            } else if (isEmulator()) {
                Log.i(tag, StringTable.get(19));
                return true;
            } else {
                String tags = Build.TAGS;
                if (tags != null && tags.contains(StringTable.get(20))) {
                    Log.i(tag, StringTable.get(21));
                    return true;
                } else if (hasFileInSystemPaths(StringTable.get(22))) {
                    Log.e(tag, StringTable.get(23));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches when hardware, fingerprint or model contains one of the table strings, or the
     * product equals str. str serves both as a model substring and as an exact product name. Any
     * exception is logged and gives false.
     */
    private static boolean isEmulator() {
        String str = StringTable.get(1);
        try {
            return Build.HARDWARE.contains(StringTable.get(2)) || Build.FINGERPRINT.contains(StringTable.get(3))
                    || Build.MODEL.contains(str) || Build.MODEL.contains(StringTable.get(4))
                    || Build.MODEL.contains(StringTable.get(5)) || Build.MODEL.contains(StringTable.get(6))
                    || str.equals(Build.PRODUCT);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder(StringTable.get(7));
            sb.append(e.getMessage());
            Log.e(StringTable.get(8), sb.toString());
        }
        return false;
    }

    /**
     * Splits a table string into directories (String.split takes a regular expression), joins each
     * with File.separator and the name, and returns true for the first path that exists.
     */
    private static boolean hasFileInSystemPaths(String str) {
        for (String path : StringTable.get(9).split(StringTable.get(10))) {
            StringBuilder sb = new StringBuilder();
            sb.append(path);
            sb.append(File.separator);
            sb.append(str);
            if (new File(sb.toString()).exists()) {
                return true;
            }
        }
        return false;
    }
}
