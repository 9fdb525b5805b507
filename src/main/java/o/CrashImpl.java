/*
 * ICrash implementation with two methods. One switches automatic crash collection and saves the
 * switch through SharedPrefUtil. The other throws deliberately, so the crash handling can be
 * exercised.
 */
package o;

import android.content.Context;
import android.widget.Toast;

import com.huawei.agconnect.crash.ICrash;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;

import hooks.android.StringTable;

/**
 * 崩溃impl类
 */
public class CrashImpl implements ICrash{
    @Override
    public void enableCrashCollection(boolean enable) {
        //设置是否启用自动收集功能
        app.CrashConfig.getInstance().enableCrashCollection = enable;
        // The flag is set through app.CrashConfig.getInstance(), but the value saved is read back
        // from the static app.CrashConfig.instance. If that field is null, nothing is persisted.
        CrashConfig config = CrashConfig.getInstance();
        //更新配置
        app.CrashConfig settings = app.CrashConfig.instance;
        if(null != settings){
            config.prefUtil.put(StringTable.get(27183), StringTable.get(27184), Boolean.class, settings.enableCrashCollection, DefaultCrypto.class);
        }
    }

    /**
     * 抛出一个异常
     *
     * @param context 上下文
     */
    @Override
    public void createException(Context context) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        //检测是否已安装崩溃处理器，未安装时提示
        if(!CrashHandler.class.getName().equals(handler.getClass().getName())){
            // The toast appears only when the default handler's class name differs from
            // CrashHandler's. The NullPointerException below is thrown in either case.
            Toast.makeText(context, StringTable.get(27181), Toast.LENGTH_SHORT).show();
        }
        //报错
        throw new NullPointerException(StringTable.get(27182));
    }
}
