/*
 * Holds the current settings and hands out a task that completes when fresh settings arrive. The
 * constructor seeds cachedSettings with defaults built from the time provider, so a value is in
 * place before any load. loadSettingsFromCache reads the cache source's JSON, picks a parser from
 * an integer stored in that JSON, and returns the parsed settings only if the cache behavior and
 * the expiry time allow it. The fields are package-visible so that SettingsWorkerThreadSubmitter
 * can fetch settings, write them back to the cache file and publish them into cachedSettings and
 * the task source.
 */
package o;

import android.content.Context;

import com.google.firebase.crashlytics.internal.settings.SettingsCacheBehavior;

import java.util.concurrent.atomic.AtomicReference;

import hooks.android.StringTable;

import org.json.JSONObject;

public final class ADMS_WorkerWorkerThread implements SettingsProvider {
    final ADMS_MediaItem cacheSource;
    public final Context appContext;
    public final AtomicReference<Settings> cachedSettings = new AtomicReference<>();
    public final ADMS_MediaItem1 installationInfo;
    public final SettingsDelay settingsDelay;
    final ADMS_MediaMeasurement settingsFetcher;
    /**
     * getSettingsTask returns the task of whichever completion source this reference holds;
     * SettingsWorkerThreadSubmitter completes that task with newly fetched settings.
     */
    public final AtomicReference<PagerTitleStrip<Settings>> settingsTaskCompletionSource = new AtomicReference<>(new PagerTitleStrip());
    private final CurrentTimeProvider timeProvider;
    final SettingsParserFactory parserFactory;

    public ADMS_WorkerWorkerThread(Context context, ADMS_MediaItem1 installationInfo, CurrentTimeProvider timeProvider, SettingsParserFactory settingsParserFactory, ADMS_MediaItem settingsCacheSource, ADMS_MediaMeasurement settingsFetcher, SettingsDelay settingsDelay) {
        this.appContext = context;
        this.installationInfo = installationInfo;
        this.timeProvider = timeProvider;
        this.parserFactory = settingsParserFactory;
        this.cacheSource = settingsCacheSource;
        this.settingsFetcher = settingsFetcher;
        this.settingsDelay = settingsDelay;
        this.cachedSettings.set(DefaultSettingsFactory.create(timeProvider));
    }

    @Override
    public final TaskResult<Settings> getSettingsTask() {
        return this.settingsTaskCompletionSource.get().task;
    }

    @Override
    public final Settings getCachedSettings() {
        return this.cachedSettings.get();
    }

    /**
     * Returns null when SKIP_CACHE_LOOKUP is given, when nothing is cached, when parsing yields
     * null, when the settings have expired (unless IGNORE_CACHE_EXPIRATION is given), or when
     * reading or parsing throws; exceptions are logged, not rethrown.
     */
    public final Settings loadSettingsFromCache(SettingsCacheBehavior settingsCacheBehavior) {
        Settings result = null;
        try {
            if (!SettingsCacheBehavior.SKIP_CACHE_LOOKUP.equals(settingsCacheBehavior)) {
                JSONObject readCachedSettings = this.cacheSource.readCachedSettings();
                if (readCachedSettings != null) {
                    // The parser is chosen by an integer read from the cached JSON itself; if that
                    // key is missing, getInt throws and control reaches the catch below.
                    Settings settings = SettingsParserFactory.parserFor(readCachedSettings.getInt(StringTable.get(7335))).parse(this.parserFactory.info, readCachedSettings);
                    if (settings != null) {
                        logJson(readCachedSettings, StringTable.get(7336));
                        long timeMillis = this.timeProvider.getTimeMillis();
                        if (SettingsCacheBehavior.IGNORE_CACHE_EXPIRATION.equals(settingsCacheBehavior)) {
                            result = settings;
                        } else if (settings.expiresAt < timeMillis) {
                            CrashLogger.getLogger().debug(StringTable.get(7337));
                            return result;
                        } else {
                            result = settings;
                        }
                        CrashLogger.getLogger().debug(StringTable.get(7338));
                        return result;
                    } else {
                        CrashLogger.getLogger().error(StringTable.get(7339), null);
                        return null;
                    }
                }
                CrashLogger.getLogger().debug(StringTable.get(7340));
                return null;
            }
        } catch (Exception e) {
            CrashLogger.getLogger().error(StringTable.get(7341), e);
        }
        return result;
    }

    /**
     * Logs the given prefix directly followed by the whole JSON text at debug level.
     */
    static void logJson(JSONObject jSONObject, String str) {
        CrashLogger instance = CrashLogger.getLogger();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(jSONObject.toString());
        instance.debug(stringBuilder.toString());
    }
}
