package o;

import android.content.res.Configuration;

/**
 * Registers and removes listeners for configuration changes.
 */
public interface ConfigurationListenerRegistry {
    /**
     * Listeners are typed on Configuration, so they receive configuration values.
     */
    void addOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> listener);
    
    void removeOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> listener);
}
