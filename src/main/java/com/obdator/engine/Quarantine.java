/*
 * Manages a quarantine directory of items and the background work that moves found malware into it
 * or restores items out of it. The static methods hand every call to one lazily created
 * QuarantineManager bound to the current quarantine path. The manager keeps an in-memory item
 * list, loaded from the directory and added to by quarantine runs. Quarantine and restore each run
 * on their own thread, at most one of each per manager, reporting to a delegate. Changing the path
 * drops the manager, so the next call builds a new one that reloads from the new directory.
 */
package com.obdator.engine;

import android.content.Context;
import android.os.Environment;
import android.os.PowerManager;

import com.obdator.engine.common.EngineLicenseManager;
import com.obdator.engine.common.InitOptionsEnum;
import com.obdator.engine.common.SharedPrefs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import hooks.android.StringTable;

import org.json.JSONException;

public class Quarantine {

	/**
	 * Default directory under the external storage root. It is read only when getManager creates a
	 * manager.
	 */
	private static String quarantinePath = Environment.getExternalStorageDirectory().getPath() + StringTable.get(13438);
	/**
	 * Created by getManager on first use and reset to null by setQuarantinePath.
	 */
	private static QuarantineManager manager = null;


	private Quarantine() {
	}

	public static boolean quarantineInProgress() {
		// Reading the field instead of calling getManager avoids creating a manager, and scanning
		// the directory, just to answer this query.
		return (manager == null) ? false : getManager().isQuarantineInProgress();
	}

	public static QuarantineDelegate getQuarantineDelegate() {
		// Returns null both when no worker is running and when the running worker has no delegate.
		return quarantineInProgress() ? getManager().getQuarantineDelegate() : null;
	}

	public static void setQuarantineDelegate(QuarantineDelegate delegate) {
		// Ignored when no worker exists, so a delegate cannot be set ahead of startQuarantine.
		if(quarantineInProgress()) {
			getManager().setQuarantineDelegate(delegate);
		}
	}

	public static boolean startQuarantine(Context context, QuarantineDelegate delegate, List<MalwareFoundItem> items) {
		// Returns false and starts nothing while a quarantine worker is already running; the given
		// delegate is then not used.
		return getManager().startQuarantine(context, delegate, items);
	}


	public static boolean restoreInProgress() {
		return (manager == null) ? false : getManager().isRestoreInProgress();
	}

	public static RestoreDelegate getRestoreDelegate() {
		return restoreInProgress() ? getManager().getRestoreDelegate() : null;
	}

	public static void setRestoreDelegate(RestoreDelegate delegate) {
		if(restoreInProgress()) {
			getManager().setRestoreDelegate(delegate);
		}
	}

	/**
	 * Returns false and starts nothing while a restore worker is already running.
	 */
	public static boolean startRestore(Context context, RestoreDelegate delegate, List<QuarantineItem> items) {
		return getManager().startRestore(context, delegate, items);
	}


	public static int size() {
		// Counts items loaded from the directory plus items added by quarantine runs since the
		// last refresh.
		return getManager().size();
	}

	public static QuarantineItem get(int idx) {
		// The index must be 0 to size()-1; ArrayList throws IndexOutOfBoundsException otherwise.
		return getManager().getItem(idx);
	}

	public static QuarantineItem get(String quarantineFilePath) {
		// Matches case-insensitively and returns the first match, or null when none matches.
		return getManager().findItem(quarantineFilePath);
	}

	public static void setQuarantinePath(String quarantinePath) {
		// A worker that is already running keeps its own reference to the old manager, while
		// quarantineInProgress and restoreInProgress report false until a new manager starts one.
		Quarantine.manager = null;
		// The StringTable suffix is appended only when absent, so repeated calls with the same
		// path never double it.
		Quarantine.quarantinePath = (quarantinePath.endsWith(StringTable.get(13439))) ? quarantinePath : quarantinePath + StringTable.get(13439);
	}

	public static String getQuarantinePath() {
		return quarantinePath;
	}

