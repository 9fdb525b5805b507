/*
 * When the pending task completes, saves the received token in preferences together with the
 * current app version.
 */
package o;

import android.content.Context;

import hooks.android.StringTable;

public final class ProviderInfoListener implements PendingTask.Listener<TokenResult> {
    final Context context;

    public ProviderInfoListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(TokenResult taskResult) {
		// A failed refresh or a null token leaves the preferences untouched.
		if (taskResult == null) {
            return;
        }
        // The app version is written only together with a non-null token.
        if (taskResult.token != null) {
            Context ctx = this.context;
            String value = taskResult.token;
            PreferenceStore.putString(ctx, StringTable.getString(25024), value);
            PreferenceStore.putInt(ctx, StringTable.getString(25025), com.solrotro.android.application.GBApplication.getAppVersion());
        }
    }
}
