/*
 * Decides whether the engine may run and records which init options were activated.
 * checkLicenseValid accepts the app when verifyLicense or the package-name test passes. Otherwise
 * it requires an activated engine state and clears the stored options before throwing. activate
 * checks a keycode through the engine, enforces activation and the allowed options, then persists
 * the option flags in shared preferences through InitOptionsStore. Package-test and verification
 * results sit in static caches, and validCache is written by both the verification path and the
 * consumer-package path.
 */
package com.obdator.engine.common;

import android.content.Context;

import com.obdator.engine.util.ResourceLoader;

import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

public class LicenseManager {
  protected enum Mode {
    Sdk, Consumer, Enterprise;
  }
  /**
   * Set by the constructor. verifyLicense creates one in Sdk mode when none exists, and activate
   * runs on it.
   */
  private static LicenseManager   instance = null;
  private static Boolean          sdkPackageCache = null;
  private static Boolean          consumerPackageCache = null;
  private static boolean          validCache = false;
  private Mode                    mode;
  private Context                 appContext = null;

  // runtime class hook of the string table
  static {
    StringTable.initClass(LicenseManager.class, 340);
  }

  /**
   * Keeps the application context rather than the one passed in. Every mode except Sdk starts with
   * the default options stored.
   */
  protected LicenseManager(Context context, Mode mode) {
    this.appContext = context.getApplicationContext();
    this.mode = mode;
    instance = this;
    if (mode != Mode.Sdk)
      InitOptionsStore.storeOptions(appContext, InitOptionsEnum.OPTIONS_DEFAULT);
  }

  private static LicenseEngine getEngine(Context context)
      { return LicenseEngine.getInstance(context); }
  private static EngineState getEngineState(Context context)
      { return getEngine(context).getEngineState(); }

  /**
   * Dispatches an add through ReceiverRegistrar and removes every stored option flag.
   */
  private static void reset(Context context) {
    ReceiverRegistrar.dispatchAdd(context);
    InitOptionsStore.storeOptions(context, null);
  }

  public static long getInitOptionsSetTime(Context context) {
    return InitOptionsStore.getSetTime(context);
  }

  public static boolean isInitOptionSet(Context context, InitOptionsEnum opt) {
    return InitOptionsStore.isOptionSet(context, opt);
  }

  /**
   * Returns silently when verification or the consumer-package test passes, or when the engine is
   * activated. Otherwise it logs, resets the stored options and throws a disabled-keycode or
   * not-activated exception, depending on isDisabled.
   */
  public static void checkLicenseValid(Context context) {
    if (verifyLicense(context)) return;
    if (isConsumerPackage(context)) return;

    if (!getEngineState(context).isActivated()) {
      String msg;
      RuntimeException ex = getEngineState(context).isDisabled()
          ? new LmExceptions.WRLicenseManagerKeycodeDisabled(msg = StringTable.get(25323))
          : new LmExceptions.WRLicenseManagerEngineNotActivated(msg = StringTable.get(25324));
      Log2.error(msg);
      reset(context);
      throw ex;
    }
  }

  /**
   * Compares the lower-cased package name with two fixed names. Any failure while reading the name
   * caches false.
   */
  private static boolean isSdkPackage(Context context) {
    if (sdkPackageCache == null) {
      try {
        String name = context.getPackageName().toLowerCase();
        sdkPackageCache = (name.equals(StringTable.get(25325)) || name.equals(StringTable.get(25326)));
      } catch (Exception ex) {
        sdkPackageCache = false;
      }
    }
    return sdkPackageCache;
  }

  private static boolean hasStoredLicense(Context context) {
    return SharedPrefs.getBoolean(context, StringTable.get(27327 - 2000));
  }

  /**
   * For SDK packages the result is true, unless a stored license flag is present. In that case a
   * single-thread executor runs activation with a key from the string table and waits up to 30000
   * ms, and a timeout, exception or false result makes the answer false. Only this stored-license
   * path writes validCache, so every other case is recomputed on each call.
   */
  private static boolean verifyLicense(Context context) {
    boolean valid = validCache;
    if (!valid) {
      if (isSdkPackage(context)) {
        valid = true;
        if (instance == null) instance = new LicenseManager(context, Mode.Sdk);
        if (hasStoredLicense(context)) {
          try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Callable<Boolean> callable = new Callable<Boolean>() {
              public Boolean call() {
                try {
                  byte[] keydata = ResourceLoader.hexToBytes(StringTable.get(27457));
                  if (keydata != null) {
                    instance.activate(new String(keydata), null);
                    return true;
                  }
                } catch (Exception ex) {}
                return false;
              }
            };

            List<Future<Boolean>> futures = executor.invokeAll(Collections.singletonList(callable), 30000L, TimeUnit.MILLISECONDS);
            executor.shutdownNow();
            valid = (futures.size() > 0) && (futures.get(0).get());
          } catch (Exception ex) {
            valid = false;
          }

          validCache = valid;
        }
      }
    }

