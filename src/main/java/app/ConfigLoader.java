package app;

import android.content.Context;

import o.computeBoolSizeNoTag;

/**
 * Loads the app's default configuration, read from its resources by o.computeBoolSizeNoTag.
 */
final class ConfigLoader {
    private ConfigLoader() {
    }

    static InstanceConfig load(Context context) {
        return new OptionsConfig(new computeBoolSizeNoTag(context, context.getPackageName()));
    }
}
