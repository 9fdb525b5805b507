package o;

import android.content.Context;

import hooks.android.StringTable;

public final class ProviderInfoListener implements ResultListener<ValueResult> {
    final Context context;

    public ProviderInfoListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onComplete(TaskResult<ValueResult> taskResult) {
		// Failed or null results leave the preferences untouched.
		if (!taskResult.isSuccessful()) {
            return;
        }
        if (taskResult.getResult() != null) {
            Context ctx = this.context;
            String value = taskResult.getResult().getValue();
            // The value and the current app version are written together.
            PreferenceStore.putString(ctx, StringTable.getString(25024), value);
            PreferenceStore.putInt(ctx, StringTable.getString(25025), com.solrotro.android.application.GBApplication.getAppVersion());
        }
    }
}
