package com.obdator.engine.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;

import hooks.android.StringTable;

/**
 * Derives device identifiers: a serial gathered through several reflective fallbacks, and a UUID
 * kept in the default SharedPreferences so later calls can reuse it.
 */
class DeviceIdentity {
    /**
     * Calls a reflectively found static method with one String argument. A reflection failure, a
     * null result, or a value made only of '0' characters all yield null.
     */
    private static String readReflectedValue() {
        try {
            Class c = Class.forName(StringTable.get(6674));
            Method get = c.getMethod(StringTable.get(6675), String.class);
            String value = (String) get.invoke(c, StringTable.get(6676));

            if (!isAllZeros(value)) {
                return value;
            } else {
                return null;
            }
        } catch (Exception inobyss) {
            return null;
        }
    }

    /**
     * Null and the empty string both count as all zeros; "000" is true, "0A0" is false.
     */
    private static boolean isAllZeros(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }

    /**
     * Order: the reflective lookup (matching manufacturers only), a Build field named at runtime,
     * a second lookup, then the first lookup again. The last step runs only on null, so an empty
     * string from the second lookup is returned as is.
     */
    static String getBuildSerial() {
        String overrideSerial;
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.toLowerCase(Locale.getDefault()).contains(StringTable.get(6664))) {
            // for matching manufacturers, try the reflective lookup first
            overrideSerial = readReflectedValue();
        } else {
            overrideSerial = null;
        }
        String serial = overrideSerial;

        // fall back to a Build field read by reflection, then to another reflective lookup
        if (isBlank(serial)) {
            try {
                Field serialField = Build.class.getField(StringTable.get(6665));
                serial = (String) serialField.get(null);
            } catch (Exception fieldException) {
                // No Op.
            }

            if (isBlank(serial)) {
                try {
                    Class c = Class.forName(StringTable.get(6666));
                    Method get = c.getMethod(StringTable.get(6667), String.class);
                    serial = (String) get.invoke(c, StringTable.get(6668));
                } catch (Exception inobyss) {
                    return serial;
                }

                // if serial is still null, try the first lookup once more
                if (serial == null) {
                    try {
                        return readReflectedValue();
                    } catch (Exception inobyss) {
                        return serial; // purposeful No Op
                    }
                }
            }
        }
        return serial;
    }

    /**
     * The UUID's high 64 bits are the android id hash. Its low 64 bits put the device id hash in
     * the top 32 bits and OR in the serial hash.
     */
    static String getDeviceUuid(Context context) {
        // Return the stored UUID if there is one. Otherwise generate it,
        // store it, and then return it.
        String uuid = getStoredUuid(context);
        if (isBlank(uuid)) {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(StringTable.get(6669));
            String tmDevice = null, tmSerial = null;

            try {
                tmDevice = tm.getDeviceId();
                tmSerial = tm.getSimSerialNumber();
            } catch (SecurityException ex) {
                // Not allowed to read the phone identifiers, use the build serial instead
                tmSerial = getBuildSerial();
            }

            String androidId = Settings.Secure.getString(context.getContentResolver(), StringTable.get(6670));

            String placeholder = StringTable.get(6671);
            // One shared placeholder stands in for any missing identifier, so every hashCode call
            // has a non-null receiver.
            if (tmDevice == null) {
                tmDevice = placeholder;
            }
            if (tmSerial == null) {
                tmSerial = placeholder;
            }
            if (androidId == null) {
                androidId = placeholder;
            }

            // The serial hash is sign-extended before the OR: device hash 1 with serial hash 5
            // gives 0x0000000100000005, while a negative serial hash sets all 32 upper bits.
            final UUID deviceUuid = new UUID(androidId.hashCode(),
                    ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

            // Attempt to store the resulting UUID
            uuid = deviceUuid.toString();
            if (uuid.equals(StringTable.get(6672))) {
                // this result is treated as invalid, so generate a random one instead
                uuid = UUID.randomUUID().toString();
            }

            storeUuid(context, uuid);
        }
        return uuid;
    }

    private static String getStoredUuid(Context context) {
        final SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(context);
        return sharedPref.getString(StringTable.get(6677), StringTable.get(6678));
    }

    /**
     * True only for null or zero length; whitespace counts as non-blank.
     */
    private static boolean isBlank(String str) {
        if (str == null || str.length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Store the UUID in SharedPreferences.
     */
    static void storeUuid(Context context, String uuid) {
        final SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(context);
        sharedPref.edit().putString(StringTable.get(6673), uuid).commit();
    }
}
