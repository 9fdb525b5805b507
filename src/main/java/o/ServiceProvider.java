package o;

import android.os.DeadObjectException;
import android.os.IInterface;

/**
 * Hands out a client's remote service, failing when the client is not connected.
 */
public interface ServiceProvider<T extends IInterface> {
    void checkConnected();

    T getService() throws DeadObjectException;
}
