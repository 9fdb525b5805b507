/*
 * A Handler subclass that exposes the standard Handler constructors and adds no behaviour.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class fillInBackStackRecord extends Handler {
    public fillInBackStackRecord(Looper looper) {
        super(looper);
    }

    public fillInBackStackRecord(Looper looper, Callback callback) {
        super(looper, callback);
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and fails if that
     * thread has none.
     */
    public fillInBackStackRecord() {}
}