	/**
	 * Synchronized on the class so that it does not overlap
	 * with another delete, clear or refresh.
	 */
	public static boolean delete(QuarantineItem item) {
		synchronized (Quarantine.class) {
			return getManager().deleteItem(item);
		}
	}

	/**
	 * Synchronized on the class so that it does not overlap
	 * with another delete, clear or refresh.
	 */
	public static boolean clear() {
		synchronized (Quarantine.class) {
			return getManager().deleteAll();
		}
	}

	/**
	 * Synchronized on the class so that it does not overlap
	 * with another delete, clear or refresh.
	 */
	public static void refresh() {
		synchronized (Quarantine.class) {
			getManager().loadItems();
		}
	}

	/**
	 * The first call runs the manager's directory scan on the calling thread.
	 */
	private static QuarantineManager getManager() {
		if(Quarantine.manager == null) {
			Quarantine.manager = new QuarantineManager(quarantinePath);
		}
		return Quarantine.manager;
	}

	/**
	 * Owns the item list, guarded by lock, and the references to the running quarantine and
	 * restore workers, which each worker clears itself when it finishes.
	 */
	static class QuarantineManager {

		/**
		 * Guards only the items list; the worker fields and context are read and written without
		 * it.
		 */
		private final Object lock = new Object();
		private final ArrayList<QuarantineItem> items = new ArrayList<QuarantineItem>();
		private String path;
		private QuarantineWorker quarantineWorker = null;
		private RestoreWorker restoreWorker = null;
		/**
		 * Null until the first start call, so the constructor's loadItems passes a null context to
		 * each QuarantineItem.
		 */
		private Context context = null;


		protected QuarantineManager(String path) {
			Logger2.debug(StringTable.get(1852) + path);
			this.path = path;
			// Loading here means whichever Quarantine call first creates the manager pays for the
			// disk scan.
			loadItems();
		}


		protected int size() {
			synchronized (lock) {
				return items.size();
			}
		}

		private void clearItems() {
			synchronized (lock) {
				items.clear();
			}
		}

		private void addItem(QuarantineItem item) {
			synchronized (lock) {
				items.add(item);
			}
		}

		private void removeItem(QuarantineItem item) {
			synchronized (lock) {
				items.remove(item);
			}
		}

		/**
		 * Keeps the first application context and never replaces it; if getApplicationContext
		 * throws, the field stays null.
		 */
		private void initContext(Context context) {
			try {
				if(this.context == null) {
					this.context = context.getApplicationContext();
				}
			}
			catch(Exception ex) {}
		}


		protected void loadItems() {
			Logger2.debug(StringTable.get(1853));
			// Clearing first means a failed or empty listing leaves an empty list rather than
			// stale entries.
			clearItems();
			try {
				// listFiles returns null when the path is not a readable directory; the list then
				// stays empty.
				File[] files = new File(path).listFiles();
				if(files != null) {
					for (File f : files) {
						if(f.isFile() && f.getName().endsWith(StringTable.get(1854))) {
							QuarantineItem item = new QuarantineItem(context, path, f.getAbsolutePath());
							// Files whose item does not load are skipped, not deleted.
							if(item.isLoaded()) {
								addItem(item);
							}
						}
					}
				}
				Logger2.debug(String.format(StringTable.get(1855), new Object[]{size()}));
			}
			catch(SecurityException ex) {}
		}

		protected QuarantineItem getItem(int idx) {
			synchronized (lock) {
				return items.get(idx);
			}
		}

		protected QuarantineItem findItem(String quarantineFilePath) {
			synchronized (lock) {
				for(int i = 0; i < items.size(); i++) {
					if(items.get(i).getQuarantineFilePath().compareToIgnoreCase(quarantineFilePath) == 0) {
						return items.get(i);
					}
				}
				return null;
			}
		}


		protected boolean deleteItem(QuarantineItem item) {
			// The entry leaves the list only when its file deletion reports success; otherwise it
			// stays listed and false is returned.
			if(item.deleteQuarantineFile()) {
				removeItem(item);
				return true;
			}
			return false;
		}

