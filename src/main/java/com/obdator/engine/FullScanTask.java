package com.obdator.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.PowerManager;

import com.obdator.engine.common.EngineLicenseManager;
import com.obdator.engine.common.InitOptionsEnum;
import com.obdator.engine.common.SharedPrefs;
import com.obdator.engine.util.ProcessScanner;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;

/**
 * Runs one full scan of apps and, if licensed, files. Only one instance exists at a time, and its
 * slot is freed only at the end of run(), so every task handed out by tryCreate must be run.
 */
final class FullScanTask implements Runnable {
	private ScanCallback callback;
	private Context context;
	private boolean cancelled;
	private int threatCount;
	private int scannedCount;
	private int detectedCount;
	// progress shares, summed up for the reported percentage
	private int baseProgress;
	private int appProgress;
	private int appCallbackProgress;
	private int fileProgress; 
	// progress counters
	private int appsDone;
	private int appCount;
	private long totalFiles;
	private long filesDone;
	private static FullScanTask instance;
	private static final Object lock; // always get a lock on this before modifying static data!
	private static boolean appScanActive;
	private static boolean fileScanActive;
	
	// lets the caller know when the scan starts (false) and when it has finished (true)
	interface ScanCallback {
		void onFinished(Context c, boolean finished);
	}
	
	
	static {
		StringTable.init(FullScanTask.class, 432);
		lock = new Object();
	}
	
	/**
	 * Returns null while another full scan instance exists.
	 */
	public static FullScanTask tryCreate(Context c, ScanCallback cb) {
		synchronized(lock) {
			if (instance != null)
				return null;
			instance = new FullScanTask(c, cb);
			return instance;
		}
	}
	
	private FullScanTask(Context c, ScanCallback cb) {
		context = c;
		callback = cb;
		cancelled = false;
		threatCount = 0;
		scannedCount = 0;
		detectedCount = 0;
	}
	
	// scan cancel is async.  on cancel, the running scan is responsible for cleaning up itself and the engine
	public static void cancelScan() {
		synchronized(lock) {
			if (instance != null)
				instance.requestCancel();
		}
	}

	
	public static boolean isRunning() {
		synchronized(lock) {
			return (instance != null);
		}
	}

	
	/**
	 * The flag is read from the scan thread and from listener callbacks, so it is read and written
	 * under lock.
	 */
	private void requestCancel() {
		synchronized(lock) {
			cancelled = true;
		}
	}
	private boolean isCancelled() {
		synchronized(lock) {
			return cancelled;
		}
	}

	
	/**
	 * Order: the wake lock is taken first and released last. The batches begin before the lists
	 * are cleared and always end in the finally block.
	 */
	public final void run() {
		// keep the CPU running while scanning
		PowerManager pm = (PowerManager) context.getSystemService(StringTable.get(30073));
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringTable.get(30074));
		wl.acquire();
		
		MalwareFoundFileList.beginBatch(context);
		MalwareFoundAppList.beginBatch(context);
		
