/*
 * At class load, two class names are probed. isSupported is true only when the first class loads
 * and the second does not. getClazz returns the first class, or null when it did not load.
 */
package o;

import hooks.android.StringTable;

public final class downTo
{
	private static final Class<?> clazz = loadClass(StringTable.get(28254));
	private static final boolean hasSecondary;

	static
	{
		Class<?> xyz = loadClass(StringTable.get(28255));
		hasSecondary = xyz != null;
	}

	/**
	 * Should always check {@link #isSupported()} before calling this method.
	 */
	static Class<?> getClazz()
	{
		return clazz;
	}

	public static boolean isSupported()
	{
		return (clazz != null && !hasSecondary);
	}

	@SuppressWarnings("unchecked")
	private static <T> Class<T> loadClass(String className)
	{
		try
		{
			// Any Throwable, including linkage errors, turns into null instead of failing class
			// initialization.
			return (Class<T>) Class.forName(className);
		}
		catch (Throwable e)
		{
			return null;
		}
	}
}
