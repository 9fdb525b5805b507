/*
 * Supplies a cached SessionInfo, keeping its ids between runs in SharedPreferences.
 * getCharacterSetECIByName does the work under the object's lock. It reads the stored id and, when
 * the DataCollectionGate is enabled, asks fetchInstallation for a fresh id from settings. It calls
 * persistSessionId to create and save a new session id only when the id it settles on differs from
 * the stored one. sanitizeId is a separate static helper.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class getTrackingParameters
  implements getTrackingServer
{
  /**
   * persistSessionId uses this to replace matches in a freshly generated UUID string.
   */
  private static final Pattern UUID_PATTERN = Pattern.compile(StringTable.get(12891));
  /**
   * Pattern.quote makes sanitizeId replace this table string literally, so its characters have no
   * regex meaning.
   */
  public static final String getCharacterSetECIByName = Pattern.quote(StringTable.get(12892));
  public final Context context;
  private final DataCollectionGate delay;
  /**
   * Cached result of getCharacterSetECIByName; it is read and written only inside the synchronized
   * block there.
   */
  private SessionInfo session;
  private final setCrashlyticsCollectionEnabled settings;
  final String values;
  public final getTime sessionRecorder;
  
  /**
   * The context and the string must be non-null or an IllegalArgumentException is thrown; settings
   * and the gate are stored without a check.
   */
  public getTrackingParameters(Context paramContext, String paramString, setCrashlyticsCollectionEnabled paramsetCrashlyticsCollectionEnabled, DataCollectionGate paramgetOfflineThrottleDelay)
  {
    if (paramContext == null) {
      throw new IllegalArgumentException(StringTable.get(12894));
    }
    if (paramString == null) {
      throw new IllegalArgumentException(StringTable.get(12893));
    }
    this.context = paramContext;
    this.values = paramString;
    this.settings = paramsetCrashlyticsCollectionEnabled;
    this.delay = paramgetOfflineThrottleDelay;
    this.sessionRecorder = new getTime();
  }
  
  /**
   * Returns the cached session unless it is missing, or its values() string is null while the gate
   * is enabled. In that case it rebuilds the session and logs each step.
   */
  @Override
  public final SessionInfo getCharacterSetECIByName()
  {
    SessionInfo localSessionInfo;
    synchronized (this)
    {
      SessionInfo localSessionInfo1 = this.session;
      // Recompute when nothing is cached yet, or when the cached entry lacks a value that can now be fetched
      if ((localSessionInfo1 == null) || ((localSessionInfo1.values() == null) && (this.delay.isEnabled())))
      {
        CrashLogger.getLogger().debug(StringTable.get(12903));
        SharedPreferences localSharedPreferences = CommonUtils.getSharedPrefs(this.context);
        String str1 = localSharedPreferences.getString(StringTable.get(12904), null);
        CrashLogger.getLogger().debug(new StringBuilder(StringTable.get(12905)).append(str1).toString());
        // With the gate enabled, prefer the id from fetchInstallation. If that is null, fall back
        // to the stored id, or to a table prefix plus a random UUID when nothing is stored.
        if (this.delay.isEnabled())
        {
          getRequestString localgetRequestString = fetchInstallation(false);
          CrashLogger.getLogger().debug(new StringBuilder(StringTable.get(12906)).append(localgetRequestString.values).toString());
          if (localgetRequestString.values == null) {
            localgetRequestString = new getRequestString(str1 == null ? new StringBuilder(StringTable.get(12907)).append(UUID.randomUUID().toString()).toString() : str1, null);
          }
          // Same id as stored: reuse the session id already kept in preferences, so the session id
          // survives restarts while the id is unchanged.
          if (Objects.equals(localgetRequestString.values, str1))
          {
            String str2 = localSharedPreferences.getString(StringTable.get(12908), null);
            this.session = new getGeoState(str2, localgetRequestString.values, localgetRequestString.valueOf);
          }
          else
          {
            // A changed id gets a new session id, which is written to preferences together with
            // the id.
            String str3 = persistSessionId(localgetRequestString.values, localSharedPreferences);
            this.session = new getGeoState(str3, localgetRequestString.values, localgetRequestString.valueOf);
          }
        }
        else if ((str1 != null) && (str1.startsWith(StringTable.get(12909))))
        {
          // Gate disabled and the stored id carries the table prefix: reuse the saved session id,
          // leaving the other two arguments null.
          String str4 = localSharedPreferences.getString(StringTable.get(12910), null);
          this.session = new getGeoState(str4, null, null);
        }
        else
        {
          // Otherwise create a prefixed random id, persist it and build the session from its new
          // session id.
          String str5 = persistSessionId(new StringBuilder(StringTable.get(12911)).append(UUID.randomUUID().toString()).toString(), localSharedPreferences);
          this.session = new getGeoState(str5, null, null);
        }
        CrashLogger.getLogger().debug(new StringBuilder(StringTable.get(12912)).append(this.session).toString());
        return this.session;
      }
      localSessionInfo = this.session;
    }
    return localSessionInfo;
  }
  
  /**
   * Never returns null. Each settings call that throws is logged and leaves its field null. With
   * false the second field is always null, which is how getCharacterSetECIByName calls it.
   */
  public final getRequestString fetchInstallation(boolean paramBoolean)
  {
    String str1 = null;
    String str2;
    if (paramBoolean) {
      try
      {
        str2 = lightParameterIsValid.valueOf(this.settings.write()).values();
      }
      catch (Exception localException1)
      {
        CrashLogger.getLogger().error(StringTable.get(12901), localException1);
        str2 = null;
      }
    } else {
      str2 = null;
    }
    try
    {
      str1 = lightParameterIsValid.valueOf(this.settings.RemoteActionCompatParcelizer());
    }
    catch (Exception localException2)
    {
      CrashLogger.getLogger().error(StringTable.get(12902), localException2);
    }
    return new getRequestString(str1, str2);
  }
  
  /**
   * The lock is reentrant when this is reached from getCharacterSetECIByName, which already holds
   * the same monitor.
   */
  private String persistSessionId(String paramString, SharedPreferences paramSharedPreferences)
  {
    String str;
    synchronized (this)
    {
      String str1 = UUID.randomUUID().toString();
      // Locale.US keeps the lower-casing independent of the device locale.
      str = UUID_PATTERN.matcher(str1).replaceAll(StringTable.get(12895)).toLowerCase(Locale.US);
      CrashLogger.getLogger().debug(new StringBuilder(StringTable.get(12896)).append(str).append(StringTable.get(12897)).append(paramString).toString());
      // apply() commits both strings in one edit in memory at once and writes them to disk
      // asynchronously.
      paramSharedPreferences.edit().putString(StringTable.get(12898), str).putString(StringTable.get(12899), paramString).apply();
    }
    return str;
  }
  
  /**
   * Replaces every literal occurrence of the quoted table string; a null argument throws
   * NullPointerException.
   */
  public static String sanitizeId(String paramString)
  {
    return paramString.replaceAll(getCharacterSetECIByName, StringTable.get(12900));
  }
}
