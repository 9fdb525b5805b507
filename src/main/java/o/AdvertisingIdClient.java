/*
 * Reads an advertising ID and a limit-ad-tracking flag from a bound service. connectToService must
 * run first: it checks that a package is installed, calls ensureAvailable and binds a
 * BlockingServiceConnection. getAdInfo then waits on that connection's binder queue, queries the
 * service, and unbinds in finally. Remote and interrupt failures reach the caller as IOException.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;

import hooks.android.StringTable;

public final class AdvertisingIdClient {

    /**
     * Immutable pair returned by getAdInfo, holding the ID string and the limit-ad-tracking flag.
     */
    public static final class AdInfo {
        public final String id;
        public final boolean limitAdTracking;

        public AdInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    static AdInfo getAdInfo(Context context, BlockingServiceConnection connection) throws IOException {
        String message = StringTable.decode(26312);
        String tag = StringTable.decode(26313);
        try {
            // A connection can be used for only one call. The flag is set before take, so a second
            // call on the same connection throws IllegalStateException.
            if (connection.connected) {
                throw new IllegalStateException();
            }
            connection.connected = true;
            // take blocks until the connection's callback puts a binder in the queue.
            IBinder binder = connection.binderQueue.take();
            AdvertisingIdService service;
            if (binder == null) {
                service = null;
            } else {
                // When the service runs in this process, its local interface is used directly.
                // Otherwise calls go across the binder through the Stub Proxy.
                IInterface localInterface = binder.queryLocalInterface(StringTable.decode(26314));
                if (localInterface instanceof AdvertisingIdService) {
                    service = (AdvertisingIdService) localInterface;
                } else {
                    service = new AdvertisingIdService.Stub.Proxy(binder);
                }
            }
            return new AdInfo(service.getId(), service.isLimitAdTrackingEnabled(true));
        } catch (RemoteException e) {
            Log.i(tag, StringTable.decode(26316), e);
            throw new IOException(StringTable.decode(26317));
        } catch (InterruptedException e) {
            throw new IOException(StringTable.decode(26315));
        } finally {
            try {
                // Unbinding runs on every path, including the failure paths. An
                // IllegalArgumentException from unbindService is only logged.
                context.unbindService(connection);
            } catch (IllegalArgumentException e2) {
                Log.i(tag, message, e2);
            }
        }
    }

    static BlockingServiceConnection connectToService(Context context) throws com.google.ads.conversiontracking.j,
            com.google.ads.conversiontracking.k, IOException {
        try {
            context.getPackageManager().getPackageInfo(StringTable.decode(26318), 0);
            try {
                InvalidProtocolBufferExceptionInvalidWireTypeException.ensureAvailable(context);
                BlockingServiceConnection connection = new BlockingServiceConnection();
                Intent intent = new Intent(StringTable.decode(26319));
                intent.setPackage(StringTable.decode(26320));
                // The flag 1 is Context.BIND_AUTO_CREATE. A false return from bindService becomes
                // an IOException, and the connection is not returned.
                if (context.bindService(intent, connection, 1)) {
                    return connection;
                }
                throw new IOException(StringTable.decode(26321));
            } catch (com.google.ads.conversiontracking.j e) {
                throw new IOException(e);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new com.google.ads.conversiontracking.j(9);
        }
    }
}
