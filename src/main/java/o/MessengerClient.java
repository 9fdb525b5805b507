/*
 * Holds the bound connection and the Messenger that MessengerConnection sets on connect and clears
 * on disconnect.
 */
package o;

import android.content.ServiceConnection;
import android.os.Messenger;

public final class MessengerClient {

    /**
     * The Connection.
     */
    public ServiceConnection connection;

    public Messenger messenger = null;
}
