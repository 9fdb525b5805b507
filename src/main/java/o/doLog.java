/*
 * Gets the versionName of a named package through the application context held in
 * AppContextHolder. A fixed fallback string is returned when no context is held or the lookup
 * fails. Each kind of failure writes its own error-log message.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import hooks.android.StringTable;

public final class doLog
{

	/**
	 * The static initializer below may assign this field through initFields.
	 */
	private static final String tag = null;

	static
	{
		// sets the string constants of this class
		StringTable.initFields(doLog.class, 352);
	}

	public static String getAppVersion(String package1)
	{
		String prefix = StringTable.get(8730);
		Context appContext = AppContextHolder.context;
		String unknown = StringTable.get(8731);
		//
		if (appContext == null)
		{
			return unknown;
		}
		//
		try
		{
			PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(package1, 0);
			return pInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e(prefix + tag, StringTable.get(8734) + e.getMessage());
		}
		catch (Exception e)
		{
			Log.e(prefix + tag, StringTable.get(8733) + e.getMessage());
		}
		catch (java.lang.Throwable t)
		{
			Log.e(prefix + tag, StringTable.get(8732));
		}
		//
		return unknown;
	}
}
