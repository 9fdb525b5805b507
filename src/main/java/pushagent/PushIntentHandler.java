/*
 * Handles push broadcasts by accepting three actions, requiring non-empty content and key arrays,
 * and parsing them into a PushMessage before branching on the alarm-action extra. Without that
 * extra, a message with a known subKey is shown now on a NotificationThread or re-sent later
 * through AlarmManager when its recall offset is not zero. With the extra, the handler cancels a
 * pending delayed alarm or the shown notification, then for two of the action values it may launch
 * the target and send event reports. Exceptions are caught and logged.
 */
package pushagent;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.huawei.hms.support.log.HMSLog;

import hooks.android.w;

import push.NotificationThread;
import push.PackageUtil;
import push.PushLauncher;
import push.PushMessage;

/**
 * Handles push intents.
 *
 */
public final class PushIntentHandler {

    /**
     * handle push msg.
     *
     * @param context context
     * @param intent  intent
     */
    public static void handleIntent(Context context, Intent intent) {
        // pushNotification and appack each serve twice, as alarm-action values compared below and
        // as event names passed to EventReporter.
        String pushNotification = w.a(13159);
        String appack = w.a(13160);
        String tag = w.a(13161);
        try {
            if (null == context || null == intent) {
                HMSLog.d(tag, w.a(13204));
                return;
            }

            // Only the supported actions are handled.
            String action = intent.getAction();
            boolean isPushAction = w.a(13162).equals(action);
            // delayAction is also the action of the intent rebuilt below to cancel a delayed
            // alarm, so one string has to match both places.
            String delayAction = w.a(13163);
            if (!isPushAction && !w.a(13164).equals(action)
                && !delayAction.equals(action)) {
                return;
            }
            byte[] content = intent.getByteArrayExtra(w.a(13165));
            byte[] keyBytes = intent.getByteArrayExtra(w.a(13166));
            // Both byte arrays must be present and non-empty; if either is missing or empty,
            // handling stops after a log.
            if (null == content || null == keyBytes || content.length == 0 || keyBytes.length == 0) {
                HMSLog.i(tag, w.a(13203));
                return;
            }
            String alarmAction = intent.getStringExtra(w.a(13167));
            // notifyId defaults to 0 when the extra is absent, and it is the id later cancelled in
            // NotificationManager.
            int notifyId = intent.getIntExtra(w.a(13168), 0);
            HMSLog.i(tag, w.a(13169) + notifyId);
            PushMessage pushMessageInfo = new PushMessage(content, keyBytes);
            // A failed parse stops handling before anything is shown, scheduled, cancelled or
            // reported.
            if (!pushMessageInfo.parse()) {
                HMSLog.d(tag, w.a(13170));
                return;
            }
            HMSLog.i(tag, w.a(13171)
                + pushMessageInfo.describeValue()
                + w.a(13172)
                + pushMessageInfo.subKey
                + w.a(13173)
                + alarmAction);
            String alarm = w.a(13174);
            // No alarm action: handle the message now or schedule it.
            if (null == alarmAction) {
                HMSLog.i(tag, w.a(13175)
                    + pushMessageInfo.subKey);
                // A subKey that PushLauncher does not recognise is dropped without further action
                // in this branch.
                if (PushLauncher.isKnownValue(pushMessageInfo.subKey)) {
                    long recallTime = PackageUtil.getTimeOffset(
                        pushMessageInfo.recallInfo);
                    // A zero offset means show now; any other value delays the same message by
                    // that many milliseconds.
                    if (0 == recallTime) {
                        new NotificationThread(context, pushMessageInfo).start();
                    } else {
                        // Non-zero delay: re-deliver the intent through an alarm after the delay.
                        HMSLog.d(tag, w.a(13176));
                        // Setting the package makes the alarm broadcast explicit to this app, and
                        // the intent is re-delivered with all its extras.
                        intent.setPackage(context.getPackageName());
                        try {
                            HMSLog.d(tag, w.a(13177) + recallTime + w.a(13178));
                            AlarmManager alarmManager = (AlarmManager)context.getSystemService(alarm);
                            if (alarmManager != null) {
                                // The request code is the current time in whole seconds, so 5,432
                                // ms gives 5. Alarms set within the same second share a
                                // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
                                int requestCode = (int)(System.currentTimeMillis() / 1000);
                                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                                if (Build.VERSION.SDK_INT >= 23) {
                                    flags |= PendingIntent.FLAG_IMMUTABLE;
                                }
                                PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, flags);
                                // RTC_WAKEUP fires at wall-clock time plus the offset, so an
                                // offset of 60000 fires about a minute later. From API 19 set may
                                // be deferred by the system.
                                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + recallTime, pi);
                            }
                        } catch (Exception e) {
                            HMSLog.w(tag, w.a(13179) + e.toString());
                        }
                    }
                }
                return;
            }
            HMSLog.d(tag, w.a(13180) + alarmAction);
            // Cancel the pending delayed alarm, or the shown notification.
            if (!w.a(13181).equals(alarmAction)) {
                try {
                    int alarmNotifyId = intent.getIntExtra(w.a(13182), 0);
                    HMSLog.d(tag, w.a(13183) + alarmNotifyId);
                    // An id of 0, which is the default when the extra is absent, skips the
                    // cancellation.
                    if (0 != alarmNotifyId) {
                        // Cancellation finds the alarm only if the action, package and request
                        // code match the scheduled PendingIntent; extras play no part in that
                        // match.
                        Intent delivererIntent = new Intent(delayAction);
                        delivererIntent.setPackage(context.getPackageName()).setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                        AlarmManager alarmManager = (AlarmManager)context.getSystemService(alarm);
                        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a
                        // missing alarm leads to the log in the else branch.
                        int flags = PendingIntent.FLAG_NO_CREATE;
                        if (Build.VERSION.SDK_INT >= 30) {
                            flags |= PendingIntent.FLAG_IMMUTABLE;
                        }
                        PendingIntent deliverer = PendingIntent
                            .getBroadcast(context, alarmNotifyId, delivererIntent, flags);
                        if (null != deliverer && null != alarmManager) {
                            HMSLog.d(tag, w.a(13184));
                            alarmManager.cancel(deliverer);
                        } else {
                            HMSLog.d(tag, w.a(13185));
                        }
                    }
                } catch (Exception e) {
                    HMSLog.e(tag, w.a(13186) + e.toString());
                }
            } else if (null == context) {
                HMSLog.e(tag, w.a(13187));
            } else {
                try {
                    NotificationManager notificationManager = (NotificationManager)context
                        .getSystemService(w.a(13188));
                    if (null != notificationManager) {
                        // This cancels the notifyId read earlier, which is 0 when the extra was
                        // absent.
                        notificationManager.cancel(notifyId);
                    }
                } catch (Exception e) {
                    HMSLog.e(tag, w.a(13189) + e.toString());
                }
            }

