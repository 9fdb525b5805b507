package app;

import android.os.IInterface;

/**
 * The remote service that ServiceStubCompat serves; StubCompatServiceProxy is its client side.
 */
public interface StubCompatService extends IInterface {
}
