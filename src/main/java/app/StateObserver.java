package app;

import androidx.lifecycle.LifecycleObserver;

/**
 * An observer that a lifecycle holds: added and removed as a LifecycleObserver.
 */
public interface StateObserver extends LifecycleObserver {
}
