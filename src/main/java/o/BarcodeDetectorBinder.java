/*
 * Binder interface to a barcode detector: detect and detectAll take a wrapped image plus zzp
 * metadata and return Barcode arrays, release takes no input, and every call can throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.vision.zzp;
import com.google.android.gms.vision.barcode.Barcode;

public interface BarcodeDetectorBinder
extends IInterface {
    public Barcode[] detect(IObjectWrapper image, zzp metadata) throws RemoteException;

    public void release() throws RemoteException;

    public Barcode[] detectAll(IObjectWrapper image, zzp metadata) throws RemoteException;
}
