package com.obdator.engine;

/**
 * Receives the events of the real-time protection shields, in the process that runs them.
 */
public interface ActiveProtectionListener {
    void onFileSystemShieldScanningMemoryCard(String path);

    void onFileSystemShieldDetection(MalwareFoundItemFile[] detectedFiles);

    void onFileSystemShieldScanningMemoryCardComplete(String path);

    void onInstallShieldScanning(String packageName, String appLabel);

    void onInstallShieldDetection(String packageName, String appLabel, DefinitionMetadata metadata);

    void onInstallShieldScanComplete(String packageName, String appLabel);

    void onExecutionShieldDetection(String packageName, String appLabel, DefinitionMetadata metadata);

    void onUsbDebugShieldSettingChanged(boolean active);

    void onUnknownSourcesShieldSettingChanged(boolean active);

    void onDialerShieldDetection(String phoneNumber);
}
