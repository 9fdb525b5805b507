package o;

import android.content.Context;

/**
 * The push client's own preference file: the first-request flag and the last token of each
 * subject.
 */
public final class TokenPreferences {
    private TokenPreferences() {
    }

    public static PreferenceStore of(Context context) {
        return new PreferenceStore(context, TokenPreferences.class.getName());
    }
}
