package o;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner with a lifecycle, as ScopedManager's owners are: the served LifecycleOwner.
 */
public interface LifecycleHost extends LifecycleOwner {
}
