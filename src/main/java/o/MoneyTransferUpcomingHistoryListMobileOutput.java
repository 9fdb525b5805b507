package o;

/**
 * Reads of the system properties that tune the app's background workers.
 */
public final class MoneyTransferUpcomingHistoryListMobileOutput {
    private MoneyTransferUpcomingHistoryListMobileOutput() {
    }

    /**
     * The property's value, or null when it is unset or may not be read.
     */
    public static String getProperty(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getCharacterSetECIByName(String name) {
        return getProperty(name);
    }

    public static int availableCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
