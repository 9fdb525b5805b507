package app;

/**
 * Request types of the ATM and branch finder services.
 */
public final class RequestTypes {
    public static final String ATM_SEARCH_COUNTY = "ATM_SEARCH_COUNTY";

    private RequestTypes() {
    }
}
