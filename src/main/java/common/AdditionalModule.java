package common;

import o.GTDialogGTDialogType;

/**
 * The in-app messaging SDK's second module, which the application adds with its defaults. It
 * belongs to the SDK's push service, a plain stand-in here: it starts nothing.
 */
public final class AdditionalModule implements SdkModule<AdditionalModule.Config> {
    private final Config config = new Config();

    @Override
    public Config getModuleConfig() {
        return config;
    }

    @Override
    public String getModuleName() {
        return AdditionalModule.class.getSimpleName();
    }

    @Override
    public void initialize() {
    }

    public static final class Config implements GTDialogGTDialogType {
    }
}