		protected boolean deleteAll() {
			boolean result = false;
			synchronized(lock) {
				for (int i = 0; i < items.size(); i++) {
					// Per-file results are ignored; every entry is dropped from the list even if
					// its file remains on disk.
					items.get(i).deleteQuarantineFile();
				}
				items.clear();
				if(items.size() == 0) {
					result = true;
				}
			}
			return result;
		}


		protected boolean startQuarantine(Context context, QuarantineDelegate delegate, List<MalwareFoundItem> items) {
			initContext(context);
			// The field is cleared by the worker's own finally block, which is what allows a later
			// start.
			if(quarantineWorker == null) {
				// The worker gets the caller's context, not the stored application context.
				quarantineWorker = new QuarantineWorker(this, context, delegate, items);
				quarantineWorker.start();
				return true;
			}
			return false;
		}

		protected boolean isQuarantineInProgress() {
			return quarantineWorker != null;
		}

		protected QuarantineDelegate getQuarantineDelegate() {
			return isQuarantineInProgress() ? quarantineWorker.getDelegate() : null;
		}

		protected void setQuarantineDelegate(QuarantineDelegate delegate) {
			if(isQuarantineInProgress()) {
				quarantineWorker.setDelegate(delegate);
			}
		}


		protected boolean startRestore(Context context, RestoreDelegate delegate, List<QuarantineItem> items) {
			initContext(context);
			if(restoreWorker == null) {
				restoreWorker = new RestoreWorker(this, context, delegate, items);
				restoreWorker.start();
				return true;
			}
			return false;
		}

		protected boolean isRestoreInProgress() {
			return restoreWorker != null;
		}

		protected RestoreDelegate getRestoreDelegate() {
			return isRestoreInProgress() ? restoreWorker.getDelegate() : null;
		}

		protected void setRestoreDelegate(RestoreDelegate delegate) {
			if(isRestoreInProgress()) {
				restoreWorker.setDelegate(delegate);
			}
		}


		/**
		 * Handles found items in list order. With OPTION_QRESTORE set, apps are copied into
		 * quarantine and then uninstalled by the delegate, and files are moved into quarantine.
		 * Without it, apps are only uninstalled and files only deleted.
		 */
		static class QuarantineWorker extends Thread {
			private QuarantineManager manager;
			/**
			 * Guards delegate between this thread and callers of getDelegate and setDelegate.
			 */
			private Object lock = new Object();
			private QuarantineDelegate delegate;
			private Context context;
			private List<MalwareFoundItem> items = null;


			QuarantineWorker(QuarantineManager m, Context c, QuarantineDelegate d, List<MalwareFoundItem> i) {
				manager = m;
				delegate = d;
				context = c;
				items = i;
			}

