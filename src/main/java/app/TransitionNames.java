package app;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class TransitionNames {
    public static final String name = "name";

    private TransitionNames() {
    }
}
