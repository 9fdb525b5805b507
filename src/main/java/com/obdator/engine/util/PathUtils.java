package com.obdator.engine.util;

import android.content.Context;

import java.io.File;

public final class PathUtils {

	/**
	 * Checks if string is empty.
	 * @param path The path string param.
	 * @return true if string is null or 0-length
	 */
	public static boolean isEmpty(String path) {
		// For a non-null string this is the same as length() == 0.
		return path == null || path.length() <= 0;
	}

	/**
	 * Checks if string is not empty.
	 * @param path The path string param.
	 * @return true if string is not null and greater than 0-length
	 */
	public static boolean isNotEmpty(String path) {
		return !isEmpty(path);
	}

	/**
	 * Gets the filename only of a full file path.
	 * @param path The string path name of the file.
	 * @return The filename of the path.  If the string parameter does not contain a path separator,
	 * this method returns the param string unmodified.
	 */
	public static String getFileName(String path) {
		// Example with "/" as separator: "a/b/c.txt" gives "c.txt", and "a/b/" gives an empty
		// string.
		if ((path != null) && path.contains(File.separator)) {
			int sepIndex = path.lastIndexOf(File.separator);
			return path.substring(sepIndex+1);
		} else {
			return path;
		}
	}

	/**
	 * Forces the input path to end with a path.separator character.
	 * @param path The path string param.
	 * @return Input string if it ends with path.separator; otherwise the
	 * input string appended with path.separator character.
	 */
	public static String withTrailingSeparator(String path) {
		// The += only changes the local copy. Null is returned as null, and "dir" becomes "dir/"
		// with "/" as separator.
		return (path != null) && !path.endsWith(File.separator) ? path += File.separator : path;
	}

	/**
	 * Removes a trailing path separator from a path.
	 * @param path The path string param.
	 * @return The string passed without any trailing separator.
	 * If no trailing separator is present, then the path parameter is returned unchanged.
	 */
	public static String withoutTrailingSeparator(String path) {
		// Only one separator is removed: "a//" gives "a/", and "/" alone gives an empty string.
		return ((path != null) && path.endsWith(File.separator)) ? path.substring(0, path.length()-1) : path;
	}

	/**
	 * Determines whether the running processes visible to this app all share its user ID.
	 * @param ctx The application context.
	 * @return {@code true} if no process of another {@code uid} was found, also when the OS
	 * does not report running processes; {@code false} otherwise.
	 */
	public static boolean isSoleUidProcess(Context ctx) {
		// This uses the cached result in ProcessScanner, so the answer never changes after the
		// first call.
		return !ProcessScanner.hasOtherUidProcess(ctx);
	}
}
