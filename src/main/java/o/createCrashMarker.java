/*
 * Sends analytics log messages to Android's Log at a level picked from the message kind. Errors,
 * warnings and debug messages go to Log.e, Log.w and Log.d under one tag, with a fixed prefix
 * before the text. Kinds outside those three are not logged.
 */
package o;

import android.util.Log;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogMessage;
import com.segment.analytics.kotlin.core.platform.plugins.logger.Logger;

import hooks.android.StringTable;

public final class createCrashMarker implements Logger {

    public static final class LogKindMapping {
        /**
         * Indexed by LogKind ordinal: 1 for error, 2 for warning, 3 for debug; other slots stay 0.
         */
        public static final int[] ordinalLevels;

        static {
            int[] iArr = new int[LogKind.values().length];
            // Each assignment is guarded, so a constant missing from the runtime enum leaves its
            // slot at 0 instead of failing class initialisation.
            try {
                iArr[LogKind.ERROR.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[LogKind.WARNING.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[LogKind.DEBUG.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            ordinalLevels = iArr;
        }
    }

    @Override 
    public final void parseLog(LogMessage getoneventlistenerproxy) {
        CardChangePinActivity.getCharacterSetECIByName(getoneventlistenerproxy, StringTable.get(3952));
        int i = LogKindMapping.ordinalLevels[getoneventlistenerproxy.getKind().ordinal()];
        String str = StringTable.get(3953);
        String str2 = StringTable.get(3954);
        // Level 0, used for any other kind, matches no branch and writes nothing.
        if (i != 1) {
            if (i == 2) {
                Log.w(str, new StringBuilder(str2).append(getoneventlistenerproxy.getMessage()).toString());
            } else if (i == 3) {
                Log.d(str, new StringBuilder(str2).append(getoneventlistenerproxy.getMessage()).toString());
            }
        } else {
            Log.e(str, new StringBuilder(str2).append(getoneventlistenerproxy.getMessage()).toString());
        }
    }
}
