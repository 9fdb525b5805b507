package o;

import android.content.Context;
import android.content.SharedPreferences;

import hooks.android.StringTable;

public final class PrefsWriter implements Listener {
    public final Context context;
    public final boolean enabled;

    public PrefsWriter(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        boolean enabled = this.enabled;
        // The argument carries no data; the cast only checks its type.
        Void argument = (Void)obj;
        // Uses the application context when there is one, and falls back to the given context
        // otherwise.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Mode 0 is private to the app. The flag written is the one fixed at construction.
        SharedPreferences.Editor edit = context.getSharedPreferences(StringTable.getString(12147), 0).edit();
        edit.putBoolean(StringTable.getString(12148), enabled);
        edit.apply();
    }
}
