/*
 * Starts a phone call to a number after normalizing it. normalizePhoneNumber removes four table
 * strings from the input and adds a table prefix to numbers of two shapes. dialPhoneNumber rejects
 * a null result or one whose trimmed text equals a table string, then requests permissions with
 * code 103. It starts the call intent only when the permission check returns 0
 * (PERMISSION_GRANTED); otherwise it returns without dialing and without throwing.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solrotro.android.activity.BaseFragmentActivity;

import hooks.android.StringTable;

public abstract class SingleProcessDataStoredata1 {
    public static void dialPhoneNumber(Context context, String str) throws Exception {
        String normalizePhoneNumber = normalizePhoneNumber(str);
        if (normalizePhoneNumber == null || StringTable.get(23200).equals(normalizePhoneNumber.trim())) {
            throw new Exception(StringTable.get(23205));
        }
        try {
            ContinuationConsumer.requestPermissionsFor((BaseFragmentActivity) context, 103);
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, StringTable.get(23201)) == 0) {
                context.startActivity(new Intent(StringTable.get(23203), Uri.parse(StringTable.get(23202) + normalizePhoneNumber)));
            }
        } catch (Throwable th) {
            // Any failure in the try, including a context that is not a BaseFragmentActivity,
            // becomes a plain Exception whose message ends with the cause.
            throw new Exception(StringTable.get(23204) + th);
        }
    }

    private static String normalizePhoneNumber(String input) {
        if (input != null) {
            String replacement = StringTable.get(23191);
            if (!replacement.equals(input.trim())) {
                try {
                    String replace = input.replace(StringTable.get(23192), replacement).replace(StringTable.get(23193), replacement).replace(StringTable.get(23194), replacement).replace(StringTable.get(23195), replacement);
                    // Lengths are tested after the replacements: a 12-character result starting
                    // with the first prefix, or a 10-character one starting with the second, gets
                    // a table prefix; any other result is returned unchanged.
                    if (replace.startsWith(StringTable.get(23196)) && replace.length() == 12) {
                        replace = StringTable.get(23197) + replace;
                    } else if (replace.startsWith(StringTable.get(23198)) && replace.length() == 10) {
                        replace = StringTable.get(23199) + replace;
                    }
                    return replace;
                } catch (Exception unused) {
                    return null;
                }
            }
        }
        return null;
    }
}
