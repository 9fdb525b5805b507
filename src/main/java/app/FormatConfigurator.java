package app;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.FaqActivity;
import o.JobInfoSchedulerService;
import o.SettingsSnapshot;
import o.UnitValue;

public final class FormatConfigurator {
    /**
     * Runs the callback on a snapshot built from the given format, then validates it and returns a
     * new wrapped format.
     */
    public static final JobInfoSchedulerService build(JobInfoSchedulerService configuredFormat, FaqActivity<? super SettingsSnapshot, UnitValue> callback) {
        String string = StringTable.getString(8268);
        CardChangePinActivity.checkNotNullParameter(configuredFormat, string);
        CardChangePinActivity.checkNotNullParameter(callback, string);
        SettingsSnapshot settingsSnapshot = new SettingsSnapshot(configuredFormat);
        // Validation happens after the callback, so only the final values are checked.
        callback.invoke(settingsSnapshot);
        // Turning on port requires token to equal one fixed value.
        if (settingsSnapshot.port && !CardChangePinActivity.areEqual((Object) settingsSnapshot.token, (Object) StringTable.getString(8269))) {
            throw new IllegalArgumentException(StringTable.getString(8270).toString());
        }
        // With timeout off, host must equal the fixed value. With it on, host may differ but
        // may hold only spaces, tabs, CR or LF, and an empty host passes.
        if (!settingsSnapshot.timeout) {
            if (!CardChangePinActivity.areEqual((Object) settingsSnapshot.host, (Object) StringTable.getString(8271))) {
                throw new IllegalArgumentException(StringTable.getString(8272).toString());
            }
        } else if (!CardChangePinActivity.areEqual((Object) settingsSnapshot.host, (Object) StringTable.getString(8271))) {
            CharSequence charSequence = (CharSequence) settingsSnapshot.host;
            int i = 0;
            while (true) {
                if (i >= charSequence.length()) {
                    break;
                }
                char charAt = charSequence.charAt(i);
                // Any other character, such as 'a', rejects the label, and the message includes
                // it.
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    throw new IllegalArgumentException((StringTable.getString(8273) + settingsSnapshot.host).toString());
                }
                i++;
            }
        }
        // sender travels beside the config, not inside it.
        return new Wrapper(new DebugLoggingConfig(settingsSnapshot.keepAlive, settingsSnapshot.secure, settingsSnapshot.verbose, settingsSnapshot.debug, settingsSnapshot.timeout, settingsSnapshot.writable, settingsSnapshot.host, settingsSnapshot.cache, settingsSnapshot.port, settingsSnapshot.token, settingsSnapshot.enabled, settingsSnapshot.secureMode, settingsSnapshot.receiver), settingsSnapshot.sender);
    }
}
