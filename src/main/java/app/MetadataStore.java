/*
 * Singleton that keeps a user id and a key-value status map in memory and passes them on through a
 * UserMetadataManager. syncMetadata copies the current user id and status entries into the
 * manager, and persist writes the manager's JSON to a file in the metadata directory. The public
 * context, statusMap and metadataManager fields must be assigned before these methods run, since
 * each method dereferences them. Every instance method shown synchronises on the instance.
 */
package app;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.StatusInfo;
import com.huawei.agconnect.crash.internal.log.UserMetadataManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

import o.BufferedSinkWrapper;
import o.FileStreams;
import o.StorageNaming;

import okio.BufferedSink;
import okio.Sink;

public final class MetadataStore {
    private static MetadataStore INSTANCE = new MetadataStore();
    public UserMetadataManager metadataManager;
    public String userId;
    public Context context;
    public Map<String, String> statusMap;

    public static String getKeyPrefix(Context context) {
        StringBuilder sb = new StringBuilder(StringTable.get(19588));
        sb.append(ContextTags.getTag(context));
        sb.append(StringTable.get(19589));
        return sb.toString();
    }

    /**
     * The name of the file that persist writes.
     */
    public static String getFileName(Context context) {
        StringBuilder sb = new StringBuilder(StringTable.get(19590));
        sb.append(ContextTags.getTag(context));
        sb.append(StringTable.get(19591));
        return sb.toString();
    }

    /**
     * Returns the directory if it already exists; otherwise it creates only the last level with
     * mkdir, and if that fails it logs and returns null.
     */
    public static File getStorageDir(Context context) {
        String valueOf = StorageNaming.getInstance().getDirSuffix();
        File filesDir = context.getFilesDir();
        StringBuilder sb = new StringBuilder(StringTable.get(19584));
        sb.append(valueOf);
        File file = new File(filesDir, sb.toString());
        if (file.exists() && file.isDirectory()) {
            return file;
        }
        if (file.mkdir()) {
            return file;
        }
        Logger.e(StringTable.get(19585), StringTable.get(19586));
        return null;
    }

    /**
     * Builds the same name as getFileName, inline. FileNotFoundException and IOException are only
     * logged, while any other throwable closes the sink and is rethrown. The JSON is written in
     * the platform's default charset.
     */
    public final void persist() {
        synchronized (this) {
            File storageDir = getStorageDir(this.context);
            Context context = this.context;
            StringBuilder sb = new StringBuilder(StringTable.get(19590));
            sb.append(ContextTags.getTag(context));
            sb.append(StringTable.get(19591));
            File file = new File(storageDir, sb.toString());
            BufferedSink output = null;
            try {
                Sink rawOutput = FileStreams.openOutput(file);
                Preconditions.checkNotNull(rawOutput, StringTable.get(19592));
                output = (BufferedSink) new BufferedSinkWrapper(rawOutput);
                output.writeString(this.metadataManager.toJsonString(), Charset.defaultCharset());
            } catch (FileNotFoundException unused) {
                Logger.e(StringTable.get(19595), StringTable.get(19596));
            } catch (IOException unused2) {
                Logger.e(StringTable.get(19593), StringTable.get(19594));
            } catch (Throwable th) {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException unused3) {
                        Logger.e(StringTable.get(19599), StringTable.get(19600));
                    }
                }
                throw th;
            }
            // Reached after a normal write or after a logged failure, so closing here releases the
            // sink on both paths.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException unused4) {
                    Logger.e(StringTable.get(19597), StringTable.get(19598));
                }
            }
        }
    }

    /**
     * Returns a new list with one StatusInfo per map entry, in the map's iteration order; an empty
     * map gives an empty list.
     */
    public final List<StatusInfo> toStatusInfoList() {
        List<StatusInfo> arrayList;
        synchronized (this) {
            arrayList = new ArrayList<>();
            for (Map.Entry<String, String> entry : this.statusMap.entrySet()) {
                StatusInfo statusInfo = new StatusInfo();
                statusInfo.setKey(entry.getKey());
                statusInfo.setValue(entry.getValue());
                arrayList.add(statusInfo);
            }
        }
        return arrayList;
    }

    public static MetadataStore getInstance() {
        return INSTANCE;
    }

    public final String getUserId() {
        String str;
        synchronized (this) {
            str = this.userId;
        }
        return str;
    }

    /**
     * Calls toStatusInfoList while already holding the lock, which works because Java monitors are
     * reentrant.
     */
    public final void syncMetadata() {
        synchronized (this) {
            String str = this.userId;
            List<StatusInfo> statusInfoList = toStatusInfoList();
            this.metadataManager.setStatusInfos(statusInfoList);
            this.metadataManager.setUserId(str);
        }
    }

    /**
     * Null maps to a table string. Otherwise surrounding whitespace is trimmed and at most 1024
     * characters are kept, so a value that is still 1500 characters after trimming keeps its first
     * 1024.
     */
    public static String truncateValue(String str) {
        if (str == null) {
            return StringTable.get(19587);
        }
        String trim = str.trim();
        return trim.length() > 1024 ? trim.substring(0, 1024) : trim;
    }

    private MetadataStore() {
    }
}
