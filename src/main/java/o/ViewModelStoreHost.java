package o;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An owner of a ViewModelStore, as ScopedManager's owners are: the served ViewModelStoreOwner.
 */
public interface ViewModelStoreHost extends ViewModelStoreOwner {
}
