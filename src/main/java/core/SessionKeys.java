package core;

/**
 * Keys of values that one page stores for the next in the process-wide store.
 */
public final class SessionKeys {
    /**
     * The account picked on an account selector page.
     */
    public static final String SELECTED_ACCOUNT = SessionKeys.class.getName() + ".SELECTED_ACCOUNT";

    private SessionKeys() {
    }
}