			@Override
			public void run() {
				// Counts items that failed with an exception other than an IOException
				int failureCount = 0;
				// The partial wake lock keeps the CPU running for the whole loop and is released
				// in the innermost finally.
				PowerManager pm = (PowerManager)context.getSystemService(StringTable.get(6875));
				PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringTable.get(6876));
				wakeLock.acquire();
				try {
					// Both batches are opened before any removal and ended in finally, even if an
					// item throws an unchecked exception.
					MalwareFoundFileList.beginBatch(context);
					MalwareFoundAppList.beginBatch(context);

					synchronized (lock) {
						if (delegate != null) {
							delegate.quarantineStart();
						}
					}
					Logger2.debug(StringTable.get(6877));
					for(int i = 0; i < items.size(); i++) {

						MalwareFoundItem item = items.get(i);
						if (item instanceof MalwareFoundItemApp) {
							MalwareFoundItemApp itemApp = (MalwareFoundItemApp) item;
							reportProgress(MalwareFoundType.InstalledApp, itemApp.getDisplayName(), i);
							// The option is checked again for each item, not once per run.
							boolean useInitOption = EngineLicenseManager.isInitOptionSet(context, InitOptionsEnum.OPTION_QRESTORE);
							if (useInitOption) {
								try {
									// The package leaves the found list only when quarantineApp
									// confirms it was uninstalled.
									if(quarantineApp(itemApp)) {
										MalwareFoundAppList.removePackage(context, itemApp.getPackageName());
									}
								} catch (Exception ex) {
									// On an IOException the delegate decides: if quarantineFailure
									// returns true, the app is uninstalled with no quarantine copy
									// (null item). The continue means IOExceptions are never added
									// to failureCount; other exceptions, such as JSONException,
									// are.
									if (IOException.class.isInstance(ex)) {
										if (delegate != null) {
											if (delegate.quarantineFailure(item, ex)) {
												try {
													if (delegate.uninstallApp(itemApp, null)) {
														MalwareFoundAppList.removePackage(context, itemApp.getPackageName());
													}
												} catch (Exception ex2) {
												}
											}
										}
										continue;
									}
									failureCount++;
								}
							} else {
								try {
									if (delegate != null) {
										// With no delegate nothing happens to the app, and it is
										// not counted as a failure.
										if (delegate.uninstallApp(itemApp, null)) {
											MalwareFoundAppList.removePackage(context, itemApp.getPackageName());
										}
									}
								} catch (Exception ex2) {
									failureCount++;
								}
							}
						} else if (item instanceof MalwareFoundItemFile) {
							MalwareFoundItemFile itemFile = (MalwareFoundItemFile)item;
							reportProgress(MalwareFoundType.File, itemFile.getFilePath(), i);
							boolean useInitOption = EngineLicenseManager.isInitOptionSet(context, InitOptionsEnum.OPTION_QRESTORE);
							if (useInitOption) {
								try {
									// createQuarantineItem has already added the item to the
									// manager's list by the time it returns.
									QuarantineItem qitem = createQuarantineItem(itemFile);
									if (qitem != null) {
										MalwareFoundFileList.removeFile(context, itemFile.getFilePath());
										qitem.renameWithoutSuffix();
									}
								} catch (FileNotFoundException ex) {
									// Nothing was quarantined; only drop the entry from the list.
									MalwareFoundFileList.removeFile(context, itemFile.getFilePath());
								} catch (Exception ex) {
									// As with apps, when quarantineFailure returns true the
									// original file is deleted outright without a quarantine copy;
									// IOExceptions are not counted.
									if (IOException.class.isInstance(ex)) {
										if (delegate != null) {
											if (delegate.quarantineFailure(item, ex)) {
												File file = new File(itemFile.getFilePath());
												if (file.exists()) {
													file.delete();
												}
												MalwareFoundFileList.removeFile(context, itemFile.getFilePath());
											}
										}
										continue;
									}
									failureCount++;
								}
							} else {
								// The entry is dropped from the found list whether or not the
								// delete succeeded.
								File file = new File(itemFile.getFilePath());
								if (file.exists()) {
									file.delete();
								}
								MalwareFoundFileList.removeFile(context, itemFile.getFilePath());
							}
						}
					}
					Logger2.debug(StringTable.get(6878));
				} finally {
					try {
						MalwareFoundFileList.endBatch(context);
						MalwareFoundAppList.endBatch(context);
					}
					finally {
						try {
							// Cleared before quarantineComplete, so isQuarantineInProgress already
							// reports false inside that callback and a new run can be started from
							// it.
							manager.quarantineWorker = null;
							synchronized(lock) {
								if (delegate != null) {
									delegate.quarantineComplete(failureCount);
								}
								// Cleared so getDelegate returns null after completion.
								delegate = null;
							}
						}
						finally {
							if(wakeLock != null && wakeLock.isHeld()) {
								wakeLock.release();
							}

						}
					}
				}
			}

			private QuarantineDelegate getDelegate() {
				synchronized (lock) {
					return delegate;
				}
			}

			private void setDelegate(QuarantineDelegate delegate) {
				synchronized (lock) {
					this.delegate = delegate;
				}
			}


			/**
			 * The item is listed in the manager before the outcome is known; quarantineApp removes
			 * it again with deleteItem when the uninstall does not take effect.
			 */
			private QuarantineItem createQuarantineItem(MalwareFoundItem item) throws IOException, JSONException {
				QuarantineItem qitem = new QuarantineItem(context, manager.path, item);
				manager.addItem(qitem);
				return qitem;
			}

