package app;

/**
 * The extensions known when parsing messages; getInstance gives the shared empty one.
 */
public final class ExtensionLookup {
    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    private ExtensionLookup() {
    }

    public static ExtensionLookup getInstance() {
        return EMPTY;
    }
}
