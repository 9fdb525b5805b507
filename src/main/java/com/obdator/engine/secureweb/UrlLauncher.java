/*
 * Implements the UrlStore used by a ClearTask: setUrl opens a URL in a browser, removeUrl passes
 * it to HistoryCleaner, and getUrl returns the Settings2 value that launchBrowser uses as the
 * browser package. launchBrowser first rewrites the URL. On devices whose manufacturer and model
 * match table strings, it sends a view intent that names no package. Otherwise it targets an
 * activity class inside a chosen browser package, and sends a second intent if that fails.
 */
package com.obdator.engine.secureweb;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.obdator.engine.secureweblib.HistoryCleaner;
import com.obdator.engine.secureweblib.Settings2;
import com.obdator.engine.secureweblib.UrlStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hooks.android.StringTable;

class UrlLauncher implements UrlStore {
	private Context context;
	private Handler handler;

	public UrlLauncher(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void setUrl(String url) {
		launchBrowser(context, url);
	}

	@Override
	public void removeUrl(String url) {
		openUrlWithHandler(context, handler, url);
	}

	@Override
	public String getUrl() {
		return Settings2.url;
	}

	public static void openUrl(Context context, String url) {
		launchBrowser(context, url);
	}

	public static void openUrlWithHandler(Context context, Handler handler, String url) {
		HistoryCleaner.clearHistory(context, handler, url);
	}

	private static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is absent, and that
			// case is treated as not installed.
			if (context.getPackageManager().getPackageInfo(packageName, 0) != null) {
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			/* not installed */
		}

		return false;
	}

	private static boolean isSpecialDevice() {
		return Build.MANUFACTURER.equalsIgnoreCase(StringTable.get(28440))
				&& (Build.MODEL.equalsIgnoreCase(StringTable.get(28441))
				|| Build.MODEL.equalsIgnoreCase(StringTable.get(28442)));
	}

	private static void launchBrowser(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		// One exact table-string URL is replaced by a prefix plus the current time in
		// milliseconds, giving a different URL on each call. Any other URL that starts with
		// neither of two table strings gets a third string put in front.
		if (url.equals(StringTable.get(28444))) {
			url = StringTable.get(28446) + System.currentTimeMillis();
		} else if (!url.startsWith(StringTable.get(28447)) && !url.startsWith(StringTable.get(28445))) {
			url = StringTable.get(28448) + url;
		}

		if (isSpecialDevice()) {
			// On matching devices, a URL containing this table string is replaced entirely. The
			// intent names no package, so the system picks the app.
			if (url.contains(StringTable.get(28445))) {
				url = StringTable.get(28450);
			}

			Intent webIntent = new Intent(StringTable.get(28449), Uri.parse(url));
			webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(webIntent);
		} else {
			final String packageName = context.getPackageName();
			String browserPackage = Settings2.url;
			// An empty configured package falls back to discovery, which ends in a fixed default.
			if (TextUtils.isEmpty(browserPackage)) {
				browserPackage = findBrowserPackage(context, packageName);
			}

			if (browserPackage.length() > 0) {
				String className;
				boolean inferClass = false;
				// Three known packages map to fixed activity classes, and only the second is
				// allowed other class names. Any other package uses one generic class name, except
				// this app's own package, which is never launched.
				if (browserPackage.equals(StringTable.get(28453))) {
					className = StringTable.get(28457);
				} else if (browserPackage.equals(StringTable.get(28452))) {
					className = StringTable.get(28456);
					inferClass = true;
				} else if (browserPackage.equals(StringTable.get(28451))) {
					className = StringTable.get(28455);
				} else {
					if (!browserPackage.equals(packageName)) {
						className = StringTable.get(28454);
					} else {
						return;
					}
				}
				try {
					// The browser's code is loaded into a package context so the class resolves
					// before the intent is built. A missing package or class is therefore caught
					// by the handlers below.
					Context finalContext = context.createPackageContext(browserPackage, Context.CONTEXT_INCLUDE_CODE
							| Context.CONTEXT_IGNORE_SECURITY);
					Class<?> finalClass;

					try {
						finalClass = finalContext.getClassLoader().loadClass(className);
					} catch (ClassNotFoundException err) {
						// Only this package may fall back to its alternative activity classes
						if (!inferClass) {
							throw err;
						}

						try {
							// Two other class names are tried in order. If both fail, the
							// ClassNotFoundException reaches the outer handler.
							finalClass = finalContext.getClassLoader().loadClass(StringTable.get(28458));
						} catch (ClassNotFoundException err2) {
							finalClass = finalContext.getClassLoader().loadClass(StringTable.get(28459));
						}
					}

					Intent finalIntent = new Intent(StringTable.get(28449), Uri.parse(url), finalContext, finalClass);
					finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					finalIntent.setComponent(new ComponentName(browserPackage, className));
					finalIntent.putExtra(StringTable.get(28460), browserPackage);
					context.startActivity(finalIntent);
				} catch (PackageManager.NameNotFoundException err) {
					AppLog.logError(StringTable.get(28443)+ err.getMessage());
					// On either failure the fallback sends the same URL with a different action,
					// still aimed at browserPackage and className.
					launchFallback(context, url, browserPackage, className);
				} catch (ClassNotFoundException err) {
					AppLog.logError(StringTable.get(28443)+ err.getMessage());
					launchFallback(context, url, browserPackage, className);
				}
			} else {
				AppLog.logDebug(StringTable.get(28461));
			}
		}
	}

