package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app's language to the resources that pages read their texts from.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * A null locale leaves the resources as they are.
     */
    public static void apply(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Makes the language the app's own and applies it at once, so texts read from now on are in
     * that language.
     */
    public static void setLanguage(Context context, String language) {
        LocaleConfig.currentLocale = new Locale(language);
        apply(context, LocaleConfig.currentLocale);
    }
}
