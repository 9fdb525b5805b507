/*
 * Keeps a static registry of ScannerListener objects and fans scan events out to them. Every
 * notify method walks the list while holding the list's own lock. A listener that throws is logged
 * and removed, and the index steps back so the following listener is not skipped. The listener
 * calls therefore run on the notifying thread while the lock is held.
 */
package com.obdator.engine;

import java.util.ArrayList;

import hooks.android.StringTable;

class ScanListeners {

	private static final ArrayList<ScannerListener> listeners = new ArrayList<ScannerListener>();
	
	protected static void addListener(ScannerListener listener) {
		synchronized(listeners) {
			// Null listeners and listeners already present are ignored, so each one is called at
			// most once per event.
			if (listener != null && !listeners.contains(listener))
				listeners.add(listener);
		}
	}
	
	protected static void removeListener(ScannerListener listener) {
		synchronized(listeners) {
			listeners.remove(listener);
		}
	}

	protected static void clearListeners() {
		synchronized(listeners) {
			listeners.clear();
		}
	}
	
	/**
	 * Returns false as soon as any listener returns false, and later listeners are then not called
	 * at all. For example, with A returning true and B returning false, C is never asked. A
	 * listener that throws is removed and does not change the result.
	 */
	protected static boolean notifyUpdateFailed(Exception e) {
		synchronized(listeners) {	
			boolean returnSuccess = true;	
			for (int aIdx = 0; aIdx < listeners.size(); aIdx++) {
				if (returnSuccess) {
					try {
						boolean resume = listeners.get(aIdx).defUpdateFailed(e);
						if (!resume) {
							returnSuccess = false;
						}
					} catch (Exception e1) {
						Logger2.error(StringTable.get(30108), e1);
						listeners.remove(aIdx);
						// Removing index 1 moves the next listener into index 1; stepping back
						// makes the loop's increment land on it.
						aIdx--;
					}
				}
			}
			
			return returnSuccess;
		}
	}
	
	protected static void notifyScanStarting() {
		synchronized(listeners) {
			for (int aIdx = 0; aIdx < listeners.size(); aIdx++) {
				try {
					listeners.get(aIdx).scanStarting();
				} catch (Exception e) {
					Logger2.error(StringTable.get(30109), e);
					listeners.remove(aIdx);
					aIdx--;
				}
			}
		}
	}
	
	protected static void notifyScanComplete(int threatsFound, int appsScanned, int detectionsFound) {
		synchronized(listeners) {
			for (int aIdx = 0; aIdx < listeners.size(); aIdx++) {
				try {
					listeners.get(aIdx).scanComplete(threatsFound, appsScanned, detectionsFound);
				} catch (Exception e) {
					Logger2.error(StringTable.get(30105), e);
					listeners.remove(aIdx);
					aIdx--;
				}
			}
		}
	}

	/**
	 * Cancellation is reported as a progress event at 100 percent with no item.
	 */
	protected static void notifyScanCanceled() {
		notifyScanProgress(ScannerListener.ScanProgressEventType.ScanCanceled, 100, null);
	}
	
	protected static void notifyScanProgress(ScannerListener.ScanProgressEventType eventType, int percentComplete, String item) {
		synchronized(listeners) {
			for (int aIdx = 0; aIdx < listeners.size(); aIdx++) {
				try {
					listeners.get(aIdx).scanProgressUpdate(eventType, percentComplete, item);
				} catch (Exception e) {
					Logger2.error(StringTable.get(30106), e);
					listeners.remove(aIdx);
					aIdx--;
				}
			}
		}
	}

	protected static void notifyPackageScanned(String packageName, boolean isKnownClean, String category) {
		synchronized(listeners) {
			for (int aIdx = 0; aIdx < listeners.size(); aIdx++) {
				try {
					listeners.get(aIdx).packageScanned(packageName, isKnownClean, category);
				} catch (Exception e) {
					Logger2.error(StringTable.get(30107), e);
					listeners.remove(aIdx);
					aIdx--;
				}
			}
		}
	}

	protected static void notifyFileScanned(String filePath, boolean isKnownClean, String category) {
		synchronized(listeners) {
			for (int aIdx = 0; aIdx < listeners.size(); aIdx++) {
				try {
					listeners.get(aIdx).fileScanned(filePath, isKnownClean, category);
				} catch (Exception e) {
					Logger2.error(StringTable.get(30110), e);
					listeners.remove(aIdx);
					aIdx--;
				}
			}
		}
	}
	
	
}
