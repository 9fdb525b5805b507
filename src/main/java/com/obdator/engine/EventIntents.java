/*
 * Builds service intents that report protection events (downloads and file scans, package changes,
 * install and execution scans, setting changes, dialer detections and system scan progress) to a
 * service class whose name is kept in shared preferences. Most send methods first call a local
 * notifier, then ask EventIntent.isAvailable. That check needs protection enabled and a loadable
 * class; if it passes, the method builds an EventIntent tagged with an EventTypes value, adds
 * payload extras through the private put helpers and starts the service. The public get helpers
 * read extras from a received intent with null-safe defaults, and structured payloads travel as
 * JSON strings through one shared serializer.
 */
package com.obdator.engine;

import android.content.Context;
import android.content.Intent;

import com.obdator.engine.ActiveProtectionEvents.EventTypes;
import com.obdator.engine.common.SharedPrefs;

import hooks.android.StringTable;

import json.JsonSerializer;
import json.NullElement;

final class EventIntents {

	/**
	 * Shared by the put and get helpers to turn MalwareFoundItemFile arrays and DefinitionMetadata
	 * into JSON strings and parse them from strings.
	 */
	private static JsonSerializer serializer = new JsonSerializer();
	/**
	 * Resolved lazily by isAvailable and then cached for the life of the process; it stays null
	 * until a nonempty class name from preferences loads, and both EventIntent and prepare depend
	 * on it being set.
	 */
	private static Class<?> eventServiceClass = null;
	
	/**
	 * Intent aimed at the resolved service class that carries its event type; construct it only
	 * after isAvailable returned true, since the target class would otherwise be null.
	 */
	static class EventIntent extends Intent {
		
		public EventIntent(Context context, EventTypes type) {
			super(context, eventServiceClass);
			// EventTypes is an enum and so serializable, which lets it go in as a Serializable
			// extra.
			putExtra(StringTable.get(18085), type);
		}
		
		/**
		 * Returns true only when protection is enabled and the service class is known. A missing
		 * class name or a ClassNotFoundException leaves the field null, so the lookup is retried
		 * on the next call. When protection is off, false is returned even if a class is cached.
		 */
		public static boolean isAvailable(Context context) {
			boolean available = false;
			if (ShieldController.isProtectionEnabled(context)) {
				if (eventServiceClass == null) {
					try {
						String classname = SharedPrefs.getString(context,StringTable.get(18087));
						// An empty name means no service is configured, so Class.forName is not
						// attempted.
						if (classname.length() > 0)
							eventServiceClass = Class.forName(classname);
					} catch (ClassNotFoundException e) {
					}
				}
				available = (eventServiceClass != null);
			}
			return available;
		}
		
		/**
		 * Retargets an existing intent at the service class and adds the event type, keeping the
		 * caller's other extras; forwardIntent calls it only after isAvailable succeeded.
		 */
		public static void prepare(Context context, EventTypes type, Intent intent1){
			intent1.setClass(context, eventServiceClass);
			intent1.putExtra(StringTable.get(18086), type);
		}
	}
	
	/**
	 * Falls back to UNCLASSIFIED for a null intent or one without the type extra; a present extra
	 * is cast to EventTypes, so a value of another type would raise ClassCastException.
	 */
	public static EventTypes getEventType(Intent intent) {
		EventTypes type = EventTypes.UNCLASSIFIED;
		if ((intent != null) && (intent.hasExtra(StringTable.get(29456))))
			type = (EventTypes) intent.getExtras().get(StringTable.get(29456));
		return type;
	}

	////////////////////////////////////////////////
	// Intent field definitions

	private static final void putActiveFlag(Intent intent, boolean active) {
		intent.putExtra(StringTable.get(29460), active);
	}

	/**
	 * Yields false for a null intent or a missing extra.
	 */
	public static final boolean getBooleanFlag(Intent intent) {
		boolean active = false;
		if (intent != null)
			active = intent.getBooleanExtra(StringTable.get(29464), active);
		return active;
	}

	////////////////////////////////////////////////
	// ASYNC_SYSSCAN_COMPLETE

	private static final void putIntValue(Intent intent, int infectedCount) {
		intent.putExtra(StringTable.get(29457), infectedCount);
	}

	/**
	 * Yields 0 for a null intent or a missing extra, so an absent count reads the same as zero.
	 */
	public static final int getIntValue(Intent intent) {
		int infectedCount = 0;
		if (intent != null) {
			infectedCount = intent.getIntExtra(StringTable.get(29465), infectedCount);
		}
		return infectedCount;
	}

	////////////////////////////////////////////////
	// DIALER_DETECTION

	private static final void putPath(Intent intent, String pathNamePrefix) {
		// A null value is not stored at all, leaving the extra absent.
		if (pathNamePrefix != null)
			intent.putExtra(StringTable.get(29459), pathNamePrefix);
	}

	/**
	 * Null for a null intent or when the extra is absent.
	 */
	public static final String getPath(Intent intent) {
		String pathNamePrefix = null;
		if (intent != null)
			pathNamePrefix = intent.getStringExtra(StringTable.get(29467));
		return pathNamePrefix;
	}

