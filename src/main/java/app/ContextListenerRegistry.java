/*
 * Declares one operation: removing a previously registered OnContextAvailableListener.
 */
package app;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface ContextListenerRegistry {
    void removeOnContextAvailableListener(OnContextAvailableListener listener);
}
