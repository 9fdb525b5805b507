package o;

import android.os.IInterface;

/**
 * A connection to a bound service: its interface, and the way to let it go.
 */
interface ServiceConnector {
    IInterface getBinder();

    void disconnect();
}
