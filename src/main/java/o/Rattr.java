/*
 * Static helpers: lenient long parsing, building a settings object from the query of a prefixed
 * URI, a lowercase locale tag, conditional map insertion, a retrying MessageDigest lookup, a
 * hash-based sampling check, a string-prefix test, and package manager checks that a named
 * receiver or service is enabled. The methods hold no state and none of them calls another.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import hooks.android.StringTable;

public final class Rattr {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Returns 0 for null or for text that Long.parseLong rejects, such as "12a" or a value beyond
     * the long range, so callers cannot tell those cases apart from a real zero.
     */
    public static long valueOf(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException unused) {
            return 0L;
        }
    }

    /**
     * Returns null for empty input or an unparsable URI, logging the parse failure through
     * errorLogger; otherwise the ten values read by fixed keys from the query map are copied into
     * a new result, with keys absent from the map passed on as null.
     */
    public static RepeatOnLifecycleKtrepeatOnLifecycle3111 parseUri(isDrawerIndicatorEnabled errorLogger, String ad) {
        FlexBuffersReference.checkNotNull(errorLogger);
        if (TextUtils.isEmpty(ad)) {
            return null;
        }
        new HashMap<>();
        Map<String, String> query;
        try {
            String valueOf = String.valueOf(ad);
            String prefix = StringTable.get(18055);
            // ad is non-empty past the check above, so the prefix is always concatenated in front
            // of it.
            String uri = valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix);
            query = __init.valueOf(new URI(uri), StringTable.get(18056));
        } catch (URISyntaxException e) {
            errorLogger.values(StringTable.get(18067), e);
            return null;
        }
        RepeatOnLifecycleKtrepeatOnLifecycle3111 result = new RepeatOnLifecycleKtrepeatOnLifecycle3111();
        result.setFirstValue(query.get(StringTable.get(18057)));
        result.setSecondValue(query.get(StringTable.get(18058)));
        result.values(query.get(StringTable.get(18059)));
        result.getCharacterSetECIByName(query.get(StringTable.get(18060)));
        result.valueOf(query.get(StringTable.get(18061)));
        result.getCharacterSetECIByValue(query.get(StringTable.get(18062)));
        result.read(query.get(StringTable.get(18063)));
        result.getValue(query.get(StringTable.get(18064)));
        result.RemoteActionCompatParcelizer(query.get(StringTable.get(18065)));
        result.write(query.get(StringTable.get(18066)));
        return result;
    }

    /**
     * Builds the language code, lowercased with the locale's own case rules, then a separator and
     * the lowercased country when one is set; e.g. language "en" and country "US" give "en", the
     * separator, then "us". A null locale or an empty language gives null.
     */
    public static String valueOf(Locale locale) {
        if (locale == null) {
            return null;
        }
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(language.toLowerCase(locale));
        if (!TextUtils.isEmpty(locale.getCountry())) {
            sb.append(StringTable.get(18068));
            sb.append(locale.getCountry().toLowerCase(locale));
        }
        return sb.toString();
    }

    /**
     * Leaves an existing key untouched, even one mapped to null, and never stores a null value.
     */
    public static void putIfAbsent(Map<String, String> map, String key, String value) {
        if (value != null && !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    /**
     * Asks for the algorithm up to two times and returns null rather than throwing if both
     * attempts fail.
     */
    public static MessageDigest values(String algorithm) {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(algorithm);
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }

    /**
     * Deterministic sampling: returns false for a ratio outside the open range (0, 100); otherwise
     * it hashes the identifier into a bucket 0..9999 and returns true when the bucket is at or
     * above ratio*100, so roughly (100 - ratio) percent of identifiers give true.
     */
    public static boolean valueOf(double ratio, String identifier) {
        if (ratio <= 0.0d || ratio >= 100.0d) {
            return false;
        }
        // A null or empty identifier keeps hash 1, which lands in bucket 1 and so gives true only
        // when ratio*100 is at most 1.
        int hash = 1;
        if (!TextUtils.isEmpty(identifier)) {
            hash = 0;
            for (int index = identifier.length() - 1; index >= 0; index--) {
                char c = identifier.charAt(index);
                // The 28-bit mask and the fold of bits 21-27 back down keep hash non-negative, so
                // the modulo below stays in 0..9999. Example: identifier "a" (char 97) gives 97 +
                // 97*16384 = 1589345, no high bits, bucket 9345, so ratio 50 returns true.
                hash = ((hash << 6) & 268435455) + c + (c << 14);
                int highBits = 266338304 & hash;
                if (highBits != 0) {
                    hash ^= highBits >> 21;
                }
            }
        }
        return hash % 10000 >= ratio * 100.0d;
    }

    /**
     * True for null or empty text, and for text that does not start with the prefix held in the
     * string table.
     */
    public static boolean isNotDebugTag(String str) {
        return TextUtils.isEmpty(str) || !str.startsWith(StringTable.get(18054));
    }

    /**
     * True only when the receiver exists and is enabled and, if checkExported is set, is also
     * exported; a missing component gives false.
     */
    public static boolean valueOf(Context context, String className, boolean checkExported) {
        try {
            ActivityInfo receiverInfo = context.getPackageManager().getReceiverInfo(new ComponentName(context, className), 0);
            if (receiverInfo != null && receiverInfo.enabled) {
                return !checkExported || receiverInfo.exported;
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Reports the service's enabled flag; a missing component gives false.
     */
    public static boolean values(Context context, String className) {
        try {
            ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, className), 0);
            if (serviceInfo != null) {
                return serviceInfo.enabled;
            }
            return false;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}
