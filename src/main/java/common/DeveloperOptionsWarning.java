package common;

import android.content.Context;

import hooks.android.StringTable;

import o.PreferenceStore;

/**
 * Whether the developer-options warning may still be shown: on until its popup has been shown
 * once, which turns it off.
 */
public final class DeveloperOptionsWarning {

    private DeveloperOptionsWarning() {
    }

    public static boolean isEnabled(Context context) {
        return PreferenceStore.getBoolean(context, StringTable.get(231), true);
    }
}
