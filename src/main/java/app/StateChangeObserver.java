package app;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * Hears each lifecycle event with the owner it came from.
 */
public interface StateChangeObserver extends LifecycleEventObserver {
}