			private boolean quarantineApp(MalwareFoundItemApp item) throws IOException, JSONException {
				// With no delegate nothing is quarantined and the method returns false.
				if(delegate == null) {
					Logger2.warn(StringTable.get(6874));
				}
				else {
					QuarantineItem qitem = createQuarantineItem(item);
					if(qitem != null) {
						// The delegate's return value is ignored; success is decided by checking
						// the package after the wait.
						delegate.uninstallApp(item, qitem);
						try {
							// A fixed one-second wait; an uninstall that takes longer is treated
							// as failed and the quarantine copy is deleted.
							Thread.sleep(1000);
						}
						catch(Exception ex) {}
						boolean isUninstalled = !Scanner.packageInstalled(context, item.getPackageName());

						if (isUninstalled) {
							qitem.renameWithoutSuffix();
						}
						else {
							// Deletes the quarantine file and list entry, so no copy is kept for
							// an app that is still installed.
							manager.deleteItem(qitem);
						}

						return isUninstalled;
					}
				}
				return false;
			}

			private void reportProgress(MalwareFoundType type, String name, int itemIdx) {
				// Progress is based on the index before the item is processed. With 8 items, index
				// 2 gives 0.25, so 25. The first item reports 0 and the last reports 88 (7/8 =
				// 0.875, rounded), never 100.
				double d = ((double)(itemIdx) * (1.0)) / ((double)(items.size()));
				d = Math.round(d * 100.0);
				int percentComplete = (int)d;
				synchronized(lock) {
					if(delegate != null) {
						delegate.quarantineProgressUpdate(type, name, percentComplete);
					}
				}
			}

		}

		/**
		 * Restores each chosen quarantine item. Apps are written to a temporary file under
		 * Downloads and installed by the delegate. Files are restored to their original path.
		 * Every successful restore removes the item from quarantine.
		 */
		static class RestoreWorker extends Thread {
			private QuarantineManager manager;
			private Object lock = new Object();
			private RestoreDelegate delegate;
			private Context context;
			private List<QuarantineItem> items;


			RestoreWorker(QuarantineManager m, Context c, RestoreDelegate d, List<QuarantineItem> i) {
				manager = m;
				delegate = d;
				context = c;
				items = i;
			}

			@Override
			public void run() {
				// Counts items that could not be restored
				int failureCount = 0;
				PowerManager pm = (PowerManager)context.getSystemService(StringTable.get(6699));
				PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringTable.get(6700));
				wakeLock.acquire();
				try {
					synchronized(lock) {
						if (delegate != null) {
							delegate.restoreStart();
						}
					}
					Logger2.debug(StringTable.get(6701));
					for(int i = 0; i < items.size(); i++) {
						QuarantineItem item = items.get(i);
						// Any type other than InstalledApp is restored as a file.
						if(item.getMalwareFoundType() == MalwareFoundType.InstalledApp) {
							reportProgress(MalwareFoundType.InstalledApp, item.getPackageDisplayName(), i);
							try {
								// Only a confirmed install skips the failure count; false or any
								// exception falls through to failureCount++.
								if(restoreAppItem(item)) {
									continue;
								}
							}
							catch(Exception ex) {}
						}
						else {
							reportProgress(MalwareFoundType.File, item.getOriginalFilePath(), i);
							try {
								// Any exception from restoreFileItem counts as a failure and
								// leaves the item in quarantine.
								restoreFileItem(item);
								continue;
							}
							catch(Exception ex) {}
						}
						failureCount++;
					}
					Logger2.debug(StringTable.get(6702));
				}
				finally {
					try {
						synchronized (lock) {
							if (delegate != null) {
								delegate.restoreComplete(failureCount);
							}
							delegate = null;
						}
					}
					finally {
						// Cleared after restoreComplete, so isRestoreInProgress still reports true
						// inside that callback, unlike the quarantine worker.
						manager.restoreWorker = null;
						if(wakeLock != null && wakeLock.isHeld()) {
							wakeLock.release();
						}
					}
				}
			}

