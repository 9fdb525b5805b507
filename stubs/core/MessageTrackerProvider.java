/*
 * Stand-in for the in-app messaging and event SDK's instance holder (customer.io; outside code,
 * not served by the registries): one MessageTracker for the process.
 */
package core;

public final class MessageTrackerProvider {
    private static MessageTracker instance;

    private MessageTrackerProvider() {
    }

    public static synchronized MessageTracker getInstance() {
        if (instance == null) {
            instance = new MessageTracker();
        }
        return instance;
    }
}
