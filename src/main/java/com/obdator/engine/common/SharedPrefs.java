/*
 * Reads and writes the app's default shared preferences through static helpers, resolving the
 * preference object once from the first non-null context. Getters without an explicit default take
 * one from fixed tables: the listed boolean keys default to true, int and long keys to zero, and
 * strings to a table entry. Getters swallow every exception and return the default, while writers
 * commit synchronously and let failures propagate.
 */
package com.obdator.engine.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.invoke.MethodHandles;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import hooks.android.StringTable;

/**
 * Simple wrapper class for shared preferences.
 */
public final class SharedPrefs {
  /**
   * Each anonymous map or set subclass registers itself with StringTable in its static block,
   * before its instance initializer reads entries from the table.
   */
  private static final Map<String, Integer> intDefaults = Collections.unmodifiableMap(new HashMap<String, Integer>() {
    private static final long serialVersionUID = 0L;
    static { StringTable.initClass(MethodHandles.lookup().lookupClass(), 441); }
  });
  private static final Map<String, Long>    longDefaults = Collections.unmodifiableMap(new HashMap<String, Long>() {
    private static final long serialVersionUID = 0L;
    static { StringTable.initClass(MethodHandles.lookup().lookupClass(), 440); }
  });
  private static final Map<String, String>  stringDefaults = Collections.unmodifiableMap(new HashMap<String, String>() {
    private static final long serialVersionUID = 0L;
    static { StringTable.initClass(MethodHandles.lookup().lookupClass(), 438); }
    { put(StringTable.get(8391), StringTable.get(8392)); }
  });
  private static final Set<String>          booleanKeys = Collections.unmodifiableSet(new HashSet<String>() {
    private static final long serialVersionUID = 0L;
    static { StringTable.initClass(MethodHandles.lookup().lookupClass(), 436); }
    { add(StringTable.get(8407)); add(StringTable.get(8408)); add(StringTable.get(8409)); }
  });
  private static SharedPreferences  prefs = null;

  /**
   * Keeps the first preferences object found. A null context before that leaves prefs null, which
   * makes getters return their default and writers throw.
   */
  private static void ensurePrefs(Context context) {
    if (context != null && prefs == null)
      prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
  }

  private static boolean isBooleanKey(String key) {
    return booleanKeys.contains(key);
  }

  private static int defaultInt(String key) {
    Integer i = intDefaults.get(key);
    return i == null ? 0 : i.intValue();
  }

  private static long defaultLong(String key) {
    Long l = longDefaults.get(key);
    return l == null ? 0L : l.longValue();
  }

  private static String defaultString(String key) {
    String s = stringDefaults.get(key);
    // Keys without an entry fall back to a shared string-table value rather than null.
    return s == null ? StringTable.get(25238) : s;
  }

  public static boolean getBoolean(Context context, String key, boolean defValue) {
    try {
      ensurePrefs(context);
      return prefs.getBoolean(key, defValue);
    } catch (Exception e) { /* fall back to the default value */ }
    return defValue;
  }

  public static boolean getBoolean(Context context, String key) {
    // The default is membership in booleanKeys, so the three listed keys read true when absent and
    // all other keys read false.
    return getBoolean(context, key, isBooleanKey(key));
  }

  public static void putBoolean(Context context, String key, boolean value) {
    ensurePrefs(context);
    // commit writes synchronously and blocks until the preference file is updated.
    prefs.edit().putBoolean(key, value).commit();
  }

  public static int getInt(Context context, String key, int defValue) {
    try {
      ensurePrefs(context);
      return prefs.getInt(key, defValue);
    } catch (Exception e) { /* fall back to the default value */ }
    return defValue;
  }

  public static int getInt(Context context, String key) {
    // intDefaults holds no entries, so every key read this way defaults to zero.
    return getInt(context, key, defaultInt(key));
  }

  public static void putInt2(Context context, String key, int value) {
    ensurePrefs(context);
    prefs.edit().putInt(key, value).commit();
  }

  public static long getLong(Context context, String key, long defValue) {
    try {
      ensurePrefs(context);
      return prefs.getLong(key, defValue);
    } catch (Exception e) { /* fall back to the default value */ }
    return defValue;
  }

  public static long getLong(Context context, String key) {
    return getLong(context, key, defaultLong(key));
  }

  public static void putLong2(Context context, String key, long value) {
    ensurePrefs(context);
    prefs.edit().putLong(key, value).commit();
  }

  public static String getString(Context context, String key, String defValue) {
    try {
      ensurePrefs(context);
      return prefs.getString(key, defValue);
    } catch (Exception e) { /* fall back to the default value */ }
    return defValue;
  }

  public static String getString(Context context, String key) {
    return getString(context, key, defaultString(key));
  }

  public static void putString2(Context context, String key, String value) {
    ensurePrefs(context);
    prefs.edit().putString(key, value).commit();
  }

  public static void remove2(Context context, String key) {
    ensurePrefs(context);
    // Unlike the getters, remove2 and the put methods have no try block, so a null prefs object
    // reaches the caller as an exception.
    prefs.edit().remove(key).commit();
  }
}
