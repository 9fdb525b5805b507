package o;

import java.util.concurrent.locks.Lock;

/**
 * The o copy's API-client state holder: the client's current connection state and the lock that
 * guards it. A LockedAction posted by a state runs under this lock, and only while the state that
 * posted it is still the current one.
 */
public final class ClientManager {
    private final Lock lock;
    volatile getShort state;

    ClientManager(Lock lock) {
        this.lock = lock;
    }

    static Lock lockOf(ClientManager manager) {
        return manager.lock;
    }

    static getShort ownerOf(ClientManager manager) {
        return manager.state;
    }
}
