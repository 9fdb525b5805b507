/*
 * A Binder interface whose methods each return an icon as an IObjectWrapper, taken from a path, an
 * asset, a bitmap, a zoom level, an int or a string, or the default. Any call can throw
 * RemoteException across the process boundary.
 */
package o;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface exceptionLabel extends IInterface {
    IObjectWrapper getIconFromPath(String value) throws RemoteException;
    IObjectWrapper getIconFromAsset(String value) throws RemoteException;
    /**
     * The int and String overloads share a name, so the argument type decides which remote call is
     * made.
     */
    IObjectWrapper getCharacterSetECIByName(int value) throws RemoteException;
    IObjectWrapper getCharacterSetECIByName(String value) throws RemoteException;
    IObjectWrapper getIconFromBitmap(Bitmap bitmap) throws RemoteException;
    IObjectWrapper getIconForZoom(float value) throws RemoteException;
    IObjectWrapper getDefaultIcon() throws RemoteException;
}