            // After the cancel step, only the appack and pushNotification values produce reports;
            // any other value is just logged.
            if (appack.equals(alarmAction)) {
                PushLauncher launcher = new PushLauncher(context, pushMessageInfo);
                HMSLog.d(tag, w.a(13190));
                // If the launcher has no context or config, nothing is launched, but the reports
                // below are still sent.
                if (null == launcher.context || null == launcher.config) {
                    HMSLog.d(tag, w.a(13200));
                } else {
                    // The first subKey launches only when the target package is installed, the
                    // second launches unconditionally, the next two only warn, and any other value
                    // is logged.
                    if (w.a(13191).equals(launcher.config.subKey)) {
                        try {
                            HMSLog.i(tag, w.a(13192) + launcher.config.packageName);
                            if (PackageUtil
                                .isInstalled(launcher.context, launcher.config.packageName)) {
                                launcher.launch();
                            }
                        } catch (Exception e) {
                            HMSLog.e(tag, w.a(13193) + e.toString());
                        }
                    } else if (w.a(13194).equals(launcher.config.subKey)) {
                        launcher.launch();
                    } else if (w.a(13195).equals(launcher.config.subKey)) {
                        HMSLog.w(tag,
                            launcher.config.subKey + w.a(13196));
                    } else if (w.a(13197).equals(launcher.config.subKey)) {
                        HMSLog.w(tag,
                            launcher.config.subKey + w.a(13198));
                    } else {
                        HMSLog.d(tag,
                            launcher.config.subKey + w.a(13199));
                    }
                }
                String token = pushMessageInfo.token;
                String msgId = pushMessageInfo.describeValue();
                // An appack event sends two reports with the same message id and token, one under
                // each event name.
                EventReporter.sendReport(context, msgId, token, appack);
                EventReporter.sendReport(context, msgId, token, w.a(13201));
                return;
            }
            if (pushNotification.equals(alarmAction)) {
                String token = pushMessageInfo.token;
                String msgId = pushMessageInfo.describeValue();
                EventReporter.sendReport(context, msgId, token, pushNotification);
                return;
            }
            HMSLog.d(tag, w.a(13202));
        } catch (RuntimeException re) {
            // RuntimeExceptions are logged at error level with the stack trace; other exceptions
            // only at debug level.
            HMSLog.e(tag, w.a(13206), re);
        } catch (Exception e) {
            HMSLog.d(tag, w.a(13205));
        }
    }
}
