package app;

import android.content.ServiceConnection;
import android.os.Messenger;

/**
 * Takes a Messenger paired with a ServiceConnection in one call.
 */
public interface MessengerBinder {
    void bindMessenger(Messenger messenger, ServiceConnection serviceConnection);
}
