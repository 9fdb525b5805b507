/*
 * Process-wide singleton that copies the saved crash-collection switch from SharedPrefUtil into an
 * app.CrashConfig object. CrashImpl.enableCrashCollection writes a Boolean through the same
 * prefUtil field. load does nothing for a null argument, and it passes the object's current flag
 * as the default value when reading.
 */
package o;

import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;

import hooks.android.StringTable;

/**
 * 崩溃的配置
 */
public class CrashConfig {
    /**
     * 崩溃的配置实例
     */
    private static CrashConfig instance;
    /**
     * 共享偏好工具
     */
    SharedPrefUtil prefUtil;

    /**
     * 加载值
     *
     * @param settings 崩溃设置
     */
    public final void load(app.CrashConfig settings) {
        //如果崩溃设置不为空
        if (settings != null) {
            //那么就从prefUtil加载内容
            settings.enableCrashCollection = (Boolean)this.prefUtil.get(StringTable.get(31059), StringTable.get(31060), Boolean.class, settings.enableCrashCollection, DefaultCrypto.class);
        }

    }


    /**
     * 获取实例
     *
     * @return {@link CrashConfig}
     */
    public static CrashConfig getInstance() {
        // Locking on the class object makes the null check and the creation one step, so
        // concurrent first callers all receive the same instance.
        synchronized (CrashConfig.class) {
            if (instance == null) {
                //如果崩溃的配置实体为空，那么就实例化
                instance = new CrashConfig();
            }
            //返回
            return instance;
        }
    }


    /**
     * 构造崩溃配置
     */
    private CrashConfig() {
        //获得共享偏好设置
        this.prefUtil = SharedPrefUtil.getInstance();
    }


}