	private static final void putFlagB(Intent intent, boolean value) {
		intent.putExtra(StringTable.get(29463), value);
	}

	public static final boolean getFlagE(Intent intent) {
	    boolean value = false;
	    if (intent != null) {
	        value = intent.getBooleanExtra(StringTable.get(29469), false);
	    }
	    return value;
	}

	////////////////////////////////////////////////
	// FSS_DETECTION

	private static final void putFoundFiles(Intent intent, MalwareFoundItemFile[] files) {
		// A null or empty array writes nothing, so the intent carries no file list in that case.
		if (files != null && files.length > 0) {
			// Serializes the array against its runtime class into a single JSON string extra.
			String serializedFiles = (files == null ? serializer.serializeElement(NullElement.INSTANCE) : serializer.serialize(files, files.getClass()));
			intent.putExtra(StringTable.get(29461), serializedFiles);
		}
	}

	/**
	 * Parses the JSON string into an array only when the extra exists; otherwise, and for a null
	 * intent, the result is null.
	 */
	public static final MalwareFoundItemFile[] getFoundFiles(Intent intent) {
		MalwareFoundItemFile[] files = null;
		if (intent != null) {
			String serializedFiles = StringTable.get(29470);
			if (intent.hasExtra(serializedFiles))
				files = serializer.valueOf(intent.getStringExtra(serializedFiles),MalwareFoundItemFile[].class);
		}
		return files;
	}

	private static final void putNameB(Intent intent, String nameB) {
		if (nameB != null)
			intent.putExtra(StringTable.get(29462), nameB);
	}

	/**
	 * Null-safe read; also null when the extra is absent.
	 */
	public static final String getNameG(Intent intent) {
		return (intent == null) ? null : intent.getStringExtra(StringTable.get(29471));
	}

	private static final void putNameC(Intent intent, String nameC) {
		if (nameC != null)
			intent.putExtra(StringTable.get(29466), nameC);
	}

	public static final String getNameH(Intent intent) {
		return (intent == null) ? null : intent.getStringExtra(StringTable.get(29472));
	}

	private static final void putNameD(Intent intent, String nameD) {
		if (nameD != null)
			intent.putExtra(StringTable.get(29468), nameD);
	}

	public static final String getNameI(Intent intent) {
		return (intent == null) ? null : intent.getStringExtra(StringTable.get(29473));
	}

	/**
	 * Like putFoundFiles, a null metadata object adds no extra; otherwise it is stored as one JSON
	 * string.
	 */
	private static final void putMetadata(Intent intent, DefinitionMetadata metadata) {
		if (metadata != null) {
			String serializedMetadata = (metadata == null ? serializer.serializeElement(NullElement.INSTANCE): serializer.serialize(metadata, metadata.getClass()));
			intent.putExtra(StringTable.get(29458), serializedMetadata);
		}
	}

	/**
	 * Parses the metadata only when the extra exists; null otherwise or for a null intent.
	 */
	public static final DefinitionMetadata getMetadata(Intent intent) {
		DefinitionMetadata metadata = null;
		if (intent != null) {
			String serializedMetadata = StringTable.get(29474);
			if (intent.hasExtra(serializedMetadata))
				metadata = serializer.valueOf(intent.getStringExtra(serializedMetadata), DefinitionMetadata.class);
		}
		return metadata;
	}

	////////////////////////////////////////////////
	// Intent senders

