package com.obdator.engine;

/**
 * Receives the progress of Quarantine.startRestore and performs the installs, which only the app's
 * user interface can do.
 */
public interface RestoreDelegate {
    void restoreStart();

    void restoreProgressUpdate(MalwareFoundType type, String name, int percentComplete);

    /**
     * Asks to install the package file restored at apkPath.
     */
    void installApp(String apkPath, QuarantineItem quarantineItem);

    void restoreComplete(int failureCount);
}
