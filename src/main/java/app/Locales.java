package app;

import java.util.Locale;

/**
 * Language tags for request headers.
 */
final class Locales {

    private Locales() {
    }

    /**
     * Lower-case language, then "-" and the lower-case country when there is one: "tr-tr", "en".
     * Null for a null locale or one without a language.
     */
    static String toTag(Locale locale) {
        if (locale == null) {
            return null;
        }
        String language = locale.getLanguage();
        if (language == null || language.length() == 0) {
            return null;
        }
        StringBuilder tag = new StringBuilder(language.toLowerCase(Locale.ROOT));
        String country = locale.getCountry();
        if (country != null && country.length() != 0) {
            tag.append('-').append(country.toLowerCase(Locale.ROOT));
        }
        return tag.toString();
    }
}
