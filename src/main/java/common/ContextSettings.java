package common;

import android.content.Context;

import java.util.Locale;

import core.AppResources;

/**
 * Applies the app's stored language: the pages' locale, the dialect that requests carry and the
 * application's resources.
 */
public final class ContextSettings {

    private ContextSettings() {
    }

    public static void apply(Context context, String language) {
        Locale locale = new Locale(language);
        LocaleConfig.currentLocale = locale;
        AppResources.currentLocale = language;
        LocaleHelper.apply(context, locale);
    }
}
