package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.vision.zzf;

import o.BarcodeDetectorBinder;

/**
 * A binder interface that creates the remote detector from the wrapped context and its options.
 */
public interface RemoteCreator extends IInterface {
    BarcodeDetectorBinder create(IObjectWrapper iObjectWrapper, zzf options) throws RemoteException;
}
