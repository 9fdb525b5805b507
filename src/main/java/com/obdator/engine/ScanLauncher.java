/*
 * Routes scan requests for installed packages and single files either to an immediate ScanSession
 * or, for the asynchronous modes, into a shared pending batch. That batch goes to a ScanWorker
 * thread once it grows past 140 entries or is flushed. The static batchQueue list is both the lock
 * for the pending batch and the registry of live workers, which waitAndCount polls until batched
 * work ends. walkDirectory and walkRecursive do a depth-limited, cancellable walk that skips
 * symlinks and calls a FileVisitor for each regular file. scanDirectory joins the two by batching
 * every file and then waiting.
 */
package com.obdator.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.obdator.engine.ScanSession.ScanTarget;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;

import hooks.android.w;

class ScanLauncher
{
	/**
	 * Holds the live ScanWorker threads and is also the monitor guarding pendingBatch, so every
	 * access to either runs inside synchronized(batchQueue).
	 */
	private static final ArrayList<ScanWorker> batchQueue = new ArrayList<ScanWorker>();
	/**
	 * Entries not yet given to a worker; null means no batch is open.
	 */
	private static ArrayList<ScanTarget> pendingBatch = null;

	/**
	 * Host app version name, read once and then reused in each scan log line.
	 */
	private static String cachedVersion = null;

	/**
	 * A null mode throws; ASYNC_SCAN and APPINFO_SCAN return false and are batched, and every
	 * other mode is scanned on the caller's thread.
	 */
	private static boolean isSynchronous(ScanMode mode)
	{
		if (mode == null)
		{
			String msg = w.a(29888);
			Logger2.error(msg);
			throw new RuntimeException(msg);
		}
		return mode != ScanMode.ASYNC_SCAN && mode != ScanMode.APPINFO_SCAN;
	}

	private final static void addToBatch(Context context, ScanTarget entry)
	{
		// The size check runs before the add, so a batch is submitted only when it already holds
		// 141 entries and a 142nd arrives; that entry then opens the next batch.
		final int max_batch_size = 140;

		synchronized (batchQueue)
		{
			if (pendingBatch == null)
			{
				pendingBatch = new ArrayList<ScanTarget>();
			}
			else if (pendingBatch.size() > max_batch_size) // submit the actual batch
			{
				// flushBatch re-enters the same monitor, which Java allows, and the new worker
				// registers itself in batchQueue under that monitor too.
				flushBatch(context);
				pendingBatch = new ArrayList<ScanTarget>();
			}

			pendingBatch.add(entry);
		}
	}

	public final static void clearBatch()
	{
		synchronized (batchQueue)
		{
			pendingBatch = null;
			batchQueue.clear();
		}
	}

	/**
	 * Submits any partial batch, then polls every 500 ms while workers remain, for at most 1800
	 * polls (900 seconds); an interrupt ends the wait early. The result is the sum of the stored
	 * found-app and found-file list sizes, not only this run's hits.
	 */
	public final static int waitAndCount(Context context)
	{
		flushBatch(context);

		int maxAttemptsPlusSeconds = 1800;

		try
		{
			while (hasRunningWorkers() && maxAttemptsPlusSeconds > 0)
			{
				Thread.sleep(500);
				maxAttemptsPlusSeconds--;
			}
		}
		catch (InterruptedException ie)
		{
		}

		// Drops any batch added while waiting and forgets the remaining workers, so a later
		// waitAndCount does not wait on them; threads already running keep going.
		clearBatch();
		int appCount = MalwareFoundAppList.size(context);
		int fileCount = MalwareFoundFileList.size(context);
		return fileCount + appCount;
	}

	private final static void flushBatch(Context context)
	{
		synchronized (batchQueue) // submit the actual batch
		{
			if (pendingBatch != null && pendingBatch.size() > 0)
			{
				new ScanWorker(context, pendingBatch).start();
			}
			// Reset even when empty, so the next addToBatch opens a new list instead of appending
			// to one a worker now owns.
			pendingBatch = null;
		}
	}

	private static boolean hasRunningWorkers()
	{
		synchronized (batchQueue)
		{
			return batchQueue.size() > 0;
		}
	}

	/**
	 * Resolves the package's APK path and scans it as a package entry. It returns the detection
	 * only for synchronous modes, and null for async modes, for unknown packages, or when the path
	 * has no cache entry.
	 */
	protected final static DefinitionMetadata scanPackage(Context context, ScanMode mode, String packageName, ScanResultListener resultListener)
	{
		String logSuffix = w.a(29882);

		try
		{
			ApplicationInfo infoPackage = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;

			String path = null;

			if (infoPackage == null)
			{
				Logger2.warn(w.a(29883) + packageName + logSuffix);
			}
			else
			{
				path = infoPackage.sourceDir;
			}

			// When applicationInfo is null the path stays null and is still passed on.
			ScanTarget entry = ScanSession.newEntry(context, path, true, resultListener);
			
			if(entry != null)
				return scanEntry(context, mode, path, entry);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Logger2.warn(w.a(29884) + packageName + logSuffix);
		}

		return null;
	}

	private final static DefinitionMetadata scanEntry(Context context, ScanMode mode, String path, ScanTarget entry)
	{
		// Logged before the sync/async split, so both paths leave a trace.
		String logging = w.a(29880) + getVersionName(context) + w.a(29881) + path;
		Logger2.verbose(logging);

		if (isSynchronous(mode))
		{
			return new ScanSession(entry, mode).scan(context);
		}
		addToBatch(context, entry);
		return null;
	}

	private static String getVersionName(Context context)
	{
		if (cachedVersion == null)
		{
			try
			{
				cachedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			}
			catch (Exception e)
			{
				cachedVersion = w.a(29889);
			}
		}

		return cachedVersion;
	}

