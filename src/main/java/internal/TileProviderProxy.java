package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import hooks.android.StringTable;

import app.ParcelHelper;
import o.BaseProxy;

/**
 * Client side of TileProviderDelegate: code 1 with x, y and zoom in that order, the order
 * TileProviderStub reads them in.
 */
final class TileProviderProxy extends BaseProxy implements TileProviderDelegate {

    TileProviderProxy(IBinder binder) {
        // The descriptor TileProviderStub.asInterface looks the local interface up under.
        super(binder, StringTable.get(9471));
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeInt(x);
        request.writeInt(y);
        request.writeInt(zoom);
        Parcel reply = transactAndReadReply(1, request);
        Tile tile = ParcelHelper.readParcelable(reply, Tile.CREATOR);
        reply.recycle();
        return tile;
    }
}
