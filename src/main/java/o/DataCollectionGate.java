/*
 * Decides whether automatic data collection is on and hands out a task that completes once it is.
 * The constructor and setUserEnabled resolve an explicit Boolean from a stored preference first,
 * then from a manifest meta-data flag, and otherwise leave it null so isEnabled falls back to the
 * FirebaseApp default. Under lock, currentTask is completed when collection turns on and replaced
 * by a fresh pending task when it turns off, so getTask after a disable returns a task that waits
 * for the next enable.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import hooks.android.StringTable;

public final class DataCollectionGate {

  /**
   * Explicit setting from preferences or the manifest; null makes isEnabled use the FirebaseApp
   * default.
   */
  private Boolean storedEnabled;
  /**
   * True only when storedEnabled came from manifest meta-data; it only changes the source label
   * isEnabled logs.
   */
  private boolean fromManifest = false;

  private final FirebaseApp firebaseApp;
  private final SharedPreferences preferences;

  private final Object lock = new Object();

  // guarded by lock
  PagerTitleStrip<Void> currentTask = new PagerTitleStrip();

  // guarded by lock
  boolean taskDelivered = false;

  public final PagerTitleStrip<Void> initTask = new PagerTitleStrip();

  public DataCollectionGate(FirebaseApp app) {
    // getApplicationContext throws IllegalStateException once the app has been deleted.
    Context context = app.getApplicationContext();
    firebaseApp = app;
    preferences = CommonUtils.getSharedPrefs(context);

    Boolean enabled = null;

    // A stored preference takes precedence; getBoolean returns the default true when the key it
    // reads is absent.
    if (preferences.contains(StringTable.get(28180))) {
      boolean default_enabled = true;
      fromManifest = false;
      enabled = Boolean.valueOf(preferences.getBoolean(StringTable.get(28181), default_enabled));
    }

    // With no stored value the manifest flag is used; a missing meta-data key keeps storedEnabled
    // null and fromManifest false.
    if (enabled == null) {
      enabled = readManifestFlag(context);
      if (enabled == null) {
        fromManifest = false;
        enabled = null;
      } else {
        fromManifest = true;
        enabled = Boolean.valueOf(Boolean.TRUE.equals(enabled));
      }
    }

    storedEnabled = enabled;

    // If collection is already on, the first task completes at once; otherwise it stays pending
    // until setUserEnabled turns collection on.
    synchronized (lock) {
      if (isEnabled()) {
        currentTask.setResult(null);
        taskDelivered = true;
      }
    }
  }

  public synchronized boolean isEnabled() {
    boolean enabled = storedEnabled != null ? storedEnabled.booleanValue() : readDefaultEnabled();

    String enabledValue = enabled ? StringTable.get(28187) : StringTable.get(28188);
    String enabledSource =
        storedEnabled == null
            ? StringTable.get(28189)
            : fromManifest
                ? StringTable.get(28190)
                : StringTable.get(28191);

    CrashLogger.getLogger().debug(String.format(StringTable.get(28192), enabledValue, enabledSource));

    return enabled;
  }

  /**
   * A deleted FirebaseApp throws IllegalStateException here, which is reported as collection off.
   */
  private boolean readDefaultEnabled() {
    try {
      return firebaseApp.isDataCollectionDefaultEnabled();
    } catch (IllegalStateException e) {
      return false;
    }
  }

  public synchronized void setUserEnabled(Boolean enabled) {
    Boolean enabledOrNull;
    // A non-null argument is an explicit choice and is persisted; null removes the stored choice
    // and re-reads the manifest as the constructor does, so setUserEnabled(null) with a manifest
    // flag of false gives storedEnabled FALSE and fromManifest true.
    if (enabled != null) fromManifest = false;

    if (enabled != null) {
      enabledOrNull = enabled;
    } else {
      FirebaseApp app = firebaseApp;
      // getApplicationContext throws IllegalStateException once the app has been deleted.
      Context context = app.getApplicationContext();
      enabledOrNull = readManifestFlag(context);
      if (enabledOrNull == null) {
        fromManifest = false;
        enabledOrNull = null;
      } else {
        fromManifest = true;
        enabledOrNull = Boolean.valueOf(Boolean.TRUE.equals(enabledOrNull));
      }
    }
    storedEnabled = enabledOrNull;

    SharedPreferences.Editor editor = preferences.edit();
    if (enabled != null) editor.putBoolean(StringTable.get(28185), enabled.booleanValue());
    else editor.remove(StringTable.get(28186));
    editor.apply();

    // Off to on completes the pending task once; on to off swaps in a new pending task;
    // taskDelivered keeps setResult from being called twice on one task.
    synchronized (lock) {
      if (isEnabled()) {
        if (!taskDelivered) {
          currentTask.setResult(null);
          taskDelivered = true;
        }
      } else {
        if (taskDelivered) {
          currentTask = new PagerTitleStrip();
          taskDelivered = false;
        }
      }
    }
  }

  public Task<Void> getTask() {
    synchronized (lock) {
      return currentTask.getTask();
    }
  }

  /**
   * Returns null when the package manager, application info, meta-data bundle or key is missing,
   * and logs and returns null when the package isn't found.
   */
  private static Boolean readManifestFlag(Context context) {
    String name = StringTable.get(28182);

    Boolean value = null;

    try {
      PackageManager pm = context.getPackageManager();
      if (pm == null) return value;

      ApplicationInfo ai =
          pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

      if (ai == null || ai.metaData == null) return value;
      if (!ai.metaData.containsKey(name)) return value;

      value = ai.metaData.getBoolean(name);
    } catch (PackageManager.NameNotFoundException e) {
      CrashLogger.getLogger().error(StringTable.get(28183), e);
    }

    return value;
  }
}