    return valid;
  }

  /**
   * A true package-name result is cached in validCache, so later verifyLicense calls return true
   * at once.
   */
  private static boolean isConsumerPackage(Context context) {
    if (!validCache) validCache = checkConsumerPackage(context);
    return validCache;
  }

  /**
   * True when the lower-cased name starts with either of two prefixes but not with a third. The
   * answer is cached after the first call.
   */
  private static boolean checkConsumerPackage(Context context) {
    if (consumerPackageCache == null) {
      try {
        String name = context.getPackageName().toLowerCase();
        consumerPackageCache = ((name.startsWith(StringTable.get(25328)) || name.startsWith(StringTable.get(25329))) && !name.startsWith(StringTable.get(25330)));
      } catch (Exception ex) {
        consumerPackageCache = false;
      }
    }

    return consumerPackageCache;
  }

  /**
   * Activates the given keycode and stores the initialization options.
   */
  protected final void activate(String keycode, EnumSet<InitOptionsEnum> options)
      throws LmExceptions.WRLicenseManagerDisabledKeycode, LmExceptions.WRLicenseManagerInvalidKeycode,
             LmExceptions.WRLicenseManagerInvalidParameters, LmExceptions.WRLicenseManagerLicenseCheckAuthFailure,
             LmExceptions.WRLicenseManagerNetworkError, LmExceptions.WRLicenseManagerUnexpectedError {
    // Any license exception raised below, including the parameter checks, resets the stored
    // options before it propagates.
    Context context = appContext;
    try {
      if (context != null) {
        String msg = StringTable.get(25331);
        // A keycode shorter than ten characters, for example nine, is rejected before any engine
        // call.
        if (keycode == null || keycode.length() < 10) throw new LmExceptions.WRLicenseManagerInvalidParameters(msg);
        if (options == null) options = InitOptionsEnum.OPTIONS_DEFAULT;
        EngineState state = getEngineState(context);

        try {
          // Refresh interval: 24 × 3600 × 1000 = 86,400,000 ms, which is one day.
          getEngine(context).checkLicense(keycode, null, null, 24 * 3600 * 1000);
        } catch (LmExceptions.WRLicenseManagerNetworkError e) {
          // A network error is tolerated only when the engine state already reports activation, so
          // a previously activated license survives being offline.
          if (!state.isActivated()) throw e;
        }

        if (!state.isActivated())
          if (state.isDisabled()) throw new LmExceptions.WRLicenseManagerDisabledKeycode(StringTable.get(25332));
          else                    throw new LmExceptions.WRLicenseManagerInvalidKeycode(msg);

        if (!state.allowsOptions(options))
          throw new LmExceptions.WRLicenseManagerInvalidParameters(StringTable.get(25335));

        // Sdk mode also requires isValid on a freshly fetched state, and it logs and resets before
        // rejecting.
        if (mode == Mode.Sdk && !getEngineState(context).isValid()) {
          Log2.error(StringTable.get(25333));
          reset(context);
          throw new LmExceptions.WRLicenseManagerInvalidParameters(StringTable.get(25334));
        }

        InitOptionsStore.storeOptions(context, options);
      } else throw new LmExceptions.WRLicenseManagerInvalidParameters(StringTable.get(25336));
    } catch(LmExceptions.WRLicenseManagerException ex) {
      reset(context);
      throw ex;
    }
  }

  /**
   * Persists each init option as a boolean preference, keyed by a fixed prefix plus the enum
   * constant's name, and records when the options were last stored.
   */
  static class InitOptionsStore {
    private static long lastInitTime = 0;

    private static String optionKey(InitOptionsEnum opt) {
      return opt == null ? null : (StringTable.get(26178) + opt.name());
    }

    /**
     * With null options every flag is removed. Otherwise requested flags are written true and all
     * others removed. The removed variable becomes true when any flag changes in either direction,
     * which triggers a ReceiverRegistrar removal dispatch after the timestamp is saved.
     */
    private static void storeOptions(Context context, EnumSet<InitOptionsEnum> options) {
      String key;
      if (options == null) {
        for (InitOptionsEnum opt : InitOptionsEnum.values())
          if ((key = optionKey(opt)) != null) SharedPrefs.remove2(context, key);
      } else {
        boolean removed = false;
        for (InitOptionsEnum opt : InitOptionsEnum.values()) {
          if ((key = optionKey(opt)) != null) {
            boolean set = SharedPrefs.getBoolean(context, key);
            if (options.contains(opt)) {
              if (!set) {
                removed = true;
                SharedPrefs.putBoolean(context, key, true);
              }
            } else {
              removed = removed || set;
              SharedPrefs.remove2(context, key);
            }
          }
        }

        SharedPrefs.putLong2(context, key = StringTable.get(26179), (lastInitTime = new Date().getTime()));
        if (removed) ReceiverRegistrar.dispatchRemove(context);
      }
    }

    protected static long getSetTime(Context context) {
      // Zero means the value has not been loaded in this process, so the stored value is read once
      // and then served from memory.
      if (lastInitTime == 0) lastInitTime = SharedPrefs.getLong(context, StringTable.get(26177));
      return lastInitTime;
    }

    protected static boolean isOptionSet(Context context, InitOptionsEnum opt) {
      String key;
      return (key = optionKey(opt)) != null && SharedPrefs.getBoolean(context, key);
    }
  }
}
