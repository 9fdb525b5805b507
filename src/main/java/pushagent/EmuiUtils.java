/*
 * Static helpers that report device and app facts: whether the EMUI SDK level is positive, one
 * package's version code, the trimmed first line of a fixed file, and the app's data directory.
 * Each method catches and logs its own failures and returns -1, a fallback string or a possibly
 * empty path instead of throwing.
 */
package pushagent;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.support.log.HMSLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import hooks.android.w;

/**
 * EMUI utils.
 *
 */
public abstract class EmuiUtils {
    public static String valueEMUImain = null;

    /**
     * 判断是否为EMUI设备
     *
     * @return EMUI SDK版本号大于0时返回true
     */
    public static boolean isEmuiDevice() {
        int mIntEmuiCode = HwBuildEx.VERSION.EMUI_SDK_INT;
        HMSLog.d(w.a(1583), w.a(1582) + mIntEmuiCode);
        // The EMUI SDK code decides alone: 0 or any negative value gives false, 1 or more gives
        // true.
        if (mIntEmuiCode > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 返回指定应用的versionCode.
     * @param context context
     * @return versionCode，获取失败返回-1
     */
    public static long getVersionCode(Context context) {

        // -1 is kept when the lookup throws, for example when the package is not installed; the
        // int versionCode is widened to long.
        long versionCode = -1L;
        try {
            versionCode = context.getPackageManager().getPackageInfo(w.a(1584),
                    PackageManager.GET_CONFIGURATIONS).versionCode;

        } catch (Exception e) {
            HMSLog.e(w.a(1585), w.a(1586));
        }
        return versionCode;
    }

    /***
     *
     * 读取文件的第一行
     *
     * @return 去除首尾空白的第一行，读取失败返回默认值
     */

    public static String readFirstLine() {

        String mVersionCode = w.a(1587);
        // Try-with-resources closes the stream, reader and buffered reader on every exit,
        // including the early return of the trimmed line.
        try (InputStream fileInputStream = new FileInputStream(w.a(1588));
             Reader reader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
             BufferedReader br = new BufferedReader(reader)) {
            String line = br.readLine();
            // Only the first line is read; an empty file makes readLine return null and falls
            // through to the same fallback string that both catch blocks return.
            if (null != line) {
                return line.trim();
            }
        } catch (IOException e) {
            HMSLog.e(mVersionCode, w.a(1590));
            return w.a(1591);
        } catch (Exception e) {
            HMSLog.e(mVersionCode, w.a(1589) + e.getMessage());
            return w.a(1591);
        }

        return w.a(1591);
    }

    /**
     * 返回 data 目录.
     * @param context context
     * @return data 目录
     */
    public static String getDataDirectory(Context context) {
        String directory;
        // From API 24 the path comes from device-protected storage, which is readable before the
        // user unlocks the device; the empty-string concatenation turns the File into its path.
        // Older levels use the parent of the files directory.
        if (Build.VERSION.SDK_INT >= 24) {
            Context storedContext = context.createDeviceProtectedStorageContext();
            directory = storedContext.getDataDir() + "";
        } else {
            directory = context.getFilesDir().getParent();
        }
        // An empty directory is only logged and still returned, so callers must check it.
        if (TextUtils.isEmpty(directory)) {
            HMSLog.e(w.a(1592), w.a(1593));
        }
        return directory;
    }
}
