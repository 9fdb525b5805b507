package app;

import android.os.IInterface;

/**
 * The remote service that ServiceStub serves; StubServiceProxy is its client side.
 */
public interface StubService extends IInterface {
}
