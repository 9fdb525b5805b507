package com.obdator.engine;

import android.os.Environment;

import com.obdator.engine.util.EngineConfig;
import com.obdator.engine.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import hooks.android.StringTable;

/**
 * Finds the storage directories that can be scanned.
 */
final class StorageLocator extends EngineConfig {
	/**
	 * Computed once at class load and always ends with a separator, so the equality test against
	 * candidates only matches a candidate spelled the same way, trailing separator included.
	 */
	private static final String externalStorageDir;

	static
	{
		externalStorageDir = PathUtils.withTrailingSeparator(Environment.getExternalStorageDirectory().getPath());
	}

	public static String normalizePath(String path) {
		return PathUtils.getFileName(path);
	}

	public static boolean isAppDataPath(String path) {
		return path.startsWith(StringTable.get(30049));
	}

	/**
	 * Null throws IllegalArgumentException, and an IOException from canonicalization propagates.
	 * Returns true when the canonical and absolute forms of the path differ.
	 */
	public static boolean isSymlink(File file) throws IOException {
		if(file == null) throw new IllegalArgumentException(StringTable.get(30048));

		// Test by comparing canonical and absolute paths
		boolean absSame = false;
		try {
			File fullFile;
			// Assume in case of no parent, it's the "/"
			// or non-android ( intel simulator returns null here )
			if(file.getParent() == null) {
				fullFile = file;
			} else {
				// Only the parent is canonicalized first, so links among the ancestors are
				// resolved away and only the last name component can make the result true.
				File canonDir = file.getParentFile().getCanonicalFile();
				fullFile = new File(canonDir, file.getName());
			}
	
			// Compare canonical and absolute paths
			absSame = fullFile.getCanonicalFile().equals(fullFile.getAbsoluteFile());
		}catch(NoSuchElementException e){
			try {
				Logger2.error(new StringBuilder(StringTable.get(30047)).append(file.getAbsolutePath()).toString());
			}catch(Exception e2){}
			
			// A NoSuchElementException during the check is logged and counted as not a link.
			return false;
		}
		
		return !absSame;
	}

	public static List<File> listReadableDirs() {
		return listAccessibleDirs(true, false);
	}

	/**
	 * For each candidate location, test whether it is valid and then add it to the list of dirs to scan
	 * @param testReadable: Require directory to be readable?
	 * @param testWritable: Require directory to be writable?
	 * @return the accessible directories
	 */
	private static List<File> listAccessibleDirs(boolean testReadable, boolean testWritable) {
		// Candidate mount points besides the external storage directory
		String[] stringTable = {
				StringTable.get(30032),
				StringTable.get(30033),
				StringTable.get(30034),
				StringTable.get(30035),
				StringTable.get(30036),
				StringTable.get(30037),
				StringTable.get(30038),
				StringTable.get(30039),
				StringTable.get(30040),
				StringTable.get(30041),
				StringTable.get(30042),
				StringTable.get(30043),
				StringTable.get(30044),
				StringTable.get(30045)
		};

		// Output
		List<File> dirs = new ArrayList<File>(); 

		// Add external sd card
		String slash = getExternalStorageDir();
		File file = new File(slash);
		// If canonicalization fails, the fallback value is used for every later prefix comparison.
		String canonExternal = canonicalOrDefault(file, StringTable.get(30046));

		// Scan list of alternatives
		File testFile;
		File externalFile;
		
		// The external directory is checked and added before any candidate, so when it exists and
		// passes the access tests it is always first in the list.
		externalFile = new File(PathUtils.withoutTrailingSeparator(slash));
		if(externalFile.exists()) {
			if(testReadable && !externalFile.canRead()) 
				; // Not accessible, skip as dir
			else if(testWritable && !externalFile.canWrite()) 
				; // Not accessible, skip as dir
			else 
				dirs.add(externalFile);
		}
			
		for(int i=0; i<stringTable.length; i++) {
			String candidate = stringTable[i];
			if(!candidate.equals(slash)) {				// Don't add if external memory directory
				testFile = new File(PathUtils.withoutTrailingSeparator(candidate));
				if(testFile.exists()) {					// Only look if it exists
					// A candidate whose canonical path cannot be read falls back to canonExternal,
					// which passes the prefix test below, so that candidate is skipped.
					String testCanonFile = canonicalOrDefault(testFile, canonExternal);
					// Both paths end with a separator, so "/a/b/" excludes "/a/b/" and "/a/b/c/"
					// but not "/a/bc/". This also drops candidates that resolve into the external
					// directory.
					if(!testCanonFile.startsWith(canonExternal)) {	// Not actually the external canon dir of the phone
						try {
							// canRead or canWrite may throw SecurityException, in which case the
							// candidate is skipped.
							if( testReadable && !testFile.canRead() ) continue;
							if( testWritable && !testFile.canWrite() ) continue;
							dirs.add(testFile);
						} catch (SecurityException e) {
							// Not accessible, skip as dir
						}
					}
				}
			}
		}
		
		return dirs;
	}

	private static String getExternalStorageDir() {
		return externalStorageDir;
	}

	/**
	 * Returns the canonical path with a trailing separator. On any exception it logs and returns
	 * defaultx unchanged.
	 */
	private static String canonicalOrDefault(File file, String defaultx){
		String ret;
		try {
			ret = file.getCanonicalPath();
			ret = PathUtils.withTrailingSeparator(ret);
			return ret;
		} catch (Exception e) {
			// getCanonicalPath may fail, fall back to the default
			Logger2.error(new StringBuilder(StringTable.get(30031)).append(file.getPath()).toString(), e);
		}
		
		return defaultx;
	}

}
