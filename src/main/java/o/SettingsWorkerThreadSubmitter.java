/*
 * Runs after a preceding task succeeds: it fetches settings for the worker's installation info,
 * parses them with a parser chosen from the response, writes the JSON with its expiry time to the
 * cache file, and stores the installation id in shared preferences. It then publishes the settings
 * into the worker's cachedSettings and completes the worker's settings task. A null fetch skips
 * all of this; in both cases a task already completed with null is returned.
 */
package o;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.FileWriter;
import java.io.Writer;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsWorkerThreadSubmitter implements SuccessContinuation {
    final ADMS_WorkerWorkerThread workerThread;

    public SettingsWorkerThreadSubmitter(ADMS_WorkerWorkerThread aDMS_WorkerWorkerThread) {
        this.workerThread = aDMS_WorkerWorkerThread;
    }

    @Override
    public final TaskResult then(Object obj) throws JSONException {
        String closeMessage = StringTable.get(3802);
        JSONObject fetchSettings = this.workerThread.settingsFetcher.fetchSettings(this.workerThread.installationInfo);
        if (fetchSettings != null) {
            // The parser is chosen by an integer in the fetched JSON; if that key is missing,
            // getInt throws JSONException out of then.
            Settings settings = SettingsParserFactory.parserFor(fetchSettings.getInt(StringTable.get(3803))).parse(this.workerThread.parserFactory.info, fetchSettings);
            ADMS_MediaItem settingsCacheSource = this.workerThread.cacheSource;
            long expiresAt = settings.expiresAt;
            CrashLogger.getLogger().debug(StringTable.get(3804));
            if (fetchSettings != null) {
                Writer writer = null;
                try {
                    // The expiry time is added to the JSON before writing, so the cached copy
                    // carries it for later expiry checks.
                    fetchSettings.put(StringTable.get(3805), expiresAt);
                    writer = new FileWriter(settingsCacheSource.cacheFile);
                    writer.write(fetchSettings.toString());
                    writer.flush();
                } catch (Exception e) {
                    // A failed write is only logged; the settings are still logged, stored and
                    // published below.
                    CrashLogger.getLogger().error(StringTable.get(3806), e);
                } finally {
                    // Runs whether the write succeeded or not, so an opened writer is always
                    // closed.
                    CommonUtils.closeOrLog(writer, closeMessage);
                }
            }
            ADMS_WorkerWorkerThread.logJson(fetchSettings, StringTable.get(3807));
            ADMS_WorkerWorkerThread aDMS_WorkerWorkerThread = this.workerThread;
            String installationId = aDMS_WorkerWorkerThread.installationInfo.installationId;
            SharedPreferences preferences = CommonUtils.Rl_(aDMS_WorkerWorkerThread.appContext);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(StringTable.get(3808), installationId);
            // apply writes asynchronously, so the id may not yet be on disk when then returns.
            edit.apply();
            // cachedSettings is updated before the task completes, so code reacting to the task
            // already sees the new settings through getCachedSettings.
            this.workerThread.cachedSettings.set(settings);
            this.workerThread.settingsTaskCompletionSource.get().task.trySetResult(settings);
        }
        // The returned task is completed immediately with null, whether or not settings were
        // fetched.
        InvalidCipherTextException resultTask = new InvalidCipherTextException<>();
        resultTask.setResult((Object) null);
        return resultTask;
    }
}
