package o;

import android.content.Context;

/**
 * Names the crash folders of this process: the app's main process keeps the plain folder, any
 * other process gets a suffix of its own, so two processes never share crash files.
 */
public final class StorageNaming {
    private static final StorageNaming instance = new StorageNaming();

    public static StorageNaming getInstance() {
        return instance;
    }

    public String getDirSuffix() {
        Context context = CrashContext.getInstance().context;
        String process = context == null ? null : ProcessNameUtil.getProcessName(context);
        if (process == null || process.equals(context.getPackageName())) {
            return "";
        }
        return "_" + Integer.toHexString(process.hashCode());
    }

    private StorageNaming() {
    }
}
