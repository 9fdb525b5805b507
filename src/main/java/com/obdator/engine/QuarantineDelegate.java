package com.obdator.engine;

/**
 * Receives the progress of Quarantine.startQuarantine and performs the uninstalls, which only the
 * app's user interface can do.
 */
public interface QuarantineDelegate {
    void quarantineStart();

    void quarantineProgressUpdate(MalwareFoundType type, String name, int percentComplete);

    /**
     * Asks to uninstall an app. quarantineItem is its backup, or null when none was made.
     *
     * @return true if the uninstall was started
     */
    boolean uninstallApp(MalwareFoundItemApp app, QuarantineItem quarantineItem);

    /**
     * Called when the backup of an item failed with an IOException.
     *
     * @return true to remove the item without a backup
     */
    boolean quarantineFailure(MalwareFoundItem item, Exception e);

    void quarantineComplete(int failureCount);
}
