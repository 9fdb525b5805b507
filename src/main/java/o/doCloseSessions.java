/*
 * Static entry points for the session layer: prepare, clear, isEnabled and recordEvent pass
 * straight to writeSessionApp, and flush calls openSession.printHeader. start does the setup work.
 * It builds a writeSessionOS, wraps its primary and secondary files in a new writeBeginSession,
 * and hands the first non-null context to shared singletons such as recursiveDelete,
 * synthesizeSessionFile, retainSessions and the trimInvalidSessionFiles config. It then checks
 * appId and stores it in that config, or stores the package name in its place.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.hatool.f;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public class doCloseSessions
{

	/**
	 * @param context the context
	 * @param primaryId String primaryId
	 * @param secondaryId String secondaryId
	 */
	public static void prepare(Context context, String primaryId, String secondaryId)
	{
		writeSessionApp.prepare(context, primaryId, secondaryId);
	}

	public static void clear()
	{
		writeSessionApp.clear();
	}

	/**
	 * Start session.
	 * 
	 * @param context The context.
	 * @param cpId The cpId.
	 * @param appId The app id.
	 */
	public static void start(Context context, String cpId, String appId)
	{
		writeSessionOS os = new writeSessionOS(context);
		SessionLog.debug(StringTable.get(1295), StringTable.get(1296));
		// Buffering, compression and appending are switched off on both files before select runs,
		// so the files the session wraps start with these flags cleared.
		os.primaryFile.writer.buffered = false;
		os.secondaryFile.writer.buffered = false;
		SessionLog.debug(StringTable.get(1297), StringTable.get(1298));
		os.primaryFile.writer.compressed = false;
		os.secondaryFile.writer.compressed = false;
		SessionLog.debug(StringTable.get(1299), StringTable.get(1300));
		os.primaryFile.writer.appending = false;
		os.secondaryFile.writer.appending = false;
		// Slot 0 and slot 1 are both selected with the same cpId, and the second select is chained
		// on the result of the first.
		writeSessionOS selected = os.select(0, cpId).select(1, cpId);
		SessionLog.debug(StringTable.get(1301), StringTable.get(1302));
		selected.sessionId = appId;
		// If no context is held, start returns before any session is created or published, so
		// repeat calls with a null context change nothing except the id.
		if (selected.context == null)
		{
			SessionLog.error(StringTable.get(1303), StringTable.get(1304));
			return;
		}
		SessionLog.debug(StringTable.get(1305), StringTable.get(1306));

		writeBeginSession session = new writeBeginSession(StringTable.get(1307));
		writeFile file;

		file = new writeFile(selected.primaryFile);
		SessionLog.debug(StringTable.get(1309), StringTable.get(1308) + session.name);
		session.files.primary = file;
		//
		file = new writeFile(selected.secondaryFile);
		SessionLog.debug(StringTable.get(1311), StringTable.get(1310) + session.name);
		session.files.secondary = file;
		// the application context is registered only once
		recursiveDelete registry = recursiveDelete.getInstance();
		Context appContext = selected.context;
		// The labeled block lets the break skip the config and controller assignments when a
		// context is already registered, so those fields keep the values from the first successful
		// start.
		register:
		{
			synchronized (recursiveDelete.lock)
			{
				if (registry.context != null)
				{
					SessionLog.warn(StringTable.get(1312), StringTable.get(1313));
					break register;
				}
				registry.context = appContext;
			}
			trimInvalidSessionFiles.getInstance().config.appContext = registry.context;
			trimInvalidSessionFiles.getInstance().config.packageName = appContext.getPackageName();
			CrashlyticsController10 controller = CrashlyticsController10.getInstance();
			if (controller.context == null)
			{
				controller.context = appContext;
			}
		}
		synthesizeSessionFile sessionFile = synthesizeSessionFile.getInstance();
		Context fileContext = selected.context;
		// Device-id handling runs only while synthesizeSessionFile has no context, which under its
		// lock limits it to the first start that reaches it.
		synchronized (sessionFile.lock)
		{
			if (sessionFile.context == null)
			{
				sessionFile.context = fileContext;
				retainSessions.getInstance().context = fileContext;
				String deviceId = f.F(fileContext);
				trimInvalidSessionFiles.getInstance().config.deviceId = deviceId;
				String message;
				// When enabled, the device id is always written back to storage; a report carrying
				// the old id is sent only when a non-empty stored id differs from the new one.
				if (listSessionBeginFiles.getInstance().isEnabled())
				{
					// compare with the id stored on the previous start, then store the current one
					String storedId = recordFatalFirebaseEvent.getString(fileContext, StringTable.get(1314), StringTable.get(1315), StringTable.get(1316));
					recordFatalFirebaseEvent.putString(fileContext, StringTable.get(1317), StringTable.get(1318), deviceId);
					trimSessionEventFiles config = trimInvalidSessionFiles.getInstance().config;
					if (!TextUtils.isEmpty(storedId))
					{
						if (!storedId.equals(deviceId))
						{
							SessionLog.debug(StringTable.get(1320), StringTable.get(1321));
							retainSessions.getInstance().report(StringTable.get(1322), StringTable.get(1323), storedId);
						}
					}
					else
					{
						message = StringTable.get(1319);
						SessionLog.debug(StringTable.get(1325), message);
					}
				}
				else
				{
					message = StringTable.get(1324);
					SessionLog.debug(StringTable.get(1325), message);
				}
				// configValue is set on both branches, but only during this first initialization.
				trimInvalidSessionFiles.getInstance().config.configValue = f.valueOf(StringTable.get(1326), StringTable.get(1327));
			}
		}
		// The session is published on every start, even when registration was skipped.
		cacheKeyData.getInstance().session = session;
		recursiveDelete current = recursiveDelete.getInstance();
		String id = selected.sessionId;
		SessionLog.debug(StringTable.get(1328), StringTable.get(1329));
		Context registeredContext = current.context;
		// Without a registered context there is no package name to fall back on, so appId is left
		// unset.
		if (registeredContext == null)
		{
			SessionLog.infoMessage(StringTable.get(1330), StringTable.get(1331));
			return;
		}
		String fallbackNote = StringTable.get(1332);
		String idPattern = StringTable.get(1333);
		String packageName = registeredContext.getPackageName();
		// an empty or malformed id is replaced by the package name
		if (TextUtils.isEmpty(id))
		{
			String message = StringTable.get(1334) + fallbackNote;
			SessionLog.warn(StringTable.get(1335), message);
			id = packageName;
		}
		else
		{
			if (TextUtils.isEmpty(id))
			{
				String message = StringTable.get(1336) + fallbackNote;
				SessionLog.warn(StringTable.get(1338), message);
				id = packageName;
			}
			else if (!Pattern.compile(idPattern).matcher(id).matches())
			{
				String message = StringTable.get(1337) + fallbackNote;
				SessionLog.warn(StringTable.get(1338), message);
				id = packageName;
			}
		}
		trimInvalidSessionFiles.getInstance().config.appId = id;
	}

	/**
	 * @return The state.
	 */
	public static boolean isEnabled()
	{
		return writeSessionApp.isEnabled();
	}

	/**
	 * Records an event.
	 * 
	 * @param type The event type id.
	 * @param tag The event tag.
	 * @param values The custom data.
	 */
	public static void recordEvent(int type, String tag, LinkedHashMap<String, String> values)
	{
		writeSessionApp.recordEvent(type, tag, values);
	}

	public static void flush()
	{
		openSession.printHeader();
	}

}
