/*
 * Singleton that holds an optional LogStore and the naming helpers for its directory on disk;
 * readLogs drains that store under the manager's lock.
 */
package app;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.LogInfo;

import java.io.File;
import java.util.List;

import hooks.android.StringTable;

import o.StorageNaming;

public final class LogStoreManager {
    private static final LogStoreManager INSTANCE = new LogStoreManager();
    public LogStore logStore;

    public static String getDirName(Context context) {
        StringBuilder sb = new StringBuilder(StringTable.get(9046));
        sb.append(ContextTags.getTag(context));
        sb.append(StringTable.get(9047));
        return sb.toString();
    }

    /**
     * Uses mkdir, so the app's files directory must already exist. If a plain file already sits at
     * that path, mkdir also fails and the method returns null.
     */
    public static File getStorageDir(Context context) {
        String valueOf = StorageNaming.getInstance().getDirSuffix();
        File filesDir = context.getFilesDir();
        StringBuilder sb = new StringBuilder(StringTable.get(9048));
        sb.append(valueOf);
        File file = new File(filesDir, sb.toString());
        if (file.exists() && file.isDirectory()) {
            return file;
        }
        if (file.mkdir()) {
            return file;
        }
        Logger.e(StringTable.get(9049), StringTable.get(9050));
        return null;
    }

    public static LogStoreManager getInstance() {
        return INSTANCE;
    }

    /**
     * Maps a level number: 3 or lower gives 2, 4 gives 3, 5 gives 4, and anything above 5 gives 5,
     * so 7 yields 5.
     */
    public static int dcToAgc(int i) {
        if (i <= 3) {
            return 2;
        }
        if (i != 4) {
            return i != 5 ? 5 : 4;
        }
        return 3;
    }

    /**
     * Returns null, not an empty list, while no LogStore has been assigned.
     */
    public final List<LogInfo> readLogs() {
        synchronized (this) {
            LogStore logStore = this.logStore;
            if (logStore != null) {
                return logStore.readLogs();
            }
        }
        return null;
    }

    private LogStoreManager() {
    }
}
