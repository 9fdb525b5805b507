package common;

/**
 * Whether the public page acts on landing intents (logout types, login extras). The popup chain
 * turns it on; the public page turns it off when it is cleaned up.
 */
public final class AppState {
    private static AppState instance;

    public boolean enabled;

    private AppState() {
    }

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
