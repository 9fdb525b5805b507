/*
 * Stand-in for the old Fabric SDK's CommonUtils (outside code, not served by any registry): the
 * resource lookups, hashing and log helpers that the app's crash-reporting copy calls, under the
 * names it calls them by.
 */
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CommonUtils {
    private static final String TAG = CommonUtils.class.getSimpleName();

    /** The id of the resource of that name and type in the app's package, 0 when there is none. */
    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Whether the app is built debuggable. */
    public static boolean write(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The SHA-1 of the text's UTF-8 bytes, as lower-case hex. */
    public static String values(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** A boolean resource of that name, else a string resource read as a boolean, else the default. */
    public static boolean values(Context context, String name, boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        Resources resources = context.getResources();
        int id = getResourcesIdentifier(context, name, "bool");
        if (id > 0) {
            return resources.getBoolean(id);
        }
        id = getResourcesIdentifier(context, name, "string");
        if (id > 0) {
            return Boolean.parseBoolean(resources.getString(id));
        }
        return defaultValue;
    }

    /** Logs a debug line. */
    public static void getCharacterSetECIByName(Context context, String message) {
        Log.d(TAG, message);
    }

    /** Logs an error line. */
    public static void values(Context context, String message) {
        Log.e(TAG, message);
    }
}
