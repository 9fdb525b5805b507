/*
 * Single lazily created instance that holds a SharedPrefUtil; a class-level lock guards creation,
 * so concurrent first calls all get the same object.
 */
package o;

import com.huawei.agconnect.datastore.core.SharedPrefUtil;

public class SharedPrefHolder {
    private static SharedPrefHolder instance;
    SharedPrefUtil sharedPrefs = SharedPrefUtil.getInstance();

    public static SharedPrefHolder getInstance() {
        SharedPrefHolder holder;
        synchronized (SharedPrefHolder.class) {
            if (instance == null) {
                instance = new SharedPrefHolder();
            }
            holder = instance;
        }
        return holder;
    }

    private SharedPrefHolder() {
    }
}
