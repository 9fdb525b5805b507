package o;

import android.os.IInterface;

/**
 * The remote interface FlingStub serves and getChangedHolderKey reaches over a binder.
 */
public interface fling extends IInterface {
}
