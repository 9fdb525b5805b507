/*
 * Provides a context check that always returns false, logging an error with a stack trace when the
 * context is null.
 */
package core;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import hooks.android.StringTable;

public final class ContextUtil {
    private static final String[] messages;

    static {
        String[] entries = new String[]{StringTable.lookup(13070), StringTable.lookup(13071), StringTable.lookup(13072), StringTable.lookup(13068), StringTable.lookup(13069)};
        messages = entries;
    }

    @ResultIgnorabilityUnspecified
    public static boolean checkContext(Context context) {
        if (context == null) {
            try {
                // Throwing and catching on the spot gives Log.e an exception with a stack trace;
                // the method still returns false.
                throw new NullPointerException(StringTable.lookup(13073));
            } catch (Exception e) {
                Log.e(StringTable.lookup(13074), StringTable.lookup(13075), e);
            }
        }
        return false;
    }
}
