package app;

import android.content.Context;

/**
 * The configuration a service instance is built from: its name, route, context and values by key.
 */
public abstract class InstanceConfig {
    public abstract Route getRoute();

    public abstract String getString(String key);

    public abstract String getName();

    public abstract Context getContext();
}
