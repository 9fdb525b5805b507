/*
 * Prepares the shared log and metadata stores before crash tasks use them, and owns a
 * single-thread executor that runs tasks one at a time. init points LogStoreManager at a new
 * LogStore file and resets MetadataStore to an empty status map with no user id. It then deletes
 * any metadata file left on disk and finally stores the context in CrashContext for later reports.
 */
package o;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.log.UserMetadataManager;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.LogStore;
import app.LogStoreManager;
import app.MetadataStore;
import hooks.android.StringTable;

/**
 * 崩溃执行者类
 *
 */
public final class CrashExecutor {
    /**
     * 执行者实例
     */
    private static CrashExecutor instance = new CrashExecutor();
    /**
     * 执行者服务
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 初始化
     */
    public static void init(Context context) {
        LogStoreManager logManager = LogStoreManager.getInstance();
        // The LogStore file path joins a storage directory and a directory name, both derived from
        // the context.
        logManager.logStore = new LogStore(
                new File(LogStoreManager.getStorageDir(context), LogStoreManager.getDirName(context)));
        MetadataStore metadataStore = MetadataStore.getInstance();
        metadataStore.metadataManager = new UserMetadataManager();
        metadataStore.context = context;
        metadataStore.statusMap = new HashMap();
        metadataStore.userId = null;
        // The delete runs under the MetadataStore monitor, the same lock that MetadataPutTask and
        // UserIdSetTask hold while persisting, so their writes cannot interleave with the removal.
        synchronized (metadataStore) {
            File storageDir = MetadataStore.getStorageDir(metadataStore.context);
            String fileName = MetadataStore.getFileName(metadataStore.context);
            File file = new File(storageDir, fileName);
            if (file.exists() && !file.delete()) {
                Logger.e(StringTable.get(14216), StringTable.get(14217));
            }
        }
        CrashContext.getInstance().context = context;
    }

    public static CrashExecutor getInstance() {
        return instance;
    }

    /**
     * 构造执行者
     */
    private CrashExecutor() {
    }
}
