package com.obdator.engine.probe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import hooks.android.StringTable;

/**
 * Chooses the preferred installed package from a list of packages keyed by
 * priority.
 */
final class PackageLocator {
	/**
	 * Based on priorities, choose the best package that is installed
	 * 
	 * @return the installed package with the lowest priority value, or null
	 *         if none has a priority of 100 or lower
	 */
	public static String findPreferredPackage(Context ctx) {
		// With this starting value, a package stored under Integer.MAX_VALUE can never be chosen.
		int best_priority = Integer.MAX_VALUE;
		String best_package = null;
		Map<Integer, String> known_packages = loadPackageMap();
		for (Map.Entry<Integer, String> keyval : known_packages.entrySet()) {
			// Lower keys win, so installation is only checked for keys better than the current
			// best.
			if (keyval.getKey() < best_priority) {
				String p = keyval.getValue();
				if (isPackageInstalled(ctx, p)) {
					best_priority = keyval.getKey();
					best_package = keyval.getValue();
				}
			}
		}
		if (best_priority <= 100)
			return best_package; // only report 100 or lower
		else
			return null;
	}

	/**
	 * Check install via getPackageInfo
	 * 
	 * @param ctx
	 * @param pkg
	 * @return whether the package is installed
	 */
	private static boolean isPackageInstalled(Context ctx, String pkg) {
		PackageManager packageManager = ctx.getPackageManager();
		PackageInfo info;
		try {
			info = packageManager.getPackageInfo(pkg, 0);
			return info != null;
		} catch (PackageManager.NameNotFoundException e) {
			// Not found case, (return false)
		}
		return false;
	}

	/**
	 * Load packages from every priority file
	 * 
	 * @return packages keyed by priority
	 */
	private static Map<Integer, String> loadPackageMap() {
		// Holds one package per priority, so a later put under the same key replaces the earlier
		// one.
		HashMap<Integer, String> _antivirus_pkgs = new HashMap<Integer, String>();

		// Get all
		File all_pkgs_dir = new File(StringTable.get(970));
		File[] all_pkg_files = all_pkgs_dir.listFiles();
		if (all_pkg_files != null)
			for (File pkg_file : all_pkg_files) {
				try {
					String pkg_name = pkg_file.getName();
					// Names that do not parse as integers are skipped. Names like "7" and "07"
					// both load priority 7.
					int antivirus_priority = Integer.parseInt(pkg_name);
					loadPackageList(antivirus_priority, _antivirus_pkgs);
				} catch (Exception e) {
					// Not a priority file
				}
			}

		return _antivirus_pkgs;
	}

	// Reads the output of a shell command: odd lines hold a priority, even
	// lines the package name stored under the last priority read
	private static void loadPackageList(int antivirus_priority,
			Map<Integer, String> _antivirus_pkgs) {

		Runtime update_runtime = null;
		Process update_proc = null;
		BufferedReader reader = null;
		try {
			File f = new File(StringTable.get(971) + antivirus_priority);
			if (!f.canRead()) {
				return; // soft null return
			}
			update_runtime = Runtime.getRuntime();
			// Both format arguments receive the same priority.
			update_proc = update_runtime.exec(String.format(
					StringTable.get(972), antivirus_priority,
					antivirus_priority));
			reader = new BufferedReader(new InputStreamReader(
					update_proc.getInputStream()));

			// A package line read before any valid priority is stored under Integer.MAX_VALUE.
			int c = Integer.MAX_VALUE;
			// Ln#
			int line_num = 0;
			String line = null;
			while ((line = reader.readLine()) != null) {
				line_num++;
				if (line_num % 2 == 0) {
					// Even lines == pkg
					String pkg = line.trim();
					_antivirus_pkgs.put(c, pkg);
				} else {
					// Odd lines == priority
					try {
						// If the line is unparsable, the next package overwrites the one under the
						// previous priority.
						c = Integer.parseInt(line);
					} catch (NumberFormatException nfe) {
						// Keep the previous priority
					}
				}
			}
		} catch (SecurityException se) {
		} catch (IOException e) {
		} finally {
			// The reader is closed first, then the process is destroyed, on every exit path.
			try {
				// Release reader
				if (reader != null)
					reader.close();
			} catch (IOException e) {
			}
			// Release process
			try {
				if (update_proc != null)
					update_proc.destroy();
			} catch (Exception e) {
			}
		}
	}
}