			private RestoreDelegate getDelegate() {
				synchronized (lock) {
					return delegate;
				}
			}

			private void setDelegate(RestoreDelegate delegate) {
				synchronized (lock) {
					this.delegate = delegate;
				}
			}


			/**
			 * Returns the last path segment with a leading separator. With "/" as separator,
			 * "/a/b/x.apk" and "x.apk" both give "/x.apk".
			 */
			private static String getFileName(QuarantineItem item) {
				String shortName = item.getOriginalFilePath();
				if(shortName.indexOf(File.separator) >= 0) {
					shortName = shortName.substring(shortName.lastIndexOf(File.separator));
				}
				else {
					shortName = File.separator + shortName;
				}
				return shortName;
			}

			private boolean restoreAppItem(QuarantineItem item) throws IOException {
				// A StringTable prefix plus a random non-negative int keeps temporary names apart
				// between runs. fullPath places the file under tmpPath, and both are deleted after
				// the install attempt.
				String tmpPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + StringTable.get(6692) + new Random().nextInt(Integer.MAX_VALUE);
				String fullPath = tmpPath + getFileName(item);
				item.restoreFile(fullPath);
				// True only when the package was not yet ignored. Only then is an entry added, and
				// only then is it removed on failure, so an existing ignore entry is kept.
				boolean addedToIgnore = (MalwareIgnoreList.indexOfApp(context, item.getPackageName()) == -1);
				boolean installed = false;
				if(addedToIgnore) {
					MalwareIgnoreList.addQuarantineItem(context, item);
				}

				if(delegate == null) {
					Logger2.warn(StringTable.get(6696));
				}
				else {
					if(!Scanner.packageInstalled(context, item.getPackageName())) {
						// The package, quarantine path and temporary path are stored before the
						// installer is invoked. All three are reset on success; on failure only
						// the first two are reset.
						SharedPrefs.putString2(context, StringTable.get(6695), item.getPackageName());
						SharedPrefs.putString2(context, StringTable.get(6694), item.getQuarantineFilePath());
						SharedPrefs.putString2(context, StringTable.get(6693), fullPath);
						delegate.installApp(fullPath, item);
					}
					try {
						// A 500 ms wait before checking whether the install took effect.
						Thread.sleep(500);
					}
					catch(Exception ex) {}
				}

				// With no delegate no install is attempted, so this reflects only whether the
				// package was already installed.
				installed = Scanner.packageInstalled(context, item.getPackageName());


				new File(fullPath).delete();
				new File(tmpPath).delete();
				String nullStr = StringTable.get(6697);
				if(installed) {
					SharedPrefs.putString2(context, StringTable.get(6695), nullStr);
					SharedPrefs.putString2(context, StringTable.get(6694), nullStr);
					SharedPrefs.putString2(context, StringTable.get(6693), nullStr);
					// After a confirmed install the quarantine copy and its list entry are
					// removed.
					manager.deleteItem(item);
				}
				else {
					Logger2.debug(StringTable.get(6698));
					SharedPrefs.putString2(context, StringTable.get(6695), nullStr);
					SharedPrefs.putString2(context, StringTable.get(6694), nullStr);
					if(addedToIgnore) {
						MalwareIgnoreList.removeApp(context, item.getPackageName());
					}
				}

				return installed;
			}

			private void restoreFileItem(QuarantineItem item) throws IOException {
				// If restoreFile throws, the ignore entry is not added and the item stays in
				// quarantine.
				item.restoreFile(item.getOriginalFilePath());
				MalwareIgnoreList.addQuarantineItem(context, item);
				manager.deleteItem(item);
			}

			private void reportProgress(MalwareFoundType type, String name, int itemIdx) {
				// Same formula as the quarantine worker: index 3 of 4 gives 0.75, so 75.
				double d = ((double)(itemIdx) * (1.0)) / ((double)(items.size()));
				d = Math.round(d * 100.0);
				int percentComplete = (int)d;
				synchronized(lock) {
					if(delegate != null) {
						delegate.restoreProgressUpdate(type, name, percentComplete);
					}
				}
			}

		}

	}

}
