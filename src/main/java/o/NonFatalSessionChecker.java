package o;

import android.text.TextUtils;

import hooks.android.StringTable;

/**
 * Checks whether the stored session has run past its maximum length.
 */
public final class NonFatalSessionChecker {

    /**
     * Loads the maximum length and start time when not yet cached and compares them with the current time.
     *
     * @return true if the session is past its maximum length or a value is missing, otherwise false.
     */
    public static boolean isStale() {
        String nonFatalMaxSessionLengthInMS = trimInvalidSessionFiles.getInstance().eventFiles.maxSessionLength;
        final String defaultValue = StringTable.getString(12629);
        final String settingsGroup = StringTable.getString(12630);

        // Each value is read from settings only when the cached one is empty. It is then cached
        // even if still empty.
        if (TextUtils.isEmpty(nonFatalMaxSessionLengthInMS)) {
            nonFatalMaxSessionLengthInMS = PrefsStore.getString(trimInvalidSessionFiles.getInstance().eventFiles.context, settingsGroup, StringTable.getString(12631), defaultValue);
            trimInvalidSessionFiles.getInstance().eventFiles.maxSessionLength = nonFatalMaxSessionLengthInMS;
        }
        String nonFatalSessionStartTime = trimInvalidSessionFiles.getInstance().eventFiles.sessionStartTime;
        if (TextUtils.isEmpty(nonFatalSessionStartTime)) {
            nonFatalSessionStartTime = PrefsStore.getString(trimInvalidSessionFiles.getInstance().eventFiles.context, settingsGroup, StringTable.getString(12632), defaultValue);
            trimInvalidSessionFiles.getInstance().eventFiles.sessionStartTime = nonFatalSessionStartTime;
        }

        // Starts as stale, so a missing value or a parse failure counts as stale.
        boolean isStale = true;
        if (!TextUtils.isEmpty(nonFatalMaxSessionLengthInMS) && !TextUtils.isEmpty(nonFatalSessionStartTime)) {
            try {
                // The limit is parsed as an int, so values above 2147483647 ms fail to parse and
                // count as stale.
                long maxSessionLength = Integer.parseInt(nonFatalMaxSessionLengthInMS);
                long sessionStartTime = Long.parseLong(nonFatalSessionStartTime);
                // For example, a start of 1000000, a current time of 1600000 and a limit of 500000
                // give 600000 > 500000, so the session is stale. An exactly equal elapsed time is
                // not stale.
                isStale = (System.currentTimeMillis() - sessionStartTime > maxSessionLength);
            } catch (NumberFormatException e) {
                SessionLog.warn(StringTable.getString(12634), StringTable.getString(12633) + e.getMessage());
            }
        }
        return isStale;
    }
}
