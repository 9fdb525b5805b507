package app;

import android.os.Bundle;

/**
 * ApiClientImpl's state as its event manager sees it; the API client keeps no connection hint.
 */
final class ClientEventState implements EventState {
    private final ApiClientImpl owner;

    ClientEventState(ApiClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isConnected() {
        return this.owner.isConnected();
    }

    @Override
    public final Bundle getConnectionHint() {
        return null;
    }
}
