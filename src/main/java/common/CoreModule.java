package common;

import android.content.Context;

import hooks.android.StringTable;

/**
 * The in-app messaging SDK's core module, the client that the other modules talk through. It
 * belongs to the SDK's event collector, which is a plain stand-in here: it keeps its settings and
 * starts nothing.
 */
public final class CoreModule implements SdkModule<ClientConfig> {
    public static final Companion Companion = new Companion();

    private final ClientConfig config;

    private CoreModule(ClientConfig config) {
        this.config = config;
    }

    @Override
    public ClientConfig getModuleConfig() {
        return config;
    }

    /** The name the application registers the core module under. */
    @Override
    public String getModuleName() {
        return StringTable.get(28841);
    }

    @Override
    public void initialize() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The context is the collector's, which is not here. */
        public CoreModule create(Context context, ClientConfig config) {
            return new CoreModule(config);
        }
    }
}
