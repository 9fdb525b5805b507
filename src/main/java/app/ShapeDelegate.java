/*
 * Binder interface for a map shape. It has getters and setters for color, fill color, width,
 * z-index, pattern, joint type, outline, points, visibility, clickability, geodesic mode and a
 * tag, plus remove, id, comparison and hash calls. Every call may throw RemoteException.
 */
package app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface ShapeDelegate extends IInterface {
    IObjectWrapper getTag() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    void remove() throws RemoteException;

    float getWidth() throws RemoteException;

    /**
     * A raw List, so the element type is not fixed by this signature.
     */
    List getSegments() throws RemoteException;

    int getColor() throws RemoteException;

    List<LatLng> getOutline() throws RemoteException;

    void setJointType(int jointType) throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    List<PatternItem> getPattern() throws RemoteException;

    int getFillColor() throws RemoteException;

    /**
     * Compares against another ShapeDelegate through this interface rather than through
     * Object.equals.
     */
    boolean isEqualTo(ShapeDelegate other) throws RemoteException;

    int getJointType() throws RemoteException;

    float getZIndex() throws RemoteException;

    void setColor(int color) throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setPattern(List<PatternItem> pattern) throws RemoteException;

    /**
     * setPoints takes a raw List, separate from setOutline's List<LatLng>.
     */
    void setPoints(List points) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    String getId() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    int getRemoteHashCode() throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setOutline(List<LatLng> outline) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    boolean isVisible() throws RemoteException;
}
