package o;

/**
 * Ids of the bank services; a service sends its id as the service label and operation.
 */
public final class ServiceIds {
    public static final String APPLICATION_INFO = "APPLICATION_INFO";
    public static final String PUBLIC_PAGE = "PUBLIC_PAGE";
    public static final String PRELOGIN_CHECK = "PRELOGIN_CHECK";
    public static final String LOGOUT_MOBILE = "LOGOUT_MOBILE";
    public static final String SERVER_LOGOUT = "SERVER_LOGOUT";
    public static final String TOKEN_LOGIN = "TOKEN_LOGIN";
    public static final String TOKEN_LOGIN_CHECK_PENDING = "TOKEN_LOGIN_CHECK_PENDING";
    public static final String TOKEN_LOGIN_CONFIRM = "TOKEN_LOGIN_CONFIRM";
    public static final String BRANCH_LIST = "BRANCH_LIST";
    public static final String BRANCH_SEARCH_MOBILE = "BRANCH_SEARCH_MOBILE";
    public static final String DEVICE_DATA_COLLECTION_FEED = "DEVICE_DATA_COLLECTION_FEED";
    public static final String RATE_APP_RESULT = "RATE_APP_RESULT";
    public static final String LOG_PINNING = "LOG_PINNING";
    public static final String SCN = "SCN";

    private ServiceIds() {
    }
}
