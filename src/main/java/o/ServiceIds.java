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
    public static final String ATM_SEARCH = "ATM_SEARCH";
    public static final String BRANCH_DETAIL = "BRANCH_DETAIL";
    public static final String ATM_DETAIL = "ATM_DETAIL";
    public static final String TOKEN_LOGIN_ACTION = "TOKEN_LOGIN_ACTION";
    public static final String TOKEN_LOGIN_OTP = "TOKEN_LOGIN_OTP";
    public static final String TOKEN_LOGIN_CHALLENGE = "TOKEN_LOGIN_CHALLENGE";
    public static final String TOKEN_REMOVE_DEVICE = "TOKEN_REMOVE_DEVICE";
    public static final String TOKEN_CANCEL = "TOKEN_CANCEL";
    public static final String CUST_DEVICE = "CUST_DEVICE";
    public static final String ONBOARDING_EVENT = "ONBOARDING_EVENT";
    public static final String STATEMENT_RECEIPT = "STATEMENT_RECEIPT";
    public static final String STATEMENT_EMAIL = "STATEMENT_EMAIL";
    public static final String CONNECTED_ACCOUNT_ADD = "CONNECTED_ACCOUNT_ADD";
    public static final String CONNECTED_ACCOUNT_REMOVE = "CONNECTED_ACCOUNT_REMOVE";
    public static final String GET_PASSWORD_OPERATIONS = "GET_PASSWORD_OPERATIONS";
    public static final String QR_PASSWORD_OPERATIONS = "QR_PASSWORD_OPERATIONS";
    public static final String MARKET_INFO = "MARKET_INFO";
    public static final String NOTIFICATION_LOG = "NOTIFICATION_LOG";
    public static final String CURRENCY_CONVERTER = "CURRENCY_CONVERTER";
    public static final String ATM_BRANCH_LIST = "ATM_BRANCH_LIST";

    private ServiceIds() {
    }
}
