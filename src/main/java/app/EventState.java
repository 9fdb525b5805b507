package app;

import android.os.Bundle;

/**
 * What ClientEventManager reads from its API client before it tells a callback of a connection.
 */
public interface EventState {
    boolean isConnected();

    Bundle getConnectionHint();
}
