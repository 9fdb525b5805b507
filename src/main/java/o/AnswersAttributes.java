/*
 * Starts background work as a Task and reads a boolean flag from the app's manifest meta-data. On
 * API 29 or newer, createTask runs a NotificationDelegateTask on the given executor with a task
 * source and returns that source's task. On older versions it returns a task already completed
 * with a null result. getMetaDataFlag returns true when the package manager, the package entry or
 * the key is missing.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.Executor;

import hooks.android.StringTable;

final class AnswersAttributes {
    static Task<Void> createTask(Executor executor, Context context, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            PagerTitleStrip taskSource = new PagerTitleStrip<>();
            executor.execute(new NotificationDelegateTask(context, enabled, taskSource));
            return taskSource.getTask();
        }
        TaskImpl<Void> immediateTask = new TaskImpl<>();
        immediateTask.setResult(null);
        return immediateTask;
    }

    static boolean getMetaDataFlag(Context context) {
        String str = StringTable.get(14860);
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle is not
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey(str)) {
                    return applicationInfo.metaData.getBoolean(str);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the default
        }
        return true;
    }
}
