/*
 * Exposes an enabled flag, a config, a name, a size and indexed locales.
 */
package core;

import java.util.Locale;

interface LocaleProvider {
    boolean isEnabled();

    Object getConfig();

    Locale getLocale(int index);

    String getName();

    int getSize();
}
