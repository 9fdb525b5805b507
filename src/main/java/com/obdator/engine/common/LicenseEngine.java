/*
 * Lazily builds one shared engine instance and offers static lookup, key-check and property calls.
 * Each call fetches that instance with the caller's context and forwards to its abstract
 * counterpart. The first call creates the engine and hands it the data path and partner id. reset
 * drops the instance, so the next call builds a fresh one.
 */
package com.obdator.engine.common;

import android.content.Context;

import com.obdator.engine.common.license.LicenseManager;

import hooks.android.StringTable;

import java.util.Map;

public abstract class LicenseEngine {
  protected abstract EngineState getEngineState();
  protected abstract void storeValue(Context context, String cacheDir, String partnerId);

  /**
   * The refresh interval is in milliseconds. Implementations report failure through the four
   * declared license exceptions.
   */
  protected abstract void     checkLicense(String keycode, String pin, String email, long refreshIntervalMs)
      throws LmExceptions.WRLicenseManagerInvalidKeycode, LmExceptions.WRLicenseManagerLicenseCheckAuthFailure,
      LmExceptions.WRLicenseManagerNetworkError, LmExceptions.WRLicenseManagerUnexpectedError;

  protected abstract Models.AppLookupResult lookupFiles(Models.FileInfo[] files, boolean includeReputation);
  protected abstract Models.AppLookupResult lookupApps(String[] appsCSV, boolean includeReputation, String categoryPath);
  protected abstract Models.ReputationResult lookupReputation(String md5);

  private static LicenseEngine instance = null;
  /**
   * If construction fails, the message is logged and rethrown as an unchecked exception, so
   * callers of the static facades get a RuntimeException rather than null.
   */
  protected static final LicenseEngine getInstance(Context context) {
    if (instance == null) {
      try {
        instance = new LicenseManager();
        instance.storeValue(context, LicenseEngine.getDataPath(context), EngineLicenseManager.getPartnerId());
      } catch (Exception ex) {
        String t = StringTable.get(25279) + ex.getLocalizedMessage();
        Log2.error(t);
        throw new RuntimeException(t);
      }
    }

    return instance;
  }

  /**
   * Clears the cached engine, so the next getInstance call constructs and initializes a new one.
   */
  protected static void reset() {
    instance = null;
  }

  /**
   * The data path handed to storeValue is the value EngineConfig returns for this context.
   */
  protected static final String getDataPath(Context context) {
    return com.obdator.engine.util.EngineConfig.getUuid(context);
  }

  public static final Models.AppLookupResult lookupApps(Context context, String[] appsCSV, boolean includeReputation, String categoryPath) {
    return getInstance(context).lookupApps(appsCSV, includeReputation, categoryPath);
  }

  public static final Models.AppLookupResult lookupFiles(Context context, Models.FileInfo[] files, boolean includeReputation) {
    return getInstance(context).lookupFiles(files, includeReputation);
  }

  public static final Models.ReputationResult lookupReputation(Context context, String md5) {
    return getInstance(context).lookupReputation(md5);
  }

  protected abstract boolean isKeyValid(String key);
  public static final boolean isKeyValid(Context context, String key) {
    return getInstance(context).isKeyValid(key);
  }

  protected abstract Map<String, String> getProperties();
  public static Map<String, String> getProperties(Context context) {
    return getInstance(context).getProperties();
  }
}
