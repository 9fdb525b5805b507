package o;

/**
 * Ids of bank services, each the id its service sends.
 */
public final class OperationCodes {
    public static final String atmSearch = "atmSearch";

    private OperationCodes() {
    }
}
