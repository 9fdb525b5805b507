/*
 * Stand-in for the conversion-tracking SDK's utility class under the name the obfuscated code gives
 * it (outside code, not served by the registries; not this project's code). Only the members the
 * app's files call. The ping URL base comes from the system property "conversiontracking.url";
 * without it no ping URL is built, so nothing leaves the device.
 */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import app.HitDispatcher;

public final class g {
    private static final String PREFS = "conversiontracking";
    private static final String LAST_FLUSH = "last_flush";
    private static final String REFERRER = "referrer:";
    private static HitDispatcher dispatcher;

    private g() {
    }

    /** Kind of conversion a ping reports. */
    public enum d {
        GOOGLE_CONVERSION,
        DOUBLECLICK_CONVERSION
    }

    /** One conversion ping's content. */
    public static final class values {
        /** Conversion id. */
        public String aa;
        public d F;
        /** Label. */
        public String valueOf;
        public String getValue;
        public String getCharacterSetECIByValue;
        public boolean getCharacterSetECIByName;
        public String RemoteActionCompatParcelizer;
        public boolean MediaBrowserCompatCustomActionResultReceiver;
        public long MediaBrowserCompatItemReceiver;
    }

    /** Current time in milliseconds. */
    public static long aa() {
        return System.currentTimeMillis();
    }

    /** True while the device has a connected network. */
    public static boolean aa(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Time of the last flush of stored pings, 0 when none was recorded. */
    public static long getCharacterSetECIByName(Context context) {
        return prefs(context).getLong(LAST_FLUSH, 0L);
    }

    /** Records now as the time of the last flush of stored pings. */
    public static void valueOf(Context context) {
        prefs(context).edit().putLong(LAST_FLUSH, aa()).apply();
    }

    /** False once the ping of this label and id was recorded as sent. */
    public static boolean values(Context context, String label, String id, boolean flag) {
        return !prefs(context).getBoolean(sentKey(label, id), false);
    }

    /** Records the ping of this label and id as sent. */
    public static void values(Context context, String label, String id) {
        prefs(context).edit().putBoolean(sentKey(label, id), true).apply();
    }

    /** The id part of a ping. */
    public static String F(values ping) {
        return ping.aa;
    }

    /** The label part of a ping. */
    public static String aa(values ping) {
        return ping.valueOf;
    }

    /** The ping URL, or null when no base URL is set. */
    public static String valueOf(Context context, values ping) {
        String base = System.getProperty("conversiontracking.url");
        if (base == null || ping.aa == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(base).buildUpon().appendPath(ping.aa);
        if (ping.valueOf != null) {
            builder.appendQueryParameter("label", ping.valueOf);
        }
        if (ping.getValue != null) {
            builder.appendQueryParameter("value", ping.getValue);
        }
        if (ping.getCharacterSetECIByValue != null) {
            builder.appendQueryParameter("currency_code", ping.getCharacterSetECIByValue);
        }
        return builder.build().toString();
    }

    /** The process-wide dispatcher of pings. */
    public static synchronized HitDispatcher F(Context context) {
        if (dispatcher == null) {
            dispatcher = new HitDispatcher(context.getApplicationContext());
        }
        return dispatcher;
    }

    /** True when the ping should go out: a repeatable one always, any other only until it was sent. */
    public static boolean aa(Context context, values ping, boolean repeatable) {
        return repeatable || values(context, ping.valueOf, ping.aa, false);
    }

    /** The referrer recorded for this conversion id at install, or null when none was. */
    public static String F(Context context, String conversionId) {
        return prefs(context).getString(REFERRER + conversionId, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String sentKey(String label, String id) {
        return "sent:" + label + ":" + id;
    }
}
