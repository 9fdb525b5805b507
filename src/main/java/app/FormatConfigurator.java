package app;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class FormatConfigurator {
    /**
     * Runs the callback on a snapshot built from the given format, then validates it and returns a
     * new wrapped format.
     */
    public static final ConfiguredFormat build(ConfiguredFormat configuredFormat, Callback<? super SettingsSnapshot, CallbackResult> callback) {
        String string = StringTable.getString(8268);
        CardChangePinActivity.checkNotNullParameter(configuredFormat, string);
        CardChangePinActivity.checkNotNullParameter(callback, string);
        SettingsSnapshot settingsSnapshot = new SettingsSnapshot(configuredFormat);
        // Validation happens after the callback, so only the final values are checked.
        callback.invoke(settingsSnapshot);
        // Turning on hasToken requires token to equal one fixed value.
        if (settingsSnapshot.hasToken && !CardChangePinActivity.areEqual((Object) settingsSnapshot.token, (Object) StringTable.getString(8269))) {
            throw new IllegalArgumentException(StringTable.getString(8270).toString());
        }
        // With required off, label must equal the fixed value. With it on, label may differ but
        // may hold only spaces, tabs, CR or LF, and an empty label passes.
        if (!settingsSnapshot.required) {
            if (!CardChangePinActivity.areEqual((Object) settingsSnapshot.label, (Object) StringTable.getString(8271))) {
                throw new IllegalArgumentException(StringTable.getString(8272).toString());
            }
        } else if (!CardChangePinActivity.areEqual((Object) settingsSnapshot.label, (Object) StringTable.getString(8271))) {
            CharSequence charSequence = (CharSequence) settingsSnapshot.label;
            int i = 0;
            while (true) {
                if (i >= charSequence.length()) {
                    break;
                }
                char charAt = charSequence.charAt(i);
                // Any other character, such as 'a', rejects the label, and the message includes
                // it.
                if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                    throw new IllegalArgumentException((StringTable.getString(8273) + settingsSnapshot.label).toString());
                }
                i++;
            }
        }
        // extras travel beside the config, not inside it.
        return new Wrapper(new SettingsConfig(settingsSnapshot.secure, settingsSnapshot.strict, settingsSnapshot.trimmed, settingsSnapshot.lenient, settingsSnapshot.required, settingsSnapshot.sorted, settingsSnapshot.label, settingsSnapshot.checked, settingsSnapshot.hasToken, settingsSnapshot.token, settingsSnapshot.enabled, settingsSnapshot.logged, settingsSnapshot.handler), settingsSnapshot.extras);
    }
}
