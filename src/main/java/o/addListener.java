package o;

/**
 * The sign-in settings a client is built with; values is the default, which asks for nothing.
 */
public final class addListener implements ApiDefinition.Options {
    public static final addListener values = new addListener();

    private addListener() {
    }
}
