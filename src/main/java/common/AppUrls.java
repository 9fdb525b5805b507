package common;

/**
 * Addresses the app opens outside its own pages. The rating address is the only one a page may
 * open besides the fixed hosts; it is empty until set.
 */
public final class AppUrls {
    public static String ratingUrl = "";

    private AppUrls() {
    }
}
