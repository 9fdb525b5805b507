package com.obdator.engine;

import java.util.ArrayList;

/**
 * Static registry of ActiveProtectionListeners. Callbacks run on the caller's thread with the list
 * lock held; a listener that throws is removed for good.
 */
final class ActiveProtectionNotifier {

	private static final ArrayList<ActiveProtectionListener> listeners = new ArrayList<ActiveProtectionListener>();

	private ActiveProtectionNotifier() {
	}

	static void addListener(ActiveProtectionListener listener) {
		synchronized (listeners) {
			// A null listener and one already in the list are ignored.
			if (listener != null && !listeners.contains(listener))
				listeners.add(listener);
		}
	}

	static void removeListener(ActiveProtectionListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	static void notifyFileSystemShieldScanningMemoryCard(String path) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onFileSystemShieldScanningMemoryCard(path);
				} catch (Exception e) {
					Logger2.error("FileSystemShieldScanningMemoryCard", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyFileSystemShieldDetection(MalwareFoundItemFile[] detectedFiles) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onFileSystemShieldDetection(detectedFiles);
				} catch (Exception e) {
					Logger2.error("FileSystemShieldDetection", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyFileSystemShieldScanningMemoryCardComplete(String path) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onFileSystemShieldScanningMemoryCardComplete(path);
				} catch (Exception e) {
					Logger2.error("FileSystemShieldScanningMemoryCardComplete", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyInstallShieldScanning(String packageName, String appLabel) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onInstallShieldScanning(packageName, appLabel);
				} catch (Exception e) {
					Logger2.error("InstallShieldScanning", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyInstallShieldDetection(String packageName, String appLabel, DefinitionMetadata metadata) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onInstallShieldDetection(packageName, appLabel, metadata);
				} catch (Exception e) {
					Logger2.error("InstallShieldDetection", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyInstallShieldScanComplete(String packageName, String appLabel) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onInstallShieldScanComplete(packageName, appLabel);
				} catch (Exception e) {
					Logger2.error("InstallShieldScanComplete", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyExecutionShieldDetection(String packageName, String appLabel, DefinitionMetadata metadata) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onExecutionShieldDetection(packageName, appLabel, metadata);
				} catch (Exception e) {
					Logger2.error("ExecutionShieldDetection", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyUsbDebugShieldSettingChanged(boolean active) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onUsbDebugShieldSettingChanged(active);
				} catch (Exception e) {
					Logger2.error("UsbDebugShieldSettingChanged", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyUnknownSourcesShieldSettingChanged(boolean active) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onUnknownSourcesShieldSettingChanged(active);
				} catch (Exception e) {
					Logger2.error("UnknownSourcesShieldSettingChanged", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}

	static void notifyDialerShieldDetection(String phoneNumber) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).onDialerShieldDetection(phoneNumber);
				} catch (Exception e) {
					Logger2.error("DialerShieldDetection", e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}
}
