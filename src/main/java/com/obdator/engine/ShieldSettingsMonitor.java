package com.obdator.engine;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.obdator.engine.secureweb.UrlChecker;
import com.obdator.engine.secureweblib.MonitorManager;

/**
 * Works for the protection service while it runs: reports changes of the USB debugging and
 * unknown sources settings when their shields are on, and runs the secure web monitor while secure
 * web browsing is on.
 */
final class ShieldSettingsMonitor {
	private final Context context;
	private final Handler handler;
	private final ContentObserver settingsObserver;
	private boolean usbDebuggingSafe;
	private boolean unknownSourcesSafe;
	private MonitorManager secureWebMonitor = null;

	ShieldSettingsMonitor(Context context, Handler handler, boolean useSecureWeb) {
		this.context = context.getApplicationContext();
		this.handler = handler;
		usbDebuggingSafe = ActiveProtection.isUsbDebuggingSettingInSafeState(this.context);
		unknownSourcesSafe = ActiveProtection.isUnknownSourcesSettingInSafeState(this.context);
		settingsObserver = new ContentObserver(handler) {
			@Override
			public void onChange(boolean selfChange) {
				checkSettings();
			}
		};
		for (Uri uri : new Uri[] { Settings.Secure.CONTENT_URI, Settings.Global.CONTENT_URI }) {
			this.context.getContentResolver().registerContentObserver(uri, true, settingsObserver);
		}
		if (useSecureWeb) {
			updateSecureWebShield(this.context);
		}
	}

	/**
	 * Each setting is reported when it changes, with true when it left its safe state.
	 */
	void checkSettings() {
		boolean usbSafe = ActiveProtection.isUsbDebuggingSettingInSafeState(context);
		if (usbSafe != usbDebuggingSafe) {
			usbDebuggingSafe = usbSafe;
			if (ActiveProtection.getUsbDebugShieldEnabled(context)) {
				EventIntents.sendUsbDebugDetection(context, !usbSafe);
			}
		}
		boolean sourcesSafe = ActiveProtection.isUnknownSourcesSettingInSafeState(context);
		if (sourcesSafe != unknownSourcesSafe) {
			unknownSourcesSafe = sourcesSafe;
			if (ActiveProtection.getUnknownSourcesShieldEnabled(context)) {
				EventIntents.sendUnknownSourcesDetection(context, !sourcesSafe);
			}
		}
	}

	/**
	 * Starts the secure web monitor when secure web browsing is on and stops it when off.
	 */
	synchronized void updateSecureWebShield(Context appContext) {
		if (ActiveProtection.getSecureWebBrowsingEnabled(appContext)) {
			if (secureWebMonitor == null) {
				secureWebMonitor = new MonitorManager(context, handler, new UrlChecker(false)).start();
			}
		} else if (secureWebMonitor != null) {
			secureWebMonitor.stop();
			secureWebMonitor = null;
		}
	}

	synchronized void release() {
		context.getContentResolver().unregisterContentObserver(settingsObserver);
		if (secureWebMonitor != null) {
			secureWebMonitor.stop();
			secureWebMonitor = null;
		}
	}
}