	private static void launchFallback(Context context, String url, String browserPackage, String className) {
		Intent intent = new Intent(StringTable.get(28438), Uri.parse(url));
		intent.setClassName(browserPackage, className);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(StringTable.get(28439), browserPackage);
		context.startActivity(intent);
	}

	/**
	 * Packages accepted from the running-process scan. findBrowserPackage picks a running package
	 * only if it is listed here.
	 */
	private static final List<String> browserPackages = Arrays.asList(
			StringTable.get(28432),
			StringTable.get(28433),
			StringTable.get(28434),
			StringTable.get(28435),
			StringTable.get(28436));

	private static String findBrowserPackage(Context context, String safePackage) {
		try {
			// Only the first 10 package names across running processes are considered, in the
			// order the system returns them. Empty names and this app's own package are skipped.
			List<String> packages = getRunningPackages(context, 10);

			for (String name : packages) {
				if (name.length() > 0 && !name.equals(safePackage) && isKnownBrowser(name)) {
					return name;
				}
			}
		} catch (Exception e) {
			// Any failure during the scan, such as a null process list, is logged, and discovery
			// moves on to checking installed packages.
			AppLog.logException(StringTable.get(28462) + e.getMessage(), e);
		}

		// Candidates are checked in a fixed order and the first installed one wins. If none is
		// installed, the last table string is returned without any install check.
		String firstChoice = StringTable.get(28463);
		if (isPackageInstalled(context, firstChoice)) {
			return firstChoice;
		}

		String secondChoice = StringTable.get(28464);
		if (isPackageInstalled(context, secondChoice)) {
			return secondChoice;
		}

		String thirdChoice = StringTable.get(28465);
		if (isPackageInstalled(context, thirdChoice)) {
			return thirdChoice;
		}

		String fourthChoice = StringTable.get(28466);
		if (isPackageInstalled(context, fourthChoice)) {
			return fourthChoice;
		}

		String fifthChoice = StringTable.get(28467);
		if (isPackageInstalled(context, fifthChoice)) {
			return fifthChoice;
		}

		return StringTable.get(28468);
	}

	private static boolean isKnownBrowser(String packageName) {
		for (String p : browserPackages) {
			if (p.equals(packageName)) {
				return true;
			}
		}

		return false;
	}

	private static List<String> getRunningPackages(Context context, int max) {
		List<String> foundList = new ArrayList<String>();
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringTable.get(28437));
		List<ActivityManager.RunningAppProcessInfo> procInfos = mActivityManager.getRunningAppProcesses();

		int count = 0;
		for (int i = 0; i < procInfos.size(); i++) {
			// count runs across all processes. With max 10 and processes listing 4, 4 and 5
			// packages, the list stops after the second package of the third process.
			String[] pkgList = procInfos.get(i).pkgList;
			for (int p = 0; p < pkgList.length; p++) {
				String name = pkgList[p];
				foundList.add(name);
				if (++count >= max) {
					return foundList;
				}
			}
		}

		return foundList;
	}
}
