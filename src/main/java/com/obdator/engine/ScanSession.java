/*
 * Scans a set of targets keyed by content digest. A local pass flags APKs whose archive contains
 * duplicate entries. Clean entries not looked up in the last 30 minutes then go to LicenseEngine,
 * first by key and then, for hashes the server does not know, as full file descriptions in blocks
 * of 20; server hits replace any local detection. Results are checked against the ignore lists,
 * stored in the found lists, written to ScanLog and handed to each target's listener, and then the
 * cache is flushed. A static map of lookup times, shared by all sessions, suppresses repeat
 * lookups.
 */
package com.obdator.engine;

import android.content.Context;
import android.text.TextUtils;

import com.obdator.engine.ScanLauncher.ScanMode;
import com.obdator.engine.ScanLauncher.ScanResultListener;
import com.obdator.engine.common.EngineLicenseManager;
import com.obdator.engine.common.LicenseEngine;
import com.obdator.engine.common.Models;
import com.obdator.engine.info.AppInfo;
import com.obdator.engine.info.AppInfoStore.CacheManager;
import com.obdator.engine.info.DeviceInfoJson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.w;

class ScanSession
{
	/**
	 * Keyed by digest; a second target with the same digest gets a numbered suffix, so one map
	 * holds every target.
	 */
	private HashMap<String, ScanTarget> pendingEntries = new HashMap<String, ScanTarget>();
	/**
	 * True only for the one-target constructor; scan then returns that target's detection.
	 */
	private boolean singleTarget;
	private ScanMode mode;

	/**
	 * Returns null when the cache has no entry for the path, which callers treat as not scannable.
	 */
	static ScanTarget newEntry(Context context, String targetPath, boolean isPackage, ScanResultListener resultListener)
	{
		CacheManager.CacheEntry compact = CacheManager.get(context, targetPath);
		if (compact == null) return null;
		return new ScanTarget(targetPath, compact, isPackage, resultListener);
	}

	public ScanSession(ScanTarget initialTarget, ScanMode scanMode)
	{
		singleTarget = true;
		mode = scanMode;
		register(initialTarget);
	}

	/**
	 * Drains the given list from its end, so the list is empty afterwards and its last target is
	 * registered first.
	 */
	public ScanSession(ArrayList<ScanTarget> queuedTargets)
	{
		singleTarget = false;
		mode = ScanMode.ASYNC_SCAN;

		while (queuedTargets.size() > 0)
		{
			register(queuedTargets.remove(queuedTargets.size() - 1));
		}
	}

	public DefinitionMetadata scan(Context context)
	{
		pruneRecentScans(context);

		long start = System.currentTimeMillis();
		Logger2.debug(w.a(29965));

		/* run local detections */
		detectEntries();
		long detectMillis = System.currentTimeMillis() - start;
		Logger2.debug(w.a(29966) + detectMillis + w.a(29967));
		
		/* look up clean entries online */
		Logger2.debug(w.a(29968));
		boolean definitionsEnabled = DefinitionSource.isEnabled(context);
		// When the running app's package name equals a fixed value, entries are always looked up
		// and the 30-minute window is ignored.
		boolean internalScan = w.a(29969).equals(context.getPackageName());

		if (definitionsEnabled)
		{
			try
			{
				// only entries without a detection are looked up
				HashSet<String> keysToLookup = new HashSet<String>();

				for (Map.Entry<String, ScanTarget> pending : pendingEntries.entrySet())
				{
					ScanTarget entry = pending.getValue();
					// onClean is called for every entry before the lookup, but only when
					// definitions are enabled.
					notifyStarted(entry);

					if (entry.isClean())
					{
						// The suffix is removed so colliding targets share one lookup key and one
						// recent-scan record.
						String key = stripSuffix(pending.getKey());

						if (internalScan || !wasRecentlyScanned(key))
						{
							keysToLookup.add(key);
						}
					}
				}
				boolean lookupSucceeded = submitBatch(context, keysToLookup);

				// A failed lookup is only logged; local results are still reported.
				if (!lookupSucceeded) Logger2.debug(w.a(29970));
			}
			catch (Exception e)
			{
				Logger2.debug(w.a(29971) + e.getMessage());
			}
		}

		DefinitionMetadata detectedMetadata = null;
		/* report results to listeners and logger */
		
		if (singleTarget)
		{
			// Batch sessions report every entry but return null.
			detectedMetadata = reportEntry(context, firstEntry());
		}
		else // if we have multiple entries in queue
		{
			for (ScanTarget target : pendingEntries.values())
			{
				reportEntry(context, target);
			}
		}

		/* flush info db */
		CacheManager.flushAll(context);

		return detectedMetadata;
	}

