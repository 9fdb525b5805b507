package app;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class OperationGroups {
    public static final String PASSWORD_OPERATIONS = "PASSWORD_OPERATIONS";

    private OperationGroups() {
    }
}
