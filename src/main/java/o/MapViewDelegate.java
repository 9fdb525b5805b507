/*
 * Declares the map view operations reachable through a binder interface: camera, center, zoom and
 * its limits, layer switches, title, snippet, anchor, alpha and rotation settings, plus start and
 * stop lifecycle calls. Every method may throw RemoteException, since each call can cross a
 * process boundary.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface MapViewDelegate extends IInterface {
    void clear() throws RemoteException;

    /**
     * The camera change arrives wrapped in an IObjectWrapper, an opaque handle rather than a typed
     * value.
     */
    void moveCamera(IObjectWrapper iObjectWrapper) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void setAnchorPoint(float f, float f2) throws RemoteException;

    void setCenter(LatLng latLng) throws RemoteException;

    void setFlat(boolean z) throws RemoteException;

    void setInfoWindowAnchor(float f, float f2) throws RemoteException;

    void setInfoWindowAdapter(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setRotationValue(float f) throws RemoteException;

    boolean isSameAs(MapViewDelegate mapViewDelegate) throws RemoteException;

    int getMapType() throws RemoteException;

    LatLng getCenter() throws RemoteException;

    float getZoom() throws RemoteException;

    String getVersion() throws RemoteException;

    String getTitle() throws RemoteException;

    String getSnippet() throws RemoteException;

    float getMinZoom() throws RemoteException;

    float getMaxZoom() throws RemoteException;

    /**
     * The view comes back as an IObjectWrapper that the caller has to unwrap before use.
     */
    IObjectWrapper getView() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    void setAlphaValue(float f) throws RemoteException;

    void setBuildingsEnabled(boolean z) throws RemoteException;

    void setMapId(String str) throws RemoteException;

    void setSnippet(String str) throws RemoteException;

    void setTrafficEnabled(boolean z) throws RemoteException;

    void setZoom(float f) throws RemoteException;
}
