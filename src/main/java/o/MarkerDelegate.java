package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Remote interface for a map marker; each call may cross a process boundary and can throw RemoteException.
 */
public interface MarkerDelegate extends IInterface {
    void remove() throws RemoteException;

    String getId() throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setRotation(float f) throws RemoteException;

    void setAnchor(float f, float f2) throws RemoteException;

    float getRotation() throws RemoteException;

    float getZIndex() throws RemoteException;

    void setLatLngBounds(LatLngBounds latLngBounds) throws RemoteException;

    LatLngBounds getLatLngBounds() throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    float getAlpha() throws RemoteException;

    void setAlpha(float f) throws RemoteException;

    float getWidth() throws RemoteException;

    void setFlat(boolean z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setWidth(float f) throws RemoteException;

    float getHeight() throws RemoteException;

    boolean equalsTo(MarkerDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    void setInfoWindowAdapter(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    boolean isDraggable() throws RemoteException;

    void setOnClickListener(IObjectWrapper iObjectWrapper) throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;
}
