/*
 * Runs malware scans for four cases: a directory, a started app, an installed package and a single
 * file. Each scan is wrapped in EventIntents start and complete broadcasts, and the complete
 * broadcast is sent from a finally block even when the scan throws. Directory, install and file
 * scans run on new threads, while scanPackage runs on the caller's thread. When ScanLauncher
 * returns non-null, the detection details are read back from MalwareFoundAppList or
 * MalwareFoundFileList and sent as a detection event.
 */
package com.obdator.engine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import hooks.android.StringTable;

class ProtectionService {

	protected static void scanDirectory(Context context, final String path) {
		// The worker thread keeps only the application context, not the one passed in.
		final Context appContext = context.getApplicationContext();
		Thread dirThread = new Thread(new Runnable() {
			public void run() {
				EventIntents.sendFileScanStart(appContext, path);
				try {
					ScanLauncher.scanDirectory(appContext, path);
					// report the known file detections that lie below this directory
					if (MalwareFoundFileList.size(appContext) > 0) {
						ArrayList<MalwareFoundItemFile> found = new ArrayList<MalwareFoundItemFile>();
						// The size is re-read on every pass, so the bound follows the list as it
						// stands.
						for (int i = 0; i < MalwareFoundFileList.size(appContext); i++) {
							MalwareFoundItemFile f = MalwareFoundFileList.get(appContext, i);
							// This is a plain string prefix match, so path "/sdcard/a" also
							// matches "/sdcard/ab/x".
							if (f.getFilePath().startsWith(path)) {
								found.add(f);
							}
						}
						int cnt = found.size();
						if (cnt > 0) {
							MalwareFoundItemFile[] farray = found.toArray(new MalwareFoundItemFile[cnt]);
							EventIntents.sendFileDetection(appContext, farray);
						}
					}
				} catch (Exception e) {
					Logger2.error(StringTable.get(27374), e);
				} finally {
					// Sent whether the scan succeeded or threw.
					EventIntents.sendFileScanComplete(appContext, path);
				}
			}
		});
		dirThread.start(); // be sure and call start() or our call is meaningless.
	}
	

	/**
	 * Blocks the caller until the synchronous scan ends. A null name sends no events at all.
	 */
	protected static void scanPackage(Context c, String packageName) {
		
		if (packageName != null) {
			EventIntents.sendExecScanStart(c, packageName);
			Logger2.debug(StringTable.get(29914) + packageName);
			try {
				EventIntents.sendAppStarted(c, packageName);
				// Ignored packages still get the start and complete events, but no scan.
				if (!TemporaryMalwareIgnoreList.isIgnored(c, packageName)) {
					// A non-null result counts as a detection, and its metadata is then looked up
					// by package name.
					if (ScanLauncher.scanPackage(c, ScanLauncher.ScanMode.SYNC_ES, packageName, null) != null) {
						String appName;
						try {
							PackageManager pm = c.getPackageManager(); 
							PackageInfo pi = pm.getPackageInfo(packageName, 0);
							appName = (String) pm.getApplicationLabel(pi.applicationInfo);
						} catch (PackageManager.NameNotFoundException | ClassCastException e) {
							// Falls back to the package name when the package is gone or its label
							// is not a String.
							appName = packageName;
						}
						MalwareFoundItem detection = MalwareFoundAppList.getByPackageName(c, packageName);
						if (detection != null)
							EventIntents.sendExecDetection(c, packageName, appName, detection.getDefMetadata(c));
					}
				} else {
					Logger2.debug(StringTable.get(29915) + packageName);
				}
			} finally {
				EventIntents.sendExecScanComplete(c, packageName);
				Logger2.debug(StringTable.get(29913) + packageName);
			}
		}
	}

	
	/**
	 * Returns at once; results arrive only as install-scan events.
	 */
	protected static void startPackageScan(Context c, String packageName) {
		PackageScanThread pst = new PackageScanThread(c, packageName);
		pst.start();
	}
	protected static void startFileScan(Context c, String filePath) {
		FileScanThread fst = new FileScanThread(c, filePath);
		fst.start();
	}


	static class PackageScanThread extends Thread {
	    Context appContext; // applicationContext
	    String packageName;
	 
	    public PackageScanThread (Context appContext, String packageName) {
	        this.appContext = appContext.getApplicationContext();
	        this.packageName = packageName;
	    }

	    public void run() {
	    	String appName;
	    	MalwareFoundItem detection;

	    	try {
				PackageManager pm = appContext.getPackageManager(); 
				PackageInfo pi = pm.getPackageInfo(packageName, 0);
				appName = (String) pm.getApplicationLabel(pi.applicationInfo);
			} catch (PackageManager.NameNotFoundException | ClassCastException e) {
				appName = packageName;
			}
			EventIntents.sendInstallScanStart(appContext, packageName, appName);
			try {
				if (ScanLauncher.scanPackage(appContext, ScanLauncher.ScanMode.SYNC_IS, packageName, null) != null) {
					detection = MalwareFoundAppList.getByPackageName(appContext, packageName);
					if (detection != null)
						EventIntents.sendInstallDetection(appContext, packageName, appName, detection.getDefMetadata(appContext));
				}
			} catch (Exception e) {
				Logger2.error(StringTable.get(24780), e);
			} finally {
				EventIntents.sendInstallScanComplete(appContext, packageName, appName);
				ShieldController.isProtectionEnabled(appContext);
			}
	    }
	}

	static class FileScanThread extends Thread {
	    private Context appContext; // applicationContext
	    private String filePath;
	 
	    public FileScanThread (Context appContext, final String filePath) {
	        this.appContext = appContext.getApplicationContext();
	        this.filePath = filePath;
	    }

	    public void run() {
	    	try {
				EventIntents.sendFileScanStart(appContext, filePath);
				MalwareFoundItemFile detection = null;
				// A file already on the detection list is only logged. It is not rescanned and no
				// detection event is sent for it.
				detection = MalwareFoundFileList.getByFilePath(appContext, filePath); 
				if (detection != null) {
					Logger2.verbose(StringTable.get(24802));
				} else {
					Logger2.info(StringTable.get(24803) + filePath);
					if (ScanLauncher.scanPath(appContext, ScanLauncher.ScanMode.SYNC_FSS, filePath, null) != null) {
						detection = MalwareFoundFileList.getByFilePath(appContext, filePath);
						if (detection != null)
							EventIntents.sendFileDetection(appContext, new MalwareFoundItemFile[] { detection });
					}
				}
			} catch (Exception e) {
				Logger2.error(StringTable.get(24804), e);
			} finally {
				EventIntents.sendFileScanComplete(appContext, filePath);
			}
	    }
	}

}
