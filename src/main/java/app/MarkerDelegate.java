package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/**
 * A map marker held by the maps service; MarkerDelegateProxy makes the calls over a binder.
 */
public interface MarkerDelegate extends IInterface {
    void remove() throws RemoteException;
    String getId() throws RemoteException;
    void setPosition(LatLng latLng) throws RemoteException;
    LatLng getPosition() throws RemoteException;
    void setCaption(String text) throws RemoteException;
    String getCaption() throws RemoteException;
    void setMapId(String text) throws RemoteException;
    String getTitle() throws RemoteException;
    void setDraggable(boolean enabled) throws RemoteException;
    boolean isDraggable() throws RemoteException;
    void showInfoWindow() throws RemoteException;
    void hideInfoWindow() throws RemoteException;
    boolean isInfoWindowShown() throws RemoteException;
    void setVisible(boolean visible) throws RemoteException;
    boolean isVisible() throws RemoteException;
    boolean isSameAs(MarkerDelegate other) throws RemoteException;
    int getRemoteHashCode() throws RemoteException;
    void moveCamera(IObjectWrapper wrapper) throws RemoteException;
    void setAnchorPoint(float x, float y) throws RemoteException;
    void setFlat(boolean flat) throws RemoteException;
    boolean isFlat() throws RemoteException;
    void setRotationValue(float value) throws RemoteException;
    float getZoom() throws RemoteException;
    void setInfoWindowAnchor(float x, float y) throws RemoteException;
    void setAlpha(float value) throws RemoteException;
    float getAlpha() throws RemoteException;
    void setZoom(float value) throws RemoteException;
    float getZIndex() throws RemoteException;
    void setTag(IObjectWrapper wrapper) throws RemoteException;
    IObjectWrapper getTag() throws RemoteException;
}
