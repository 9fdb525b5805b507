/*
 * Minimal IInterface holder pairing a binder with a descriptor string. asBinder returns the
 * binder, and only subclasses or package code can construct it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class Utf8SafeUnpairedSurrogateException implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    protected Utf8SafeUnpairedSurrogateException(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }
}
