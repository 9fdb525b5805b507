package app;

import android.content.Context;

import o.populateTime;

/**
 * An InstanceConfig over a config of o (o.populateTime), which holds the values.
 */
final class OptionsConfig extends InstanceConfig {
    private final populateTime options;

    OptionsConfig(populateTime options) {
        this.options = options;
    }

    @Override
    public final Route getRoute() {
        return Route.of(this.options.values());
    }

    @Override
    public final String getString(String key) {
        return this.options.values(key);
    }

    @Override
    public final String getName() {
        return this.options.getCharacterSetECIByName();
    }

    @Override
    public final Context getContext() {
        return this.options.getContext();
    }
}
