package o;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote source of marker icons; each call may cross a process boundary and can throw RemoteException.
 */
public interface IconProvider extends IInterface {
    IObjectWrapper getIconFromResourceId(int i) throws RemoteException;

    IObjectWrapper getIconFromResourceName(String str) throws RemoteException;

    IObjectWrapper getIconFromPath(String str) throws RemoteException;

    IObjectWrapper getDefaultIcon() throws RemoteException;

    IObjectWrapper getIconForZoom(float f) throws RemoteException;

    IObjectWrapper getIconFromBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper getIconFromAsset(String str) throws RemoteException;
}