		long startTime = 0L;
		boolean started = false;
		boolean completed = false;
		try {
			// A task cancelled before starting skips the clearing and the begin events. finish()
			// still runs, so listeners get a completion with zero counts and the callback gets
			// true without a prior false.
			if (isCancelled()) {
				return; // canceled before it ever began to execute!
			} 
			started = true;
		
			// start with empty detection lists
			MalwareFoundFileList.clearList(context);
			MalwareFoundAppList.clearList(context);

			// announce the scan start
			EventIntents.sendAsyncSysScanStarted(context);
			ScanListeners.notifyScanStarting();
			notifyCallback(false);
			
			startTime = System.currentTimeMillis();
			ScanLog.open(context);
	
			// reset all progress stuff
			appProgress = appCallbackProgress = fileProgress = 0;
			baseProgress = 4;
	
			// set the initial progress state
			ScanListeners.notifyScanProgress(ScannerListener.ScanProgressEventType.ScanningInstalledApps, baseProgress, StringTable.get(30076));
	
			if (EngineLicenseManager.isInitOptionSet(context, InitOptionsEnum.OPTION_FILE_SCAN)) {
				// apps and files share the progress left over after the base share
				scanInstalledApps(46);
				scanFiles(50);
			} else {
				scanInstalledApps(96);
			}
			
			// On cancel, threats found by the scans already queued are still counted, but the last
			// full scan time is not saved.
			if (isCancelled()) {
				ScanLauncher.clearBatch();
				addThreats(ScanLauncher.waitAndCount(context));
				ScanListeners.notifyScanCanceled();
				EventIntents.sendAsyncSysScanCanceled(context);
				completed = true;
				return;
			}
			
			Logger2.info(StringTable.get(30077));
			int found = ScanLauncher.waitAndCount(context);
			Logger2.info(StringTable.get(30078));
			addThreats(found);
			
			// if we got here, the full scan was not interrupted, so save the current time as the last full scan end.
			SharedPrefs.putLong2(context, StringTable.get(30079), new Date().getTime());
			completed = true;
	
		 }
		 finally {
			try {
				MalwareFoundFileList.endBatch(context);
				MalwareFoundAppList.endBatch(context);
				if (!started) {
					Logger2.info(String.format(StringTable.get(30075), System.currentTimeMillis()/1000));
				} else if (completed) {
					Logger2.info(String.format(StringTable.get(30080), (System.currentTimeMillis() - startTime)/1000));
				} else {
					Logger2.info(String.format(StringTable.get(30081), (System.currentTimeMillis() - startTime)/1000));
				}
				ScanLog.close();
			}
			finally {
				// The instance is cleared before finish(), so a callback or listener that reacts
				// to completion sees isRunning() as false and can start a new scan.
				synchronized(lock) {
					instance = null;
				}
				try {
					finish();
				} finally {
					if (wl.isHeld())
						wl.release();
				}
			}
		}
	}

	
	// this scans all the installed apps and reports what it finds.
	// maxProgress is the share of the progress bar this step may use.
	private void scanInstalledApps(int maxProgress) {
		if (isCancelled())
			return;
		
		ScanLog.logLine(StringTable.get(30055));
		try {
			final int aProgress = maxProgress;
    		final PackageManager pm = context.getPackageManager();
    		final HashMap<String, String> labels = new HashMap<String, String>();
    		// Labels are keyed by package name, so appCount is the number of distinct packages.
    		List<ApplicationInfo> packages = pm.getInstalledApplications(0);
    		for (ApplicationInfo pkg : packages)
    			labels.put(pkg.packageName, pm.getApplicationLabel(pkg).toString());
    		
			Logger2.debug(StringTable.get(30056) + labels.size() + StringTable.get(30057));
			final FullScanTask task = this;
			appsDone = 0;
			appCount = labels.size();

			ScanLauncher.ScanResultListener listener = new ScanLauncher.ScanResultListener() {
				@Override
				public void onClean(boolean isPackage, String packageName, String filePath) {
					// the maxProgress parameter is how much we want the scan and resultlistener to consume
					task.appCallbackProgress = Math.round(aProgress * appsDone / appCount / 2);
					ScanListeners.notifyScanProgress(ScannerListener.ScanProgressEventType.ScanningInstalledApps,
							task.baseProgress + task.appProgress + task.appCallbackProgress + task.fileProgress,
							labels.get(packageName));
					appsDone++;
				}
				@Override
				public void onDetected(boolean isPackage, String packageName, String filePath, DefinitionMetadata metadata) {
					String catName = null;
					boolean hasMd = false;
					if (metadata != null) {
						catName = metadata.getCategory().name();
				    	hasMd = true;
					}
					if (isPackage) {
						ScanListeners.notifyPackageScanned(packageName, hasMd, catName);
					} else {
						ScanListeners.notifyFileScanned(filePath, hasMd, catName);
					}
				}
			};

			// counts the apps queued here; appsDone counts the callbacks
			int queued = 0;
			// Returning on cancel skips the closing log line.
			for (Map.Entry<String, String> pkg : labels.entrySet()) {
				if (isCancelled()) {
					return;
				}
				ScanLauncher.scanPackage(context, ScanLauncher.ScanMode.ASYNC_SCAN, pkg.getKey(), listener);
				incrementScanned();
				// This is computed before queued is incremented, so the first app gives 0 and the
				// last one gives just under half the share.
				appProgress = Math.round(aProgress * queued / appCount / 2);
				ScanListeners.notifyScanProgress(ScannerListener.ScanProgressEventType.ScanningInstalledApps,
						baseProgress + appProgress + appCallbackProgress + fileProgress, pkg.getValue());
				queued++;
			}
		} catch (NullPointerException e) {
			if (context == null)
				throw new NullPointerException(StringTable.get(30060) + e.getMessage());
			if (context.getPackageManager() == null)
				throw new NullPointerException(StringTable.get(30059) + e.getMessage());
			throw e;
		}
		
		ScanLog.logLine(StringTable.get(30058));
	}
	
	
	
	private void scanFiles(int maxProgress) {
		ScanLog.logLine(StringTable.get(30065));
		
		final int aProgress = maxProgress;
		totalFiles = 0;
		filesDone = 0;
		final FullScanTask task = this;
		ScanLauncher.ScanResultListener listener = new ScanLauncher.ScanResultListener() {
			@Override
			public void onClean(boolean isPackage, String packageName, String filePath) {
				// the maxProgress parameter is how much we want the scan and resultlistener to consume
				if (task.totalFiles > 0) { // avoid a division by zero
					// For example, 50*300/1200 = 12. Results that arrive while totalFiles is still
					// 0 are neither shown nor counted.
					task.fileProgress = Math.round(aProgress * task.filesDone / task.totalFiles);
					ScanListeners.notifyScanProgress(ScannerListener.ScanProgressEventType.ScanningFiles,
							task.baseProgress + task.appProgress + task.appCallbackProgress + task.fileProgress,
							StorageLocator.normalizePath(filePath));
					task.filesDone++;
				}
			}
			@Override
			public void onDetected(boolean isPackage, String packageName, String filePath, DefinitionMetadata metadata) {
				String catName = null;
				boolean hasMd = false;
				if (metadata != null) {
		        	catName = metadata.getCategory().name();
		        	hasMd = true;
				}
            	if (isPackage) {
            		ScanListeners.notifyPackageScanned(packageName, hasMd, catName);
            	} else {
            		ScanListeners.notifyFileScanned(filePath, hasMd, catName);
            	}
			}
		};


		final ScanLauncher.FileVisitor engineFileVisitor = new ScanLauncher.FileVisitor() {
			public void onFile(File scanningNow) {
				ScanLauncher.scanPath(context, ScanLauncher.ScanMode.ASYNC_SCAN, scanningNow.getPath(), listener);
				// This counts every file handed to the scanner, not only the hits.
				recordDetection(scanningNow.getPath());		
			}
		};
		// walkDirectory polls this check so a cancel stops the walk.
		ScanLauncher.ScanCancelCheck eyeOfSauron = new ScanLauncher.ScanCancelCheck() {
			@Override
			public boolean isCancelled() {
				return task.isCancelled();
			}
		};
		
		// use getDataDirectory() for /data
		String systemPath = Environment.getDataDirectory().getPath();
		// we first enumerate to find out how many files we have, for the progress bar
		totalFiles += countFiles(systemPath, 1);
		ScanLauncher.walkDirectory(context, systemPath, engineFileVisitor, eyeOfSauron);
    	
		// then count and walk the readable storage directories
		List<File> sdpaths = StorageLocator.listReadableDirs();
		// count total number of items to scan
		for (File mountDir : sdpaths) {
			totalFiles += countFiles(mountDir.getAbsolutePath(), 1);
		}

		// go thru and scan each folder root now
		for (File mountDir : sdpaths) {
			ScanLauncher.walkDirectory(context, mountDir.getAbsolutePath(), engineFileVisitor, eyeOfSauron);
		}
		
		ScanLog.logLine(StringTable.get(30066));
	}
	
	
	

	
	private void finish() {
		Logger2.info(StringTable.get(30068) +
				scannedCount + StringTable.get(30069) + detectedCount + StringTable.get(30070) + threatCount);
		ScanLauncher.clearBatch();
		EventIntents.sendAsyncSysScanComplete(context, threatCount, isCancelled());
		ScanListeners.notifyScanComplete(threatCount, scannedCount, detectedCount);
		notifyCallback(true);
	}
	
	
	/**
	 * Callback exceptions are swallowed so the scan and the finish steps still run.
	 */
	private void notifyCallback(boolean finished) {
		try {
			if (callback != null)
				callback.onFinished(context, finished);
		} catch (Exception e) {
			// ignore failures of the callback
		}
	}
	
	
	/**
	 * The counters are guarded by this object's monitor, not by lock.
	 */
	private void incrementScanned() {
		synchronized (this) {
			this.scannedCount++;
			Logger2.verbose(StringTable.get(30071) + scannedCount + StringTable.get(30072) + appCount);
		}
	}
	
	
	private void recordDetection(String path) {
		synchronized (this) {
			this.detectedCount++;
			Logger2.verbose(StringTable.get(30061) + detectedCount + StringTable.get(30062) + totalFiles + StringTable.get(30063) + path);
		}
	}

	
	private void addThreats(int threatCount) {
		synchronized (this) {
			this.threatCount += threatCount;
			Logger2.debug(StringTable.get(30067) + this.threatCount);
		}
	}

	
	// counts the regular files below path, without following symbolic links
	private long countFiles(String path, int depth) {
		// skip the app data path, stop when canceled and limit the recursion depth
		if (path == null || StorageLocator.isAppDataPath(path) || isCancelled() || depth > 99)
			return 0;
		
		long itemCount = 0;
		try {
			File dir = new File(path);
			try {
				if (StorageLocator.isSymlink(dir))
					return 0; // never follow a link
			} catch (IOException e) {
				return itemCount; // assume nothing is in there if it is not readable
			}
			File[] files;
			try {
				files = dir.listFiles();
				if (files == null)
					return itemCount;
			} catch (SecurityException e) {
				return itemCount; // well it is readable, but we may not have permission
			} catch (OutOfMemoryError e) {
				return itemCount;
			}
			
			for (File f : files) {
				if (isCancelled())
					break;
				if (f.isDirectory()) {
					itemCount += countFiles(f.getPath(), depth+1);
				} else if (f.isFile())  {
					itemCount++;
				}
			}
		} catch (StackOverflowError e) {
			String err;
			Logger2.error(err = StringTable.get(30054) + path);
			throw new RuntimeException(err);
		}
		return itemCount;
	}

	
	
	/**
	 * The caller that owns the app scan waits only on a full scan. Any other caller also waits
	 * while an app scan is active.
	 */
	private static boolean isAppScanBlocked(boolean tryingToStart) {
		synchronized(lock) {
			return (appScanActive && !tryingToStart) || isRunning();
		}
	}

	/**
	 * File scans also wait while an app scan or a full scan runs.
	 */
	private static boolean isFileScanBlocked(boolean tryingToStart) {
		synchronized(lock) {
			return (fileScanActive && !tryingToStart) || appScanActive || isRunning();
		}
	}
	
	private static boolean tryStartAppScan() {
		synchronized(lock) {
			if (isRunning() || appScanActive)
				return false;
			appScanActive = true;
			return true;
		}
	}

	private static void endAppScan() {
		synchronized(lock) {
			appScanActive = false;
		}
	}

	private static boolean tryStartFileScan() {
		synchronized(lock) {
			if (isRunning() || appScanActive || fileScanActive)
				return false;
			fileScanActive = true;
			return true;
		}
	}

	private static void endFileScan() {
		synchronized(lock) {
			fileScanActive = false;
		}
	}

	
	// queues the items for scanning, then waits while a scan blocks them.
	// this is a locking block!  it will not return immediately!
	
	
	public static int scanAllApps(Context context) {
		PackageManager pm = context.getPackageManager();
		List<ApplicationInfo> pkgs = pm.getInstalledApplications(0);
		int cnt = pkgs.size();
		boolean needLock = tryStartAppScan();
		String autoTime = StringTable.get(30053);

		try {
			if (needLock) {
				for (int i = 0; i < pkgs.size(); i++) {
					ScanLauncher.scanPackage(context, ScanLauncher.ScanMode.APPINFO_SCAN, pkgs.get(i).packageName, null);
				}
			}
			
			// now block until done! (to prevent flood)
			if (isAppScanBlocked(needLock)) {
				// 1800 checks of 500 ms each give 900 s, which is 15 minutes.
				int totalWait = 60 * 30; // 15 minutes max - this protects versus getting stuck.
				try {
					while (isAppScanBlocked(needLock) && totalWait > 0) {
						Thread.sleep(500); // check for wake every half second
						totalWait--;
					}
				} catch (InterruptedException e) {
					// stop waiting
				}
			} else if (needLock) {
				ScanLauncher.waitAndCount(context);
			}
		} finally {
			if (needLock) {
				endAppScan();
	    		SharedPrefs.putLong2(context, autoTime, new Date().getTime());
			}
		}
		return cnt;
	}
	
	/**
	 * Same as scanAllApps, but for the packages of running processes, and it uses the file scan
	 * flag.
	 */
	public static int scanPackages(Context context) {
		Set<String> processes = ProcessScanner.collectPackageNames(context);
		int cnt = processes.size();
		boolean needLock = tryStartFileScan();
		String autoTime = StringTable.get(30064);

		try {
			if (needLock) {
				for (String p : processes) {
					ScanLauncher.scanPackage(context, ScanLauncher.ScanMode.APPINFO_SCAN, p, null);
				}
			}
			
			// now block until done! (to prevent flood)
			if (isFileScanBlocked(needLock)) {
				int totalWait = 60 * 30; // 15 minutes max - this protects versus getting stuck.
				try {
					while (isFileScanBlocked(needLock) && totalWait > 0) {
						Thread.sleep(500); // check for wake every half second
						totalWait--;
					}
				} catch (InterruptedException e) {
					// stop waiting
				}
			} else if (needLock) {
				ScanLauncher.waitAndCount(context);
			}
		} finally {
			if (needLock) {
				endFileScan();
	    		SharedPrefs.putLong2(context, autoTime, new Date().getTime());
			}
		}
		return cnt;
		
	}



}
