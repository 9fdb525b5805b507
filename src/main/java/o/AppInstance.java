/*
 * Abstract handle to one app instance that exposes its context, config, id and typed services; the
 * static methods hand setup and lookup to AppInstanceManager, so init must run before getInstance
 * can find anything.
 */
package o;

import android.content.Context;
import android.util.Log;

import hooks.android.w;

public abstract class AppInstance {
    public abstract Context getContext();

    public abstract InstanceConfig getConfig();

    public abstract String getId();

    public abstract <T> T getService(Class<? super T> cls);

    public static void init(Context context) {
        // Locking on the class makes concurrent init calls run one at a time.
        synchronized (AppInstance.class) {
            Log.i(w.a(8074), w.a(8075));
            AppInstanceManager.init(context);
        }
    }

    public static AppInstance getInstance() {
        return AppInstanceManager.getInstance();
    }

    public static AppInstance getInstance(InstanceConfig config) {
        return AppInstanceManager.getInstance(config);
    }
}
