package app;

/**
 * Where hits are sent, and how many one dispatch handles.
 */
final class Endpoints {

    private Endpoints() {
    }

    static String secureBaseUrl() {
        return Settings.secureBaseUrl.get();
    }

    static String baseUrl() {
        return Settings.baseUrl.get();
    }

    static String path() {
        return Settings.path.get();
    }

    static int maxHitsPerDispatch() {
        return Settings.maxHitsPerDispatch.get().intValue();
    }
}
