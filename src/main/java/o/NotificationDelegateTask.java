/*
 * A Runnable that sets or clears the app's notification delegate through NotificationManager and
 * first records a boolean flag in shared preferences. The constructor only stores the context, the
 * enable switch and the PagerTitleStrip. run reads them and always calls setResult(null) on the
 * PagerTitleStrip when it finishes.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import hooks.android.w;

public final class NotificationDelegateTask implements Runnable {
    public final Context appContext;
    public final PagerTitleStrip cleanupHelper;
    public final boolean enable;

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.appContext;
        boolean enabled = this.enable;
        PagerTitleStrip completion = this.cleanupHelper;
        try {
            // only the app's own process may change the delegate
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                // Returning here still runs the finally block, so completion is reported even when
                // the call is rejected.
                Log.e(w.a(21148), w.a(21147) + context.getPackageName());
                return;
            }
            // Falls back to the given context when it has no application context.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            SharedPreferences.Editor edit = applicationContext.getSharedPreferences(w.a(21144), 0).edit();
            // The flag is written on both the enable and the disable path, before the delegate
            // changes. apply writes it asynchronously.
            edit.putBoolean(w.a(21145), true);
            edit.apply();
            NotificationManager systemService = context.getSystemService(NotificationManager.class);
            String delegate = w.a(21146);
            if (enabled) {
                systemService.setNotificationDelegate(delegate);
            } else if (delegate.equals(systemService.getNotificationDelegate())) {
                systemService.setNotificationDelegate(null);
            }
        } finally {
            // Runs on every path, including the uid rejection and any exception; an exception
            // still propagates after setResult.
            completion.setResult(null);
        }
    }

    public NotificationDelegateTask(Context context, boolean enable, PagerTitleStrip completion) {
        this.appContext = context;
        this.enable = enable;
        this.cleanupHelper = completion;
    }
}
