package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import java.util.List;

/**
 * Remote interface for a map polyline; each call may cross a process boundary and can throw RemoteException.
 */
public interface PolylineDelegate extends IInterface {
    int getColor() throws RemoteException;

    void setGeodesic(boolean z) throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    void remove() throws RemoteException;

    void setPattern(List<PatternItem> list) throws RemoteException;

    boolean isVisible() throws RemoteException;

    Cap getStartCap() throws RemoteException;

    void setWidth(float f) throws RemoteException;

    float getWidth() throws RemoteException;

    void setColor(int i) throws RemoteException;

    void setTag(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setStartCap(Cap cap) throws RemoteException;

    void setPoints(List<LatLng> list) throws RemoteException;

    void setVisible(boolean z) throws RemoteException;

    boolean equalsRemote(PolylineDelegate other) throws RemoteException;

    List<PatternItem> getPattern() throws RemoteException;

    int getJointType() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    Cap getEndCap() throws RemoteException;

    void setClickable(boolean z) throws RemoteException;

    boolean isClickable() throws RemoteException;

    float getZIndex() throws RemoteException;

    void setJointType(int i) throws RemoteException;

    String getId() throws RemoteException;

    void setEndCap(Cap cap) throws RemoteException;

    int hashCodeRemote() throws RemoteException;
}
