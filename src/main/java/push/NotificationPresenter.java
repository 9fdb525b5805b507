/*
 * Turns a PushMessage into a posted system notification, optionally followed by a delayed alarm
 * broadcast and a report event. show first allocates a notification id and three PendingIntent
 * request codes. It then builds the text, style, icons and extras, posts the notification and
 * schedules the alarm. buildActionIntent makes the content, delete and alarm intents, each
 * carrying the serialized message and the chosen codes back to this app's package. The static
 * idCounter is shared across calls and is advanced inside the class lock held by show.
 */
package push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.android.HwBuildEx;
import com.huawei.hms.push.n;
import com.huawei.hms.support.api.push.TransActivity;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.ResourceLoaderUtil;

import hooks.android.StringTable;

import pushagent.EventReporter;

public class NotificationPresenter {
    /**
     * Running base for generated ids and request codes. A value of 0 means not yet seeded, and
     * show then seeds it from the hash of this package name plus the current time.
     */
    public static int idCounter;

    public static void show(Context context, PushMessage message) {
        // Holding the class lock keeps id allocation atomic, so concurrent callers such as
        // separate NotificationThread runs cannot read the same idCounter base.
        synchronized (NotificationPresenter.class) {
            // Nothing is posted when either argument is null or when the message has neither
            // subName nor subValue text to show.
            if (context == null || message == null || TextUtils.isEmpty(message.subName) && TextUtils.isEmpty(message.subValue)) {
                return;
            }
            HMSLog.d(StringTable.get(2223), StringTable.get(2222) + message.describeValue());
            if (idCounter == 0) {
                idCounter = (context.getPackageName() + System.currentTimeMillis()).hashCode();
            }
            int notifyId;
            int contentRequestCode;
            int deleteRequestCode;
            int alarmRequestCode;
            // Three id schemes follow: keyed by errorCode, counter-based when errorCode is -1, and
            // keyed by tag. A keyed notify id lets a later message with the same key replace the
            // shown notification, because posting with an existing id updates it.
            if (TextUtils.isEmpty(message.tag)) {
                String notifyKey = message.notifyKey;
                if (!TextUtils.isEmpty(notifyKey)) {
                    // This overwrites errorCode on the caller's message with the key's hash, so
                    // the key wins over any errorCode already set.
                    message.errorCode = notifyKey.hashCode();
                    HMSLog.d(StringTable.get(2225), StringTable.get(2224) + message.errorCode);
                }
                // With a key, the notify id and alarm code stay stable for that key, while the
                // content code changes on each call through the timestamp. The delete code is the
                // content code plus one. A key whose hash happens to be -1 falls into the counter
                // branch.
                if (message.errorCode != -1) {
                    notifyId = message.errorCode;
                    contentRequestCode = (message.appPackageName + System.currentTimeMillis()).hashCode();
                    deleteRequestCode = contentRequestCode + 1;
                    alarmRequestCode = (message.errorCode + message.appPackageName + context.getPackageName()).hashCode();
                } else {
                    // The counter branch reserves four consecutive values. With base 1000 the
                    // notify id is 1001, content 1002, delete 1003 and alarm 1004, and idCounter
                    // becomes 1004, so the next call starts at 1005. Int addition wraps silently
                    // on overflow.
                    int base = idCounter;
                    alarmRequestCode = base + 4;
                    idCounter = alarmRequestCode;
                    deleteRequestCode = base + 3;
                    notifyId = base + 1;
                    contentRequestCode = base + 2;
                }
            } else {
                // In the tag branch the notify id is the hash of tag plus source package, so the
                // same tag replaces its earlier notification. Only two counter values are taken:
                // with base 1000, content is 1001, delete is 1002 and idCounter becomes 1002.
                notifyId = (message.tag + message.appPackageName).hashCode();
                int base = idCounter;
                deleteRequestCode = base + 2;
                idCounter = deleteRequestCode;
                alarmRequestCode = (message.tag + message.appPackageName + context.getPackageName()).hashCode();
                contentRequestCode = base + 1;
            }
            // The alarm slot is set to 0 when alarmDelay is not positive, so the alarm code
            // carried in the intents is 0 for messages without an alarm.
            HMSLog.d(StringTable.get(2230), StringTable.get(2226) + notifyId + StringTable.get(2227) + contentRequestCode + StringTable.get(2228) + deleteRequestCode + StringTable.get(2229) + alarmRequestCode);
            // Notification id, content, delete and alarm request codes
            int[] requestCodes = new int[]{notifyId, contentRequestCode, deleteRequestCode, message.alarmDelay > 0 ? alarmRequestCode : 0};
            Notification.Builder builder = new Notification.Builder(context);
            n style = n.STYLE_DEFAULT;
            // message.code picks an entry of n by ordinal, and a negative or too large value keeps
            // n.STYLE_DEFAULT. Only n.STYLE_BIGTEXT changes the builder here.
            if (message.code >= 0 && message.code < n.values().length) {
                style = n.values()[message.code];
            }
            if (style == n.STYLE_BIGTEXT) {
                // Big-text style takes its expanded text from message.hash and its expanded title
                // from message.uid, each applied only when non-empty.
                String bigText = message.hash;
                Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                if (!TextUtils.isEmpty(message.uid)) {
                    bigTextStyle.setBigContentTitle(message.uid);
                }
                String text = bigText;
                if (TextUtils.isEmpty(bigText)) {
                    text = null;
                }
                if (!TextUtils.isEmpty(text)) {
                    bigTextStyle.bigText(text);
                }
                builder.setStyle(bigTextStyle);
            }
            if (context == null || message == null) {
                HMSLog.e(StringTable.get(2242), StringTable.get(2243));
            } else {
                // Small-icon fallbacks run in this order, each tried only while the id is still 0:
                // the message's iconResource, an integer from this app's meta-data, the app's own
                // icon, a resource found by name, and finally android.R.drawable.sym_def_app_icon.
                // So this path never passes 0 to setSmallIcon.
                int iconId;
                if (context != null && message != null) {
                    String[] parts;
                    // iconResource must split into exactly three parts. parts[1] is used as the
                    // resource type and parts[2] as its name, and part 0 is ignored.
                    if (!TextUtils.isEmpty(message.iconResource) && (parts = message.iconResource.split(StringTable.get(2231))).length == 3) {
                        iconId = ResourceUtil.getResourceId(context, parts[1], parts[2]);
                    } else {
                        iconId = 0;
                    }
                    if (iconId == 0) {
                        iconId = ResourceUtil.getMetaDataInt(context, StringTable.get(2232));
                    }
                    if (iconId == 0) {
                        iconId = context.getApplicationInfo().icon;
                        if (iconId == 0) {
                            iconId = context.getResources().getIdentifier(StringTable.get(2233), StringTable.get(2234), StringTable.get(2235));
                            HMSLog.d(StringTable.get(2236), StringTable.get(2237));
                            if (iconId == 0) {
                                HMSLog.d(StringTable.get(2238), StringTable.get(2239));
                                iconId = android.R.drawable.sym_def_app_icon;
                            }
                        }
                    }
                } else {
                    HMSLog.i(StringTable.get(2240), StringTable.get(2241));
                    iconId = 0;
                }
                builder.setSmallIcon(iconId);
            }
            String str3 = message.subText;
            if (!TextUtils.isEmpty(str3)) {
                builder.setSubText(str3);
            }
            String str4 = message.subName;
            String content = message.subValue;
            // When subValue is present it becomes the body and subName the title; otherwise
            // subName is shown as the body with no title.
            if (TextUtils.isEmpty(content)) {
                builder.setContentText(str4);
            } else {
                builder.setContentText(content);
                if (!TextUtils.isEmpty(str4)) {
                    builder.setContentTitle(str4);
                }
            }
            Bitmap loadLargeIcon = LargeIconLoader.loadLargeIcon(context, message);
            if (loadLargeIcon != null) {
                builder.setLargeIcon(loadLargeIcon);
            }
            builder.setShowWhen(true);
            builder.setWhen(System.currentTimeMillis());
            // The notification clears itself on tap only when message.flag is exactly 1, and it is
            // never marked ongoing.
            builder.setAutoCancel(message.flag == 1);
            builder.setOngoing(false);
            builder.setTicker(message.ticker);
            // From API 30 the content intent targets TransActivity and is wrapped as an activity
            // PendingIntent; below that it is sent as a broadcast. It uses requestCodes[1], apart
            // from the delete code, because PendingIntents with equal intents and request code
            // resolve to the same one.
            Intent buildActionIntent = buildActionIntent(context, message, requestCodes, StringTable.get(2244), 268435456);
            PendingIntent activity;
            if (Build.VERSION.SDK_INT >= 30) {
                buildActionIntent.setClass(context, TransActivity.class);
                buildActionIntent.setFlags(268468224);
                activity = PendingIntent.getActivity(context, requestCodes[1], buildActionIntent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728);
            } else {
                activity = PendingIntent.getBroadcast(context, requestCodes[1], buildActionIntent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728);
            }
            builder.setContentIntent(activity);
            // The delete action mirrors the content action but uses requestCodes[2], so dismissing
            // and tapping deliver different action extras.
            Intent deleteIntent = buildActionIntent(context, message, requestCodes, StringTable.get(2245), 268435456);
            PendingIntent deleteActivity;
            if (Build.VERSION.SDK_INT >= 30) {
                deleteIntent.setClass(context, TransActivity.class);
                deleteIntent.setFlags(268468224);
                deleteActivity = PendingIntent.getActivity(context, requestCodes[2], deleteIntent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728);
            } else {
                deleteActivity = PendingIntent.getBroadcast(context, requestCodes[2], deleteIntent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728);
            }
            builder.setDeleteIntent(deleteActivity);
            // On API 26 and above the notification gets a channel id from the string table.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.setChannelId(StringTable.get(2246));
            }
            // When this app's package equals a fixed table value, the source package is added as
            // an extra. The bundle is attached only when that package is non-empty.
            if (StringTable.get(2247).equals(context.getPackageName())) {
                Bundle extras = new Bundle();
                String sourcePackage = message.appPackageName;
                if (!TextUtils.isEmpty(sourcePackage)) {
                    extras.putString(StringTable.get(2248), sourcePackage);
                    builder.setExtras(extras);
                }
            }
            // When HwBuildEx.VERSION.EMUI_SDK_INT is 11 or more and this app is a second fixed
            // package, the source app's label is added. The bundle is attached even if empty, for
            // example when getAppLabel returns null for an unknown package.
            if (HwBuildEx.VERSION.EMUI_SDK_INT >= 11 && StringTable.get(2249).equals(context.getPackageName())) {
                Bundle extras = new Bundle();
                String sourcePackage = message.appPackageName;
                HMSLog.i(StringTable.get(2251), StringTable.get(2250) + sourcePackage);
                if (!TextUtils.isEmpty(sourcePackage)) {
                    String appLabel = PackageUtil.getAppLabel(context, sourcePackage);
                    HMSLog.i(StringTable.get(2253), StringTable.get(2252) + appLabel);
                    if (appLabel != null) {
                        extras.putCharSequence(StringTable.get(2254), appLabel);
                    }
                }
                builder.setExtras(extras);
            }
            Notification build = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringTable.get(2255));
            // Without a NotificationManager or a built notification nothing further happens: no
            // post, no alarm and no report.
            if (notificationManager != null && build != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and above the channel is created before each post, named from a
                    // string resource and given importance 3.
                    String string = context.getString(ResourceLoaderUtil.getStringId(StringTable.get(2256)));
                    String str5 = StringTable.get(2257);
                    notificationManager.createNotificationChannel(new NotificationChannel(str5, string, 3));
                }
                notificationManager.notify(notifyId, build);
                HMSLog.i(StringTable.get(2259), StringTable.get(2258) + message.alarmDelay);
                // A positive alarmDelay, in milliseconds, schedules a one-shot broadcast at now
                // plus the delay, using request code requestCodes[3]. For example, a delay of
                // 60000 fires one minute after posting. A failure here is only logged, and the
                // posted notification stays.
                if (message.alarmDelay > 0) {
                    Intent alarmIntent = buildActionIntent(context, message, requestCodes, StringTable.get(2260), 32);
                    long delay = message.alarmDelay;
                    int alarmCode = requestCodes[3];
                    try {
                        HMSLog.d(StringTable.get(2263), StringTable.get(2261) + delay + StringTable.get(2262));
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringTable.get(2264));
                        if (alarmManager != null) {
                            alarmManager.set(0, System.currentTimeMillis() + delay, PendingIntent.getBroadcast(context, alarmCode, alarmIntent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728));
                        }
                    } catch (Exception e) {
                        HMSLog.w(StringTable.get(2266), StringTable.get(2265) + e.toString());
                    }
                }
                // The report is sent once per posted notification, after any alarm scheduling,
                // with the message description and token.
                EventReporter.sendReport(context, message.describeValue(), message.token, StringTable.get(2267));
            }
        }
    }

    /**
     * Builds the intent shared by the content, delete and alarm actions. It carries the serialized
     * message, payload bytes, the action string, the notify id and the alarm code, and is limited
     * to this app's package. message.keyText must be non-null here.
     */
    private static Intent buildActionIntent(Context context, PushMessage message, int[] requestCodes, String action, int flags) {
        // The intent's own action is one fixed table value for all three uses. The action argument
        // travels as an extra, so the content, delete and alarm intents differ only in extras,
        // flags and request codes.
        Intent intent = new Intent(StringTable.get(2216));
        intent.putExtra(StringTable.get(2217), message.toBytes()).putExtra(StringTable.get(2218), message.keyText.getBytes(TextEncoding.charset)).putExtra(StringTable.get(2219), action).putExtra(StringTable.get(2220), requestCodes[0]).putExtra(StringTable.get(2221), requestCodes[3]).setPackage(context.getPackageName()).setFlags(flags);
        return intent;
    }
}
