/*
 * Finds the current process name from up to three sources, in order. First is
 * Application.getProcessName on API 28 or later, then a static method located by reflection, then
 * a search of the ActivityManager's running processes for this pid. A later source is tried only
 * when the earlier ones gave null. If all of them fail, a fixed default string is returned.
 */
package o;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.huawei.agconnect.common.api.Logger;

import java.lang.reflect.Method;
import java.util.Iterator;

import hooks.android.StringTable;

/**
 *
 * 进程名称util
 */
public final class ProcessNameUtil {
    public static String getProcessName(Context context) {
        String processName;
        // An exception anywhere in the chain skips the remaining sources and falls through to the
        // default.
        try {
            //如果当前版本为28以上
            if (Build.VERSION.SDK_INT >= 28) {
                //用当前进程名称赋值
                processName = Application.getProcessName();
            } else {
                //否则用null赋值
                processName = null;
            }
            //如果当前名称为空
            if (processName == null) {
                processName = getProcessNameFromReflection();
            }

            if (processName == null) {
                processName = getProcessNameFromActivityManager(context);
            }

            if (processName != null) {
                return processName;
            }
        } catch (Exception e) {
            //忽略，返回默认名称
        }

        //未获取到进程名称时返回默认值
        return StringTable.get(27283);
    }


    /**
     * 从活动管理器获取进程名称
     *
     * @param context 上下文
     * @return {@link String}
     */
    private static String getProcessNameFromActivityManager(Context context) {
        // Exceptions, including a null list from getRunningAppProcesses, are logged at debug level
        // and turned into null.
        try {
            //获得当前进程id
            int pid = android.os.Process.myPid();
            //获取活动管理器，将当前的所有进程的信息都拿到
            Iterator iterator = ((ActivityManager) context.getSystemService(StringTable.get(27276))).getRunningAppProcesses().iterator();
            ActivityManager.RunningAppProcessInfo info;
            // The loop advances until an entry's pid equals this process's pid. Reaching the end
            // without a match returns null.
            do {
                //如果没有更多元素
                if (!iterator.hasNext())
                    //返回null
                    return null;
            } while(((ActivityManager.RunningAppProcessInfo) (info = (ActivityManager.RunningAppProcessInfo) iterator.next())).pid != pid);

            //返回进程名
            return info.processName;
        } catch (Exception e) {
            //没有名称
            Logger.d(StringTable.get(27277), StringTable.get(27278));
            return null;
        }
    }

    /**
     * 从反射中获取processName
     *
     * @return {@link String}
     */
    private static String getProcessNameFromReflection() {
        String processName = null;

        // The class is loaded through the Application class loader without being initialized. Its
        // method is made accessible and invoked as a static method with a null receiver.
        try {
            //载入类
            Class<?> clazz = Class.forName(StringTable.get(27279), false, Application.class.getClassLoader());
            //获得方法
            Method method = clazz.getDeclaredMethod(StringTable.get(27280));
            //设置
            method.setAccessible(true);
            Object result = method.invoke((Object) null);
            // A result that is not a String leaves processName null, so the caller moves on to the
            // ActivityManager lookup.
            if (result instanceof String) {
                processName = (String) result;
            }

            return processName;
        } catch (Exception e) {
            //没有进程
            Logger.d(StringTable.get(27281), StringTable.get(27282));
            return null;
        }
    }
}
