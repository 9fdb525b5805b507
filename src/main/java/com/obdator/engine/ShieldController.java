package com.obdator.engine;

import android.content.Context;

import com.obdator.engine.common.EngineLicenseManager;
import com.obdator.engine.common.InitOptionsEnum;
import com.obdator.engine.common.SharedPrefs;

/**
 * Runs the shields of the protection service: the execution shield (ShieldManager), the file
 * system shield (FileWatchManager), and the ongoing notification the service restarts with.
 */
final class ShieldController {
	private static final String KEY_NOTIFICATION_SET = "shield.notification.set";
	private static final String KEY_NOTIFICATION_ID = "shield.notification.id";
	private static final String KEY_NOTIFICATION_ICON = "shield.notification.icon";
	private static final String KEY_NOTIFICATION_TITLE = "shield.notification.title";
	private static final String KEY_NOTIFICATION_TEXT = "shield.notification.text";
	private static final String KEY_NOTIFICATION_TICKER = "shield.notification.ticker";
	private static final String KEY_NOTIFICATION_TARGET = "shield.notification.target";

	private static final Object lock = new Object();
	private static ShieldManager executionShield = null;
	private static FileWatchManager fileSystemShield = null;

	private ShieldController() {
	}

	/**
	 * The shields are part of the licensed engine: this throws, like the scan entry points, while
	 * the engine is not activated. Otherwise it gives the master switch.
	 */
	static boolean isProtectionEnabled(Context context) {
		EngineLicenseManager.checkLicenseValid(context);
		return ActiveProtection.getMasterSwitchEnabled(context);
	}

	/**
	 * Starts the execution shield when its setting is on and stops it when off.
	 */
	static void refreshExecutionShield(Context context) {
		synchronized (lock) {
			if (ActiveProtection.getExecutionShieldEnabled(context)) {
				if (executionShield == null) {
					executionShield = new ShieldManager(context.getApplicationContext());
					executionShield.start();
				}
			} else {
				stopExecutionShield();
			}
		}
	}

	static void stopExecutionShield() {
		synchronized (lock) {
			if (executionShield != null) {
				executionShield.stop();
				executionShield = null;
			}
		}
	}

	/**
	 * The screen went off: the running execution shield stops watching until resumed.
	 */
	static void suspendExecutionShield(Context context) {
		synchronized (lock) {
			if (executionShield != null) {
				executionShield.pause();
			}
		}
	}

	static void resumeExecutionShield(Context context) {
		synchronized (lock) {
			if (executionShield != null) {
				executionShield.resume();
			}
		}
	}

	/**
	 * A browser opened a page (url, or null when the log line named none): the execution shield
	 * pauses until resumed.
	 */
	static void pauseExecutionShield(Context context, String url) {
		Logger2.debug("pauseExecutionShield " + url);
		suspendExecutionShield(context);
	}

	/**
	 * Starts watching the download folders when the file system shield is on and stops when off.
	 */
	static void refreshFileSystemShield(Context context) {
		synchronized (lock) {
			if (ActiveProtection.getFileSystemShieldEnabled(context)) {
				if (fileSystemShield == null) {
					fileSystemShield = new FileWatchManager(context.getApplicationContext());
					fileSystemShield.isWatching();
				}
			} else {
				stopFileSystemShield();
			}
		}
	}

	static void stopFileSystemShield() {
		synchronized (lock) {
			if (fileSystemShield != null) {
				fileSystemShield.stopAll();
				fileSystemShield = null;
			}
		}
	}

	/**
	 * Keeps the ongoing notification so startPersistentProtection can show it again.
	 */
	static void setNotificationOptions(Context context, int id, int icon, String title, String text, String ticker, Class<?> targetActivity) {
		SharedPrefs.putInt2(context, KEY_NOTIFICATION_ID, id);
		SharedPrefs.putInt2(context, KEY_NOTIFICATION_ICON, icon);
		SharedPrefs.putString2(context, KEY_NOTIFICATION_TITLE, title);
		SharedPrefs.putString2(context, KEY_NOTIFICATION_TEXT, text);
		SharedPrefs.putString2(context, KEY_NOTIFICATION_TICKER, ticker);
		SharedPrefs.putString2(context, KEY_NOTIFICATION_TARGET, targetActivity == null ? "" : targetActivity.getName());
		SharedPrefs.putBoolean(context, KEY_NOTIFICATION_SET, true);
	}

	/**
	 * The ongoing notification was cleared, so a restart shows none.
	 */
	static void resetOptionFlag(Context context) {
		SharedPrefs.putBoolean(context, KEY_NOTIFICATION_SET, false);
	}

	/**
	 * Starts the protection service again, after boot or after the system stopped it, with the
	 * kept notification. Nothing starts while the master switch is off or, when
	 * requirePersistentOption is set, while the licence has not granted OPTION_PERSISTENT.
	 */
	static void startPersistentProtection(Context context, boolean requirePersistentOption) {
		if (requirePersistentOption && !EngineLicenseManager.isInitOptionSet(context, InitOptionsEnum.OPTION_PERSISTENT)) {
			return;
		}
		if (!ActiveProtection.getMasterSwitchEnabled(context)) {
			return;
		}
		ActiveProtection.OngoingNotification notification = null;
		if (SharedPrefs.getBoolean(context, KEY_NOTIFICATION_SET, false)) {
			try {
				String target = SharedPrefs.getString(context, KEY_NOTIFICATION_TARGET, "");
				notification = new ActiveProtection.OngoingNotification(context,
						SharedPrefs.getInt(context, KEY_NOTIFICATION_ICON, 0),
						SharedPrefs.getString(context, KEY_NOTIFICATION_TITLE, null),
						SharedPrefs.getString(context, KEY_NOTIFICATION_TEXT, null),
						SharedPrefs.getString(context, KEY_NOTIFICATION_TICKER, null),
						target.length() > 0 ? Class.forName(target) : null)
						.setId(SharedPrefs.getInt(context, KEY_NOTIFICATION_ID, 0));
			} catch (ClassNotFoundException e) {
				Logger2.error("startPersistentProtection", e);
			}
		}
		ActiveProtection.startActiveProtection(context.getApplicationContext(), null, notification);
	}
}
