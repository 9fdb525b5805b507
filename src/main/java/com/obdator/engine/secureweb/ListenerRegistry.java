/*
 * Keeps a shared list of browsing listeners and sends block and classification events to them.
 * Each add, remove and notify locks the same list, so listeners are called in the order they were
 * registered. A listener that throws is logged and removed inside the loop. The index then steps
 * back one, so the next listener is not skipped.
 */
package com.obdator.engine.secureweb;

import java.util.ArrayList;

import hooks.android.StringTable;

final class ListenerRegistry {
	private static final ArrayList<SecureWebBrowsingListener> listeners = new ArrayList<SecureWebBrowsingListener>();

	public static void addListener(SecureWebBrowsingListener listener) {
		synchronized (listeners) {
			// Null listeners and ones already in the list are ignored, so each listener hears each
			// event at most once.
			if (listener != null && listeners.indexOf(listener) < 0) {
				listeners.add(listener);
			}
		}
	}

	public static void removeListener(SecureWebBrowsingListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}
	
	protected static boolean notifyWillBlock(String testedURL, UrlClassificationEnum testedClassification) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					// The loop returns at the first veto, so later listeners never see this event.
					// With no listeners the block goes ahead.
					if (!listeners.get(i).urlWillBlock(testedURL, testedClassification)) {
						// A listener vetoed the block
						return false;
					}
				} catch (Exception e) {
					AppLog.logException(StringTable.get(28547), e);
					listeners.remove(i);
					i--;
				}
			}
		}
		
		return true;
	}
	
	protected static void notifyBlocked(String blockedURL, UrlClassificationEnum blockedClassification) {
		synchronized (listeners) {
			for (int i = 0; i < listeners.size(); i++) {
				try {
					listeners.get(i).urlBlocked(blockedURL, blockedClassification);
				} catch (Exception e) {
					AppLog.logException(StringTable.get(28549), e);
					listeners.remove(i);
					i--;
				}
			}
		}
	}
	
	protected static boolean notifyClassified(String testedURL, UrlClassificationEnum classification, UrlCategory[] categories, int confidence) {
		synchronized(listeners) {
			boolean result = true;
			for (int i = 0; i < listeners.size(); i++) {
				try {
					// Once a listener rejects the URL, later listeners are not asked.
					if (result) {
						if (!listeners.get(i).urlClassified(testedURL, classification, categories, confidence)) {
							result = false;
						}
					}
				} catch (Exception e) {
					AppLog.logException(StringTable.get(28548), e);
					listeners.remove(i);
					i--;
				}
			}
			return result;
		}
	}
}
