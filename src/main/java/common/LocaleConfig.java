package common;

import java.util.Locale;

/**
 * The language the app shows, whatever the device's: every page applies it when it is created,
 * resumed or reconfigured. Null until a language is chosen, which leaves the device's.
 */
public final class LocaleConfig {
    public static Locale currentLocale;

    private LocaleConfig() {
    }
}
