/*
 * Queues one report record per instance. The constructor places the record in a tracked session
 * for sessionId. run then adds the record, with its data encrypted, to a JSON array kept in
 * preferences, and requests an upload when the array grows past a size limit or the storage quota
 * is exceeded. Sessions are shared per sessionId through the SessionRegistry trackers map, so the
 * order in which tasks are constructed decides whether sessions continue.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.UUID;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionReportTask implements BackgroundTask {
    public Context context = ReportingCore.getInstance().config.appContext;
    public JSONObject data;
    public String fileName;
    /**
     * Takes the session's isNew flag, or stays null when session tracking is skipped.
     */
    public Boolean crashed;
    public String sessionId;

    public String sessionTag;

    public String sessionUuid;

    public String timestamp;

    public SessionReportTask(String sessionTag, JSONObject data, String sessionId, String fileName, long timestamp) {
        this.sessionTag = sessionTag;
        this.data = data;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.timestamp = String.valueOf(timestamp);
        // Returns early, leaving sessionUuid and crashed null, when there are no project settings
        // or the feature is missing or disabled.
        ProjectSettings projectSettings = ReportingCore.getInstance().find(sessionId);
        if (projectSettings == null) {
            return;
        }
        FeatureSettings featureSettings = projectSettings.getFeature(StringTable.get(18597));
        if (featureSettings == null || !featureSettings.enabled) {
            return;
        }
        SessionRegistry registry = SessionRegistry.getInstance();
        if (!registry.trackers.containsKey(sessionId)) {
            registry.trackers.put(sessionId, new SessionTracker());
        }
        // Takes the tracker for this sessionId, which the check above creates if it does not exist
        // yet.
        final SessionTracker tracker = registry.trackers.get(sessionId);
        SessionTracker.Session session = tracker.session;
        String fallback = StringTable.get(18598);
        boolean z = false;
        String str2 = StringTable.get(18599);
        if (session == null) {
            SdkLog.debug(str2, StringTable.get(18600));
            // The first record for a tracker starts its session at this timestamp.
            tracker.session = tracker.new Session(timestamp);
        } else {
            // The current session continues only if it was active within the timeout on the same day
            boolean continueSession = false;
            // A pending reset forces one new session and clears the flag.
            if (session.tracker.resetPending) {
                session.tracker.resetPending = false;
            } else if (timestamp - session.lastActiveTime < session.tracker.timeoutMillis) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(session.lastActiveTime);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTimeInMillis(timestamp);
                // Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR, so a session continues only
                // when the record falls within the timeout and on the same calendar day. Example:
                // last active at 23:59 and a new record at 00:01 the next day starts a new session
                // even inside the timeout.
                continueSession = instance.get(1) == instance2.get(1) && instance.get(6) == instance2.get(6);
            }
            if (continueSession) {
                session.lastActiveTime = timestamp;
                session.isNew = false;
            } else {
                SdkLog.debug(str2, StringTable.get(18601));
                // The new id is a random UUID with one substring replaced, followed by a separator
                // and the start timestamp.
                session.id = UUID.randomUUID().toString();
                session.id = session.id.replace(StringTable.get(18602), fallback);
                session.id = session.id + StringTable.get(18603) + timestamp;
                session.lastActiveTime = timestamp;
                session.isNew = true;
            }
        }
        if (tracker.session == null) {
            SdkLog.warn(str2, StringTable.get(18604));
            this.sessionUuid = fallback;
        } else {
            this.sessionUuid = tracker.session.id;
        }
        if (tracker.session == null) {
            SdkLog.warn(str2, StringTable.get(18605));
        } else {
            z = tracker.session.isNew;
        }
        this.crashed = Boolean.valueOf(z);
    }

    @Override
    public final void run() {
        String message = StringTable.get(18606);
        String tag = StringTable.get(18607);
        SdkLog.debug(tag, message);
        int maxStorageMb = ReportingCore.getInstance().config.maxStorageMb;
        FeatureSettings featureSettings = FeatureLookup.find(sessionId, fileName);
        // The per-feature cache limit is in KB and defaults to 10 when no settings are found.
        int i = featureSettings != null ? featureSettings.maxCacheKb : 10;
        String prefsName = StringTable.get(18608);
        // The megabyte limit is turned into bytes at 1048576 per MB before the quota check.
        boolean quotaExceeded = StorageQuota.isExceeded(this.context, prefsName, maxStorageMb * 1048576);
        String defaultValue = StringTable.get(18609);
        // When over quota, the record is not stored; an upload is requested with default arguments
        // instead.
        if (quotaExceeded) {
            SdkLog.debug(tag, StringTable.get(18610));
            ReportUploader.getInstance().upload(defaultValue, StringTable.get(18611));
        } else {
            ReportEntry entry = new ReportEntry();
            entry.sessionTag = sessionTag;
            entry.data = data.toString();
            entry.fileName = fileName;
            entry.timestamp = timestamp;
            entry.sessionUuid = sessionUuid;
            entry.crashed = crashed == null ? null : String.valueOf(crashed);
            JSONObject json;
            try {
                json = entry.toJson();
                String key = EncryptionKeys.getInstance().getKey();
                json.put(StringTable.get(18612), PayloadCipher.encryptString(entry.data, key));
            } catch (JSONException e) {
                SdkLog.error(tag, StringTable.get(18614));
                return;
            }
            // Records build up in one array per key formed from sessionId and fileName.
            String cacheKey = CacheKeys.build(sessionId, fileName);
            String stored = PrefsStore.getString(context, prefsName, cacheKey, defaultValue);
            JSONArray jSONArray = new JSONArray();
            if (!TextUtils.isEmpty(stored)) {
                try {
                    jSONArray = new JSONArray(stored);
                } catch (JSONException e) {
                    SdkLog.infoMessage(tag, StringTable.get(18613));
                    jSONArray = new JSONArray();
                }
            }
            jSONArray.put(json);
            PrefsStore.putString(context, prefsName, cacheKey, jSONArray.toString());
            // Compares the serialized character count with limit*1024. With the default of 10, an
            // upload is requested once the array exceeds 10240 characters; this code keeps the
            // stored array afterwards.
            if (jSONArray.toString().length() > i * 1024) {
                ReportUploader.getInstance().upload(sessionId, fileName);
            }
        }
    }
}
