package o;

import android.content.Context;

import hooks.android.StringTable;

/**
 * Keeps the push token that a refresh returns, for the next request that sends it. A refresh
 * without a token keeps the one stored before.
 */
public final class PushTokenListener implements PendingTask.Listener<TokenResult> {
    private final Context context;

    public PushTokenListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onComplete(TokenResult result) {
        if (result != null && result.token != null) {
            PreferenceStore.putString(context, StringTable.get(20464), result.token);
        }
    }
}
