/*
 * Runs one notification post off the calling thread. When a message's subKey equals a fixed table
 * value, run first requires the target package to be installed and a launch intent to resolve, and
 * only then calls NotificationPresenter.show. Other messages are shown directly. Any exception,
 * including one from a null message, is logged and ends the thread without posting.
 */
package push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.StringTable;

public final class NotificationThread extends Thread {
    public Context context;
    public PushMessage message;

    public NotificationThread(Context context, PushMessage message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Starts from the package's launch intent. It then prefers a parsed intentUri, or else an
     * intent built from message.action, but only when PackageUtil.canHandleIntent finds an
     * activity for it in message.packageName. Returns null for a null message.
     */
    private static Intent resolveIntent(Context context, PushMessage message) {
        String tag = StringTable.get(16534);
        if (message == null) {
            return null;
        }
        Intent launchIntent = PackageUtil.getLaunchIntent(context, message.packageName);
        if (message.intentUri != null) {
            try {
                Intent parseUri = Intent.parseUri(message.intentUri, 0);
                // Clearing the selector makes resolution use the parsed intent itself rather than
                // a selector it carried.
                parseUri.setSelector(null);
                HMSLog.d(tag, StringTable.get(16535) + parseUri.getAction());
                if (PackageUtil.canHandleIntent(context, message.packageName, parseUri).booleanValue()) {
                    launchIntent = parseUri;
                }
            } catch (Exception e) {
                HMSLog.w(tag, StringTable.get(16536) + e.toString());
            }
        } else {
            if (message.action != null) {
                Intent intent = new Intent(message.action);
                if (PackageUtil.canHandleIntent(context, message.packageName, intent).booleanValue()) {
                    launchIntent = intent;
                }
            }
            launchIntent.setPackage(message.packageName);
        }
        return launchIntent;
    }

    @Override
    public final void run() {
        String str = StringTable.get(16537);
        String startMessage = StringTable.get(16538);
        String tag = StringTable.get(16539);
        HMSLog.i(tag, startMessage);
        try {
            Context context = this.context;
            if (str.equals(this.message.subKey) && !PackageUtil.isInstalled(context, this.message.packageName)) {
                return;
            }
            Context context2 = this.context;
            PushMessage pushMessage = this.message;
            if (str.equals(pushMessage.subKey) && resolveIntent(context2, pushMessage) == null) {
                HMSLog.d(tag, StringTable.get(16540));
                return;
            }
            NotificationPresenter.show(this.context, this.message);
        } catch (Exception e) {
            HMSLog.e(tag, e.toString());
        }
    }
}