	protected final static DefinitionMetadata scanPath(Context context, ScanMode mode, String scanTarget, ScanResultListener resultListener)
	{
		// A null target means the file has no cache entry. The listener then gets both callbacks
		// with no package and no detection, each guarded so a throwing listener cannot stop the
		// other callback or the caller.
		ScanTarget fileTarget = ScanSession.newEntry(context, scanTarget, false, resultListener);

		if (fileTarget == null)
		{
			if (resultListener != null)
			{
				try
				{
					resultListener.onClean(false, null, scanTarget);
				}
				catch (Exception e)
				{
				}

				try
				{
					resultListener.onDetected(false, null, scanTarget, null);
				}
				catch (Exception e)
				{
				}
			}

			return null;
		}

		return scanEntry(context, mode, scanTarget, fileTarget);
	}

	static void scanDirectory(final Context context, String startPath)
	{
		// Each file is queued with ASYNC_SCAN and no listener, so results only reach the found
		// lists; waitAndCount then blocks until the workers finish.
		walkDirectory(context, startPath, new FileVisitor()
		{
			@Override
			public final void onFile(File item)
			{
				Logger2.verbose(w.a(23338) + item.getPath());
				scanPath(context, ScanMode.ASYNC_SCAN, item.getPath(), null);
			}
		}, null);

		waitAndCount(context);
	}

	/**
	 * App data paths are never walked; the root counts as depth 1.
	 */
	static void walkDirectory(Context context, String path, FileVisitor visitor, ScanCancelCheck ignoreCheck)
	{
		if (path == null) return;

		if (StorageLocator.isAppDataPath(path)) return;

		walkRecursive(context, path, 1, visitor, ignoreCheck);
	}

	private static boolean isCancelled(ScanCancelCheck ignoreCheck)
	{
		return ignoreCheck == null ? false : ignoreCheck.isCancelled();
	}

	/**
	 * Cancellation, the depth limit of 99 and the symlink check all run before listing, so a
	 * symlinked directory is never entered and a loop through links cannot recurse.
	 */
	private static void walkRecursive(Context context, String path, int depth, FileVisitor visitor, ScanCancelCheck ignoreCheck)
	{
		String listErrorPrefix = w.a(29885);

		try
		{
			if (isCancelled(ignoreCheck)) return;

			final int depthLimit = 99;

			if (depth > depthLimit) return;

			if (visitor == null) return;

			File file = new File(path);

			try
			{
				if (StorageLocator.isSymlink(file)) return;
			}
			catch (IOException e)
			{
				Logger2.debug(w.a(29886) + path, e);
				return;
			}

			File[] allFiles = null;
			try
			{
				// A null array (unreadable path or not a directory) is logged below;
				// SecurityException and OutOfMemoryError just end this branch.
				allFiles = file.listFiles(acceptAll);
			}
			catch (SecurityException e)
			{
				Logger2.debug(listErrorPrefix + path);

				return;
			}
			catch (OutOfMemoryError e)
			{
				return;
			}

			if (allFiles != null)
			{
				for (int k = 0; k < allFiles.length; k++)
				{
					// Checked before each child, so once cancellation reports true, every
					// enclosing call also returns at its next check.
					if (isCancelled(ignoreCheck)) return;

					if (allFiles[k].isDirectory())
					{
						// Directories recurse and are never passed to the visitor; entries that
						// are neither directory nor file are skipped.
						walkRecursive(context, allFiles[k].getPath(), depth + 1, visitor, ignoreCheck);
						continue;
					}

					if (allFiles[k].isFile()) visitor.onFile(allFiles[k]);
				}
			}
			else
			{
				Logger2.debug(listErrorPrefix + path);

				return;
			}
		}
		catch (StackOverflowError e)
		{
			// A stack overflow is rethrown as a RuntimeException carrying the path, so the caller
			// sees where it happened.
			String overflowMsg = w.a(29887);
			Logger2.error(overflowMsg + path);

			throw new RuntimeException(overflowMsg + path);
		}
	}

	private static final FileFilter acceptAll = new FileFilter()
	{
		@Override
		public final boolean accept(File pathname) { return true; }
	};

	interface FileVisitor
	{
		void onFile(File item);
	}

	interface ScanCancelCheck
	{
		boolean isCancelled();
	}

	interface ScanResultListener
	{
		void onDetected(boolean isPackage, String pkg, String path, DefinitionMetadata metadata);

		void onClean(boolean isPackage, String pkg, String path);
	}

	/**
	 * The first two constants are the batched modes; isSynchronous treats all the others as
	 * immediate.
	 */
	enum ScanMode
	{
		ASYNC_SCAN,
		APPINFO_SCAN,
		SYNC_SCAN,
		SYNC_FSS,
		SYNC_IS,
		SYNC_ES
	}

	/**
	 * Scans one batch. It stays in batchQueue from construction until run ends, even when run
	 * throws, and that membership is what hasRunningWorkers measures.
	 */
	static class ScanWorker extends Thread
	{
		private Context context;
		private ArrayList<ScanTarget> entries;

		public ScanWorker(Context ctx, ArrayList<ScanTarget> list)
		{
			// Keeps the application context, so the thread does not keep a shorter-lived caller
			// context reachable.
			context = ctx.getApplicationContext();
			entries = list;

			synchronized (batchQueue)
			{
				batchQueue.add(this);
			}
		}

		@Override
		public void run()
		{
			try
			{
				new ScanSession(entries).scan(context);
			}
			finally
			{
				synchronized (batchQueue)
				{
					batchQueue.remove(this);
				}
			}
		}
	}
}
