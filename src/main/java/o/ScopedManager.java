/*
 * Abstract manager obtained from getInstance, which wraps an owner that is both a LifecycleHost
 * and a ViewModelStoreHost, along with its view-model store, in a ViewModelStoreHolder.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ScopedManager {

    public static <T extends LifecycleHost & ViewModelStoreHost> ScopedManager getInstance(T owner) {
        return new ViewModelStoreHolder(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void reset();

    public interface Listener<D> {
    }
}