	private ScanTarget firstEntry()
	{
		try
		{
			// An empty map, for example when register rejected the only target for lacking a
			// digest, makes next() throw, and the method yields null.
			return pendingEntries.values().iterator().next();
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}

	/**
	 * Returns the detection only if neither the package nor, for file targets, the file is on the
	 * ignore list. Ignored hits are neither returned nor added to the found lists, yet the
	 * listener still receives entry.detection through notifyFinished.
	 */
	private static DefinitionMetadata reportEntry(Context context, ScanTarget entry)
	{
		DefinitionMetadata metadata = null;

		if (entry != null)
		{
			String path = entry.getPath();
			int versionCode = 0;

			if (!entry.isClean())
			{
				boolean ignoredApp = (MalwareIgnoreList.indexOfApp(context, entry.getIdentifier()) >= 0);

				if (entry.isPackage)
				{
					metadata = (ignoredApp ? null : entry.detection);

					if (!ignoredApp) MalwareFoundAppList.add(context, new MalwareFoundItemApp(context, entry.getIdentifier(), entry.detection));

					Logger2.info(w.a(29949) + entry.getIdentifier() + w.a(29950) + path + (metadata != null ? w.a(29947) : w.a(29948)));
				}
				else
				{
					boolean ignoredFile = (MalwareIgnoreList.indexOfFile(context, path) >= 0);
					metadata = (ignoredFile || ignoredApp ? null : entry.detection);

					if (!ignoredFile && !ignoredApp) MalwareFoundFileList.add(context, new MalwareFoundItemFile(context, path, entry.getIdentifier(), entry.detection));

					Logger2.info(w.a(29951) + path + (metadata != null ? w.a(29947) : w.a(29948)));
				}
				// Clean entries keep 0; needsScan treats a positive stored value as a reason to
				// rescan.
				versionCode = entry.detection.getCategory().getValue();
			}

			// pack the detection category into the info record as its version code
			entry.info.setVersionCode(versionCode);

			String metadataName = entry.getIdentifier().equals(w.a(29947)) ? null : entry.getIdentifier();
			ScanLog.logDetection(path, metadataName, metadata);

			notifyFinished(entry);
		}
		return metadata;
	}

	/**
	 * Listener exceptions are swallowed here and in notifyFinished, so a throwing listener cannot
	 * stop the scan.
	 */
	private static void notifyStarted(ScanTarget entry)
	{
		try
		{
			if (entry == null || entry.listener == null) return;
			entry.listener.onClean(entry.isPackage, entry.getIdentifier(), entry.getPath());
		}
		catch (Exception e)
		{
		}
	}

	private static void notifyFinished(ScanTarget entry)
	{
		try
		{
			if (entry == null || entry.listener == null) return;
			entry.listener.onDetected(entry.isPackage, entry.getIdentifier(), entry.getPath(), entry.detection);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Certified entries and entries without a path skip the local check. An entry with no local
	 * hit is marked certified, so later passes over the same cache record skip it. A hit is stored
	 * on the entry and makes it not clean, which keeps it out of the online lookup. Returns
	 * whether any entry was hit.
	 */
	private boolean detectEntries()
	{
		boolean anyDetected = false;
		
		for (Map.Entry<String, ScanTarget> pending : pendingEntries.entrySet())
		{
			ScanTarget entry = pending.getValue();

			DefinitionMetadata metadata = null;

			if (entry.info.isCertified()) continue;

			String path = entry.getPath();

			if (path == null || path.length() <= 0) continue;

			metadata = detect(path);

			if (metadata == null)
			{
				/* no local detection: mark entry as certified */
				entry.info.setCertified(true);
			}
			else
			{
				/* if locally detected, keep the detection and log */
				entry.detection = metadata;

				anyDetected = true;
				logMessage(w.a(29958));
			}
		}
		return anyDetected;
	}

	private DefinitionMetadata detect(String path)
	{
		// A duplicate name inside the archive is treated as a trojan with the fixed id 9991.
		boolean hasDuplicateEntry = path != null && new ZipArchive(path).getDuplicateFound();
		if (hasDuplicateEntry)
		{
			Logger2.error(w.a(29952));
			return new DefinitionMetadata(w.a(29953), DefinitionCategoryEnum.Trojan, 9991L);
		}
		return null;
	}

	/**
	 * Returns true without any request when there are no keys. It returns false as soon as a
	 * lookup returns null, leaving later blocks unsent and no scan times recorded.
	 */
	private boolean submitBatch(Context context, HashSet<String> keysToLookup)
	{
		int keySize = keysToLookup.size();

		if (keySize > 0)
		{
			String[] keys = keysToLookup.toArray(new String[keySize]);

			Models.AppLookupResult result = LicenseEngine.lookupApps(context, keys, true, mode.toString());

			if (result != null)
			{
				this.applyResults(result.appDetails);
			}
			else
			{
				return false;
			}
			String[] hashes = result.unknownMd5s;
			int hashCount = hashes != null ? hashes.length : 0;

			if (hashCount > 0)
			{
				final int BATCH_SIZE = 20;
				int batch = 0;

				while (batch < hashCount)
				{
					// Blocks are cut at 20 hashes: 45 unknown hashes give blocks of 20, 20 and 5,
					// starting at indexes 0, 20 and 40.
					int blockSize = (batch + BATCH_SIZE) > hashCount ? (hashCount - batch) : BATCH_SIZE;
					Models.FileInfo[] blockInfo = new Models.FileInfo[blockSize];

					for (int k = 0; k < blockSize; k++)
					{
						String hash = hashes[k + batch];
						List<ScanTarget> pendingList = entriesFor(hash);

						// When several targets share a hash, each one overwrites slot k, so the
						// last one found is sent; if none is found the slot stays null.
						for (ScanTarget current : pendingList)
						{
							Models.FileInfo fileInfo = buildRequest(context, current);
							blockInfo[k] = fileInfo;
						}
					}
					result = LicenseEngine.lookupFiles(context, blockInfo, true);

					if (result != null)
					{
						this.applyResults(result.appDetails);
					}
					else
					{
						return false;
					}

					batch += BATCH_SIZE;
				}
			}

			// remember when each still clean entry was looked up
			for (Map.Entry<String, ScanTarget> pending : pendingEntries.entrySet())
			{
				ScanTarget entry = pending.getValue();
				String key = pending.getKey();

				// Only entries still clean after the server results are recorded, under their full
				// map key.
				if (entry.isClean())
				{
					recordScanTime(key);
				}
			}

			reportInfo(context);
		}
		return true;
	}

	/**
	 * For each property key equal to a fixed name, a thread posts the device description; map keys
	 * are unique, so at most one thread starts per call.
	 */
	private void reportInfo(final Context context)
	{
		Map<String, String> properties = LicenseEngine.getProperties(context);
		if (properties != null)
		{
			for (String key : properties.keySet())
			{
				if (key.equals(w.a(29957)))
				{
					// send the device info on a background thread
					new Thread(new Runnable()
					{
						@Override
						public void run()
						{
							DeviceInfoJson deviceInfo = new DeviceInfoJson(context);
							LicenseEngine.isKeyValid(context, deviceInfo.toString());
						}
					}).start();
				}
			}
		}
	}

	private Models.FileInfo buildRequest(Context context, ScanTarget entry)
	{
		String filePath = entry.getPath();
		AppInfo info = CacheManager.getInfo(context, entry.info, filePath);
		Models.FileInfo fileInfo = new Models.FileInfo();
		fileInfo.applicationName = info.label;
		fileInfo.base64certs = info.certificates;
		fileInfo.certChecksums = info.certChecksums;
		fileInfo.filePath = filePath;
		// File size is sent as a string built from a fixed prefix and the byte length; md5 comes
		// from the cache entry's label.
		fileInfo.fileSize = new StringBuilder(w.a(29955)).append(new File(filePath).length()).toString();
		fileInfo.installerPackage = info.installer;
		fileInfo.manifest = info.manifestPath;
		fileInfo.md5 = entry.info.getLabel();
		fileInfo.packageName = entry.getIdentifier();
		fileInfo.sha256 = info.hash;
		return fileInfo;
	}

	/**
	 * Targets without a digest are logged and dropped. A colliding digest gets the first free key
	 * among digest plus separator plus 0, 1, 2 and so on.
	 */
	private void register(ScanTarget entry)
	{
		if (entry == null) return;

		String digest = entry.getDigest();

		if (digest == null || digest.length() <= 0)
		{
			Logger2.error(w.a(29963) + entry.getPath());
			return;
		}

		String key = digest;
		int keySuffixSeed = 0;

		while (pendingEntries.containsKey(key))
		{
			key = digest + w.a(29962) + (keySuffixSeed++);
		}

		pendingEntries.put(key, entry);
	}

	private String stripSuffix(String key)
	{
		// keys are tagged in case of hash collisions
		if (key != null)
		{
			String delimiter = w.a(29956);

			if (key.contains(delimiter))
			{
				key = key.substring(0, key.indexOf(delimiter));
			}
		}
		return key;
	}

	/**
	 * Collects the target under the bare key, then follows suffixed keys while they exist and
	 * stops at the first missing one; returns an empty list when the bare key is absent.
	 */
	private List<ScanTarget> entriesFor(String key)
	{
		List<ScanTarget> allEntries = new ArrayList<ScanTarget>();
		ScanTarget mainEntry = pendingEntries.get(key);

		if (mainEntry != null)
		{
			allEntries.add(mainEntry);
			int keySuffixSeed = 0;
			String suffixedKey = key + w.a(29959);

			while (pendingEntries.containsKey(suffixedKey))
			{
				allEntries.add(pendingEntries.get(suffixedKey));
				suffixedKey = key + w.a(29960) + (++keySuffixSeed);
			}
		}
		return allEntries;
	}

	private void applyResults(Models.AppDetail[] apps)
	{
		if (apps != null)
		{
			for (Models.AppDetail app : apps)
			{
				// Only positive malware types count; other results leave the entries unchanged.
				if (app.malwareType > 0) //positive detection
				{
					String key = app.md5;
					String name = app.malwareName;
					// Without a partner id, a fixed type replaces the server's custom type.
					String customType = TextUtils.isEmpty(app.partnerId) ? w.a(29954) : app.customType;
					DefinitionCategoryEnum category = DefinitionCategoryEnum.fromValue(app.malwareType);
					
					if (key != null)
					{
						List<ScanTarget> entries = entriesFor(key);
						// Every target with this md5 gets the server detection with id 9999,
						// replacing any local one.
						for (ScanTarget current : entries)
						{
							// replace current detection, if it exists 
							current.detection = new DefinitionMetadata(name, category, 9999L, customType);
						} 
					}
				}
			}
		}
	}

	private void scheduleScan(Context context)
	{
		try
		{
			if (mode == ScanMode.ASYNC_SCAN)
			{
				DefinitionSource.setCallback(context, DefinitionSource.UpdateSpeed.SLOW);
			}
			else if (mode == ScanMode.SYNC_ES)
			{
				DefinitionSource.setCallback(context, DefinitionSource.UpdateSpeed.IMMEDIATE);
			}
			else
			{
				DefinitionSource.setCallback(context, DefinitionSource.UpdateSpeed.FAST);
			}
		}
		catch (Exception e)
		{
			Logger2.debug(w.a(29961), e);
			ScanListeners.notifyUpdateFailed(e);
		}
	}

	private void processEntries(Context context)
	{
		scheduleScan(context);
		
		int sourceType = 0;
		
		try
		{
			sourceType = Integer.parseInt(DefinitionSource.getStorePath(context));
		}
		catch(Exception e)
		{
			// keep source type 0 when it cannot be read
		}		
		
		/* refresh metadata of clean entries that need a rescan */

		for (Map.Entry<String, ScanTarget> pending : pendingEntries.entrySet())
		{
			ScanTarget entry = pending.getValue();
			if (entry == null) continue;

			String key = stripSuffix(pending.getKey());
			notifyStarted(entry);

			if (entry.isClean() && entry.needsScan(sourceType))
			{
				entry.detection = DefinitionSource.lookupMetadata(context, key, entry.getIdentifier(), entry.getPath());

				if (sourceType > 0)
				{
					entry.info.setSourceType(sourceType);
				}
			}
		}
	}

	/**
	 * Last lookup time per key in milliseconds, shared by all sessions and threads.
	 */
	private static final HashMap<String, Long> recentScanTimes = new HashMap<String, Long>();

	private static void recordScanTime(String key)
	{
		synchronized (recentScanTimes)
		{
			recentScanTimes.put(key, new Date().getTime());
		}
	}

	private static boolean wasRecentlyScanned(String key)
	{
		synchronized (recentScanTimes)
		{
			int minutesToWaitUntilPackageCanBeScanned = 30;
			int millisToWaitUntilPackageCanBeScanned = minutesToWaitUntilPackageCanBeScanned * 60 * 1000;
			Long milliLastScannedAt = recentScanTimes.get(key);
			long current = new Date().getTime();

			// A record at time t blocks new lookups while now is before t + 1,800,000 ms; at
			// exactly t + 30 minutes the key is looked up again.
			if (milliLastScannedAt != null && current < (milliLastScannedAt + millisToWaitUntilPackageCanBeScanned))
			{
				logMessage(w.a(29964) + key);
				return true;
			}
		}
		return false;
	}

	/**
	 * Only when the engine's init options were set within the last 30 minutes are records older
	 * than that set time dropped, so a fresh initialization is not blocked by earlier lookups.
	 * Example: with options set at T, a record at T - 5 minutes is removed and one at T + 1 minute
	 * is kept.
	 */
	private static void pruneRecentScans(Context context)
	{
		synchronized (recentScanTimes)
		{
			long currentTime = (new Date()).getTime();
			long initializedTime = EngineLicenseManager.getInitOptionsSetTime(context);
			boolean engineStarted = initializedTime > (currentTime - (30 * 60 * 1000));
			if (engineStarted)
			{
				// prune anything older than initializedTime
				Iterator<Map.Entry<String, Long>> i = recentScanTimes.entrySet().iterator();

				while (i.hasNext())
				{
					Map.Entry<String, Long> scanEntry = i.next();
					Long milliTime = scanEntry.getValue();

					if (milliTime == null || initializedTime > milliTime.longValue())
					{
						i.remove();
					}
				}
			}
		}
	}

	private static void logMessage(String msg)
	{
	}

	/**
	 * One scan target: its path, cache record, package flag, optional listener and current
	 * detection, which is null while the target is clean.
	 */
	static final class ScanTarget
	{
		private String path;

		private CacheManager.CacheEntry info;
		private boolean isPackage;

		private ScanResultListener listener;
		private DefinitionMetadata detection = null;

		private ScanTarget(String targetPath, CacheManager.CacheEntry compactInfo, boolean isThisAPackage, ScanResultListener resultListener)
		{
			this.path = targetPath;
			this.info = compactInfo;
			this.isPackage = isThisAPackage;
			this.listener = resultListener;
		}

		private String getPath()
		{
			return path;
		}

		private String getIdentifier()
		{
			return info.getPackageName();
		}

		private boolean isClean()
		{
			return detection == null;
		}

		/**
		 * Paths with a fixed prefix never need a rescan. Otherwise a rescan is needed when the
		 * stored version code is positive, as reportEntry makes it for detections, or when the
		 * stored source type differs from latestSource.
		 */
		private boolean needsScan(int latestSource)
		{
			if (path.startsWith(w.a(18008)))
			{
				Logger2.verbose(w.a(18009) + path);
				return false;
			}

			return info.getVersionCode() > 0 || info.getSourceType() != latestSource;
		}

		/**
		 * The cache label checked against this path; register keys the target by it.
		 */
		private String getDigest()
		{
			return info.getCheckedLabel(path);
		}
	}
}
