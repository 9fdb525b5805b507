/*
 * Builds Crashlytics process details for the running app. getRunningProcesses asks ActivityManager
 * for the running processes, keeps those that share the app's uid, and maps each one to a
 * ProcessDetails with its name, pid, importance and a default-process flag. getCurrentProcessInfo
 * picks the entry whose pid matches this process. When there is no match, it builds a fallback
 * through createProcessInfo using the best process name the platform version offers. All three
 * methods are static and keep no state.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import hooks.android.StringTable;

public final class ProcessInfoHelper {
    public static final ProcessInfoHelper INSTANCE = new ProcessInfoHelper();

    private ProcessInfoHelper() {}

    public static List<CrashlyticsReport.Session.Event.Application.ProcessDetails> getRunningProcesses(Context context) {
        String paramName = StringTable.get(17031);
        CardChangePinActivity.getCharacterSetECIByName((Object) context, paramName);
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(StringTable.get(17032));
        // A missing service, or one of another type, becomes null, which leads to an empty process
        // list instead of a crash.
        if (!(systemService instanceof ActivityManager)) {
            systemService = null;
        }
        ActivityManager activityManager = (ActivityManager) systemService;
        // getRunningAppProcesses can return null; that case is replaced by an empty list below.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        Iterable iterable;
        if (runningAppProcesses != null) {
            iterable = runningAppProcesses;
        } else {
            iterable = EmptyList.INSTANCE;
        }
        CardChangePinActivity.getCharacterSetECIByName((Object) iterable, paramName);
        Iterable collected = (List) CollectionUtils.valueOf(iterable, (Collection) new ArrayList());
        Collection arrayList = new ArrayList();
        for (Object next : collected) {
            // Only processes with the app's uid are kept. For example, with an app uid of 10123,
            // an entry with uid 10050 is dropped.
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                arrayList.add(next);
            }
        }
        List list = (List) arrayList;
        CardChangePinActivity.getCharacterSetECIByName((Object) list, paramName);
        // Sized to the filtered list, since exactly one ProcessDetails is made for each process.
        Collection arrayList2 = new ArrayList(list.size());
        for (Object next2 : list) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) next2;
            String infoProcessName = runningAppProcessInfo.processName;
            // The default-process flag comes from checking this entry's name against the
            // application's declared process name.
            CrashlyticsReport.Session.Event.Application.ProcessDetails processInfo = CrashlyticsReport.Session.Event.Application.ProcessDetails.builder().setProcessName(infoProcessName).setPid(runningAppProcessInfo.pid).setImportance(runningAppProcessInfo.importance).setDefaultProcess(CardChangePinActivity.getCharacterSetECIByName((Object) infoProcessName, (Object) processName)).build();
            arrayList2.add(processInfo);
        }
        return (List) arrayList2;
    }

    public static CrashlyticsReport.Session.Event.Application.ProcessDetails getCurrentProcessInfo(Context context) {
        // Starts as a fixed table string. It is passed to the checks below, and it becomes the
        // fallback's process name when no newer API supplies one.
        String processName = StringTable.get(17029);
        Object match;
        CardChangePinActivity.getCharacterSetECIByName((Object) context, processName);
        int myPid = android.os.Process.myPid();
        List<CrashlyticsReport.Session.Event.Application.ProcessDetails> runningProcesses = getRunningProcesses(context);
        Iterable iterable = runningProcesses;
        Iterator it = iterable.iterator();
        while (true) {
            // Running out of entries without a pid match leaves match null, which triggers the
            // fallback below.
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            if (((CrashlyticsReport.Session.Event.Application.ProcessDetails) next).getPid() == myPid) {
                match = next;
                break;
            }
        }
        CrashlyticsReport.Session.Event.Application.ProcessDetails processInfo = (CrashlyticsReport.Session.Event.Application.ProcessDetails) match;
        if (processInfo != null) {
            return processInfo;
        }
        // API 33 and up use Process.myProcessName. API 28 to 32 use Application.getProcessName and
        // keep the table string if that returns null. Older versions always keep the table string.
        if (Build.VERSION.SDK_INT >= 33) {
            String myProcessName = android.os.Process.myProcessName();
            CardChangePinActivity.values((Object) myProcessName, processName);
            processName = myProcessName;
        } else if (Build.VERSION.SDK_INT >= 28) {
            String applicationProcessName = Application.getProcessName();
            if (applicationProcessName != null) {
                processName = applicationProcessName;
            }
        }
        // Mask 12 has bit 4 set but not bit 2 (12 & 2 = 0, 12 & 4 = 4). So pid stays myPid and
        // importance is forced to 0.
        return createProcessInfo(processName, myPid, 0, 12);
    }

    public static CrashlyticsReport.Session.Event.Application.ProcessDetails createProcessInfo(String processName, int pid, int importance, int defaultsMask) {
        // Bits 2 and 4 of the mask reset pid and importance to 0
        if ((defaultsMask & 2) != 0) {
            pid = 0;
        }
        if ((defaultsMask & 4) != 0) {
            importance = 0;
        }
        String paramName = StringTable.get(17030);
        CardChangePinActivity.getCharacterSetECIByName((Object) processName, paramName);
        // Entries built here are never marked as the default process.
        CrashlyticsReport.Session.Event.Application.ProcessDetails processDetails = CrashlyticsReport.Session.Event.Application.ProcessDetails.builder().setProcessName(processName).setPid(pid).setImportance(importance).setDefaultProcess(false).build();
        CardChangePinActivity.values((Object) processDetails, paramName);
        return processDetails;
    }
}
