/*
 * Binder interface for an item placed on a map by LatLng position or LatLngBounds; every call may
 * throw RemoteException. It gets and sets size, rotation, z-index, visibility and clickability.
 * Color, id and transparency can only be read. Click and info-window handlers are passed as
 * IObjectWrapper values. equalsRemote compares this delegate with another through the interface
 * rather than through Object.equals.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface OverlayDelegate extends IInterface {
    boolean equalsRemote(OverlayDelegate overlayDelegate) throws RemoteException;

    float getBearing() throws RemoteException;

    LatLngBounds getBounds() throws RemoteException;

    int getColor() throws RemoteException;

    float getHeight() throws RemoteException;

    String getId() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    float getTransparency() throws RemoteException;

    IObjectWrapper getWrappedObject() throws RemoteException;

    float getWidth() throws RemoteException;

    float getZIndex() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    void setDimensions(float f, float f2) throws RemoteException;

    void setHeight(float f) throws RemoteException;

    void setInfoWindowAdapter(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setLatLngBounds(LatLngBounds latLngBounds) throws RemoteException;

    void setOnClickListener(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setPosition(LatLng latLng) throws RemoteException;

    void setRotation(float f) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    void setWidth(float f) throws RemoteException;

    void setZIndex(float f) throws RemoteException;
}
