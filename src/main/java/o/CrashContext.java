/*
 * Eagerly created singleton that holds the Android Context and the latest EventBody for crash
 * reporting, plus two static helpers. getCrashDir finds or creates the crash folder under the
 * app's files directory. getExceptionType classifies a Throwable by its toString text.
 * CrashExecutor.init sets context, and ReportExceptionTask fills eventBody and writes it into the
 * folder that getCrashDir returns.
 */
package o;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.EventBody;

import java.io.File;

import hooks.android.StringTable;

/**
 * 崩溃上下文类
 */
public final class CrashContext {
    /**
     * 崩溃上下文实例
     */
    private static CrashContext instance = new CrashContext();
    /**
     * 崩溃上下文
     */
    public Context context;
    /**
     * 事件内容
     */
    EventBody eventBody;

    /**
     * 构造
     */
    private CrashContext() {
    }

    public static CrashContext getInstance() {
        return instance;
    }

    /**
     * 获得崩溃目录
     *
     * @param context 上下文
     * @return {@link File}
     */
    public static File getCrashDir(Context context) {
        // The folder name is a fixed table string followed by the StorageNaming suffix, so a
        // different suffix gives a different folder.
        String suffix = StorageNaming.getInstance().getDirSuffix();
        File filesDir = context.getFilesDir();
        StringBuilder nameBuilder = new StringBuilder()
                .append(StringTable.get(1465))
                .append(suffix);
        //获得崩溃目录路径
        File dir = new File(filesDir, nameBuilder.toString());
        // An existing directory is reused as is. mkdir creates only this last path level, and if
        // it fails an error is logged and null is returned to the caller.
        if (dir.exists() && dir.isDirectory()) {
            return dir;
        } else if (dir.mkdir()) {
            return dir;
        } else {
            //无法创建目录
            Logger.e(StringTable.get(1466), StringTable.get(1467));
            return null;
        }
    }

    /**
     * 获得异常类型
     *
     * @param throwable 异常
     * @return {@link String}
     */
    static String getExceptionType(Throwable throwable) {
        //获取抛出的异常字符串
        String str = throwable.toString();
        // The checks run in this order and the first match wins. Text that contains none of the
        // three strings gets the fourth string as the default type.
        if (str.contains(StringTable.get(1468))) {
            return StringTable.get(1468);
        } else if (str.contains(StringTable.get(1469))) {
            return StringTable.get(1469);
        } else {
            return str.contains(StringTable.get(1470)) ? StringTable.get(1470) : StringTable.get(1471);
        }
    }
}
