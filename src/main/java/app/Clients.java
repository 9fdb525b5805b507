package app;

/**
 * Client contracts: FontSizeCache reads whether a client needs the services package and the
 * minimum version of it that the client needs.
 */
public final class Clients {
    private Clients() {
    }

    public interface Client {
        boolean isRequired();

        int getMinApkVersion();
    }
}
