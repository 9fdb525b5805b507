/*
 * Receiving side of the tile-provider Binder interface: transaction 1 is decoded into a getTile
 * call and every other code is left unhandled. asInterface returns a local TileProviderDelegate
 * directly and wraps any other binder in TileProviderProxy.
 */
package internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import hooks.android.StringTable;

import app.ParcelHelper;

public abstract class TileProviderStub extends BinderStubBase implements TileProviderDelegate
{
    public TileProviderStub() {
        super(StringTable.get(9470));
    }
    
    public static TileProviderDelegate asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface(StringTable.get(9471));
        if (queryLocalInterface instanceof TileProviderDelegate) {
            return (TileProviderDelegate)queryLocalInterface;
        }
        return new TileProviderProxy(binder);
    }
    
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            default: {
                return false;
            }
            case 1: {
                // Java evaluates arguments left to right, so the three ints fill getTile's
                // parameters in the order the caller wrote them.
                final Tile tile = this.getTile(data.readInt(), data.readInt(), data.readInt());
                // writeNoException precedes the tile so the caller reading the reply finds the
                // status header first.
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, tile);
                return true;
            }
        }
    }
}
