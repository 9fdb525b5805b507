package com.obdator.engine.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;

import hooks.android.StringTable;

/**
 * Environment checks. The root result is computed once at class load and cached for the life of
 * the process.
 */
public class EngineConfig {

	private static boolean rootDetected;

	static {
		rootDetected = detectRootFiles();
	}

	public static String getUuid(Context context) {
		return DeviceIdentity.getDeviceUuid(context);
	}

	protected static String getSerial() {
		return DeviceIdentity.getBuildSerial();
	}

	public static boolean isRooted() {
		return rootDetected;
	}

	/**
	 * Returns true at the first positive signal: a Build.TAGS substring, a listed file that
	 * exists, a listed directory that accepts a new file (deleted again), or a successful exec.
	 * Exceptions fall through to the final existence check.
	 */
	private static boolean detectRootFiles() {
		try {
			if (Build.TAGS != null && Build.TAGS.contains(StringTable.get(6847))) { return true; }

			String[] p = { StringTable.get(6848), StringTable.get(6849), StringTable.get(6850), StringTable.get(6851), StringTable.get(6852), StringTable.get(6853), StringTable.get(6854),
					StringTable.get(6855), StringTable.get(6856) };

			String base = StringTable.get(6857);
			String name;
			for (String path : p) {
				name = path + base;
				try {
					if (new File(name).exists()) {
						return true;
					}
				} catch (Exception ex) {
					// no op
				}
			}

			// we were unable to prove it
			for (String path : p) {
				File f = new File(path + StringTable.get(6858));
				try {
					if (f.createNewFile()) {
						f.delete();
						return true;
					}
				} catch (Exception ex) {
					// no op
				}
			}

			if (canExec(base)) { return true; }
			canExec(StringTable.get(6859));
		} catch (Exception e) {
			// no op!
		}
		// file may exist, but we can't prove it.
		try {
			File rFile = new File(StringTable.get(6860));
			return rFile.exists();
		} catch (Exception ex) {
			// no op!
		}
		return false;
	}

	private static boolean canExec(String filename) {
		try {
			// Success means only that the process started; it is destroyed at once without
			// waiting.
			Process p = Runtime.getRuntime().exec(filename);
			p.destroy();
			return true;
		} catch (Exception closeEnough) {
		}
		return false;
	}

	public static boolean isEmulator() {
		String model = Build.MODEL;
		return model.startsWith(StringTable.get(6861)) || model.startsWith(StringTable.get(6862));
	}

	public static boolean isDebuggable(Context context) {
		return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
	}
}