	public static void sendFileDownloaded(Context context, String downloadedFile) {
		// Downloads have no local notifier; only the service intent carries the file path.
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.FSS_FILE_DOWNLOADED);
			putNameB(intent, downloadedFile);
			context.startService(intent);
		}
	}
	
	public static void sendFileScanStart(Context context, String scanningFile) {
		// The local notifier runs even when the event service is unavailable, here and in the
		// other senders that call one.
		ActiveProtectionNotifier.notifyFileSystemShieldScanningMemoryCard(scanningFile);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.FSS_SCAN_START);
			putNameB(intent, scanningFile);
			context.startService(intent);
		}
	}
	
	public static void sendFileDetection(Context context, MalwareFoundItemFile[] detectedFiles) {
		// The notifier receives the array as given, while putFoundFiles drops a null or empty one
		// from the intent.
		ActiveProtectionNotifier.notifyFileSystemShieldDetection(detectedFiles);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.FSS_DETECTION);
			putFoundFiles(intent, detectedFiles);
			context.startService(intent);
		}
	}
	
	public static void sendFileScanComplete(Context context,String scannedFile) {
		ActiveProtectionNotifier.notifyFileSystemShieldScanningMemoryCardComplete(scannedFile);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.FSS_SCAN_COMPLETE);
			putNameB(intent, scannedFile);
			context.startService(intent);
		}
	}
	
	protected static void sendPackageAdded(Context context, String packageName) {
		// Package added, replaced and uninstalled events go only to the service, each carrying the
		// package name through putNameC.
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.PACKAGE_ADDED);
			putNameC(intent, packageName);	
			context.startService(intent);
		}
	}

	protected static void sendPackageReplaced(Context context, String packageName) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.PACKAGE_REPLACED);
			putNameC(intent, packageName);	
			context.startService(intent);
		}
	}
	
	protected static void sendPackageUninstalled(Context context, String packageName) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.PACKAGE_UNINSTALLED);
			putNameC(intent, packageName);	
			context.startService(intent);
		}
	}

	public static void sendInstallScanStart(Context context, String packageName, String appLabel) {
		ActiveProtectionNotifier.notifyInstallShieldScanning(packageName, appLabel);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.IS_SCAN_START);
			putNameC(intent, packageName);
			putNameD(intent, appLabel);
			context.startService(intent);
		}
	}
	
	/**
	 * Detection intents carry package name, label and serialized metadata; any null argument
	 * simply omits its extra.
	 */
	public static void sendInstallDetection(Context context, String packageName, String appLabel,	DefinitionMetadata metadata) {
		ActiveProtectionNotifier.notifyInstallShieldDetection(packageName, appLabel, metadata);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.IS_DETECTION);
			putNameC(intent, packageName);
			putNameD(intent, appLabel);
			putMetadata(intent, metadata);
			context.startService(intent);
		}
	}
	
	public static void sendInstallScanComplete(Context context, String packageName, String appLabel) {
		ActiveProtectionNotifier.notifyInstallShieldScanComplete(packageName,appLabel);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.IS_SCAN_COMPLETE);
			putNameC(intent, packageName);
			putNameD(intent, appLabel);
			context.startService(intent);
		}
	}

	public static void sendAppStarted(Context context, String packageName) {
		// Execution shield start and complete events have no local notifier, unlike the detection
		// sender below.
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.ES_APP_STARTED);
			putNameC(intent, packageName);
			context.startService(intent);
		}
	}
	
	public static void sendExecScanStart(Context context, String packageName) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.ES_SCAN_START);
			putNameC(intent, packageName);
			context.startService(intent);
		}
	}
	
	public static void sendExecDetection(Context context, String packageName, String appLabel,	DefinitionMetadata metadata) {
		ActiveProtectionNotifier.notifyExecutionShieldDetection(packageName, appLabel, metadata);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.ES_DETECTION);
			putNameC(intent, packageName);
			putNameD(intent, appLabel);
			putMetadata(intent, metadata);
			context.startService(intent);
		}
	}
	
	public static void sendExecScanComplete(Context context, String packageName) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.ES_SCAN_COMPLETE);
			putNameC(intent, packageName);	
			context.startService(intent);
		}
	}
	
	/**
	 * The debug setting state is stored through putFlagB.
	 */
	public static void sendUsbDebugDetection(Context context, boolean active) {
		ActiveProtectionNotifier.notifyUsbDebugShieldSettingChanged(active);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.USBDBG_DETECTION);
			putFlagB(intent, active);
			context.startService(intent);
		}
	}

	public static void sendUnknownSourcesDetection(Context context, boolean active) {
		ActiveProtectionNotifier.notifyUnknownSourcesShieldSettingChanged(active);
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.UNKSRC_DETECTION);
			putFlagB(intent, active);
			context.startService(intent);
		}
	}

	public static void sendDialerDetection(Context context, String phoneNumber) {
		ActiveProtectionNotifier.notifyDialerShieldDetection(phoneNumber);
		// A null number still reaches the notifier but sends no intent.
		if ((phoneNumber != null) && EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context, EventTypes.DIALER_DETECTION);
			putPath(intent, phoneNumber);
			context.startService(intent);
		}
	}

	/**
	 * Started and canceled scan events carry only their event type.
	 */
	public static void sendAsyncSysScanStarted(Context context) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.ASYNC_SYSSCAN_STARTED);
			context.startService(intent);
		}
	}

	public static void sendAsyncSysScanCanceled(Context context) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.ASYNC_SYSSCAN_CANCELED);
			context.startService(intent);
		}
	}

	/**
	 * The infected count goes in through putIntValue and the canceled state through putActiveFlag.
	 */
	public static void sendAsyncSysScanComplete(Context context,int infectedCount, boolean canceled) {
		if (EventIntent.isAvailable(context)) {
			EventIntent intent = new EventIntent(context,EventTypes.ASYNC_SYSSCAN_COMPLETE);
			putIntValue(intent, infectedCount);
			putActiveFlag(intent, canceled);
			context.startService(intent);
		}
	}

	/**
	 * Modifies the caller's intent in place: its target becomes the service class and it gains
	 * UNCLASSIFIED as the event type. When the service is unavailable the intent is left untouched
	 * and not sent.
	 */
	public static void forwardIntent(Context context, Intent intent) {
		if (EventIntent.isAvailable(context)) {
			EventIntent.prepare(context, EventTypes.UNCLASSIFIED, intent);
			context.startService(intent);
		}
	}
}
