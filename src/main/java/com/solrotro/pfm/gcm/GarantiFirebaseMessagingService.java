/*
 * Turns incoming Firebase push messages into local notifications and keeps the registration token
 * in preferences. onMessageReceived reads the data map, resolves a sound, then branches on the
 * message-type entry: three type values go to LoginNotifier, and every other value builds a
 * NotificationListLineMobileOutput, picks a layout from equalsRange and wires PendingIntents to
 * NotificationNavigationActivity and ActionableNotificationIntentService. The id of each posted
 * notification is seeded through formatDate, which uses the shared static dateFormat. Each post
 * ends with a LocalBroadcaster broadcast. onNewToken stores the token together with the version
 * code.
 */
package com.solrotro.pfm.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.solrotro.android.application.GBApplication;
import com.solrotro.pfm.activity.NotificationNavigationActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.output.notification.IsubeLoginNotificationOutput;
import com.solrotro.pfm.output.notification.NotificationListLineMobileOutput;
import com.garantibank.cepsubesiro.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.LoginNotifier;

import hooks.android.StringTable;

import o.PreferenceStore;
import o.equalsRange;

import support.JsonTree;
import support.JsonTreeParser;
import support.JsonValue;
import support.LocalBroadcaster;
import support.NotificationSupport;

import org.json.JSONObject;

public class GarantiFirebaseMessagingService extends FirebaseMessagingService {



    /**
     * Locale.ENGLISH makes the formatted text independent of the device locale, so the
     * notification id seed built in onMessageReceived does not change with language settings.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringTable.get(7821), Locale.ENGLISH);
    /**
     * Returning the application's Resources means the getString calls here, such as the title and
     * the yes/no labels, resolve through the GBApplication instance rather than the service's own
     * context.
     */
    @Override
    public Resources getResources() {
        Resources res = GBApplication.getInstance().getResources();
        return res;
    }

    /**
     * Reads a sound name from a JSON string held in the data map. A parse failure, a missing entry
     * or a missing sound attribute all give the default marker, which maps to the system default
     * notification sound. Any other name is mapped to a raw resource id and turned into a URI
     * built from the package name and that id.
     */
    private static Uri resolveNotificationSound(Context context, Map<String, String> data){

        String defaultSound = StringTable.get(7823);
        String soundResourceName;
        try {
            String aps = data.get(StringTable.get(7824));
            new JsonTreeParser();
            JsonTree jRoot = (JsonTree) JsonTreeParser.parse(new StringReader(aps));
            JsonValue sound = jRoot.attributeMap.get(StringTable.get(7825));
            soundResourceName = (sound != null) ? sound.toString() : defaultSound;
        } catch (Exception e) {
            if (GBApplication.isLoggingEnabled())
                Log.d(StringTable.get(7827), TextUtils.isEmpty(StringTable.get(7826)) ? defaultSound
                        : StringTable.get(7826));
            soundResourceName = defaultSound;
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (!soundResourceName.equals(defaultSound)){
            int soundId = 0;
            // A name containing this token always maps to the bundled pfmreminderalarm resource,
            // whatever else it holds. Other names are looked up by prefixed name in this package.
            if (soundResourceName.contains(StringTable.get(7828))){
                soundId = R.raw.pfmreminderalarm;
            } else {
                Resources res = context.getResources();
                soundId = res.getIdentifier(StringTable.get(7829)+ soundResourceName, null,
                        context.getPackageName());
            }
            // getIdentifier returns 0 when no resource has that name, so an unknown sound name
            // falls back to the system default URI instead of failing.
            if (soundId != 0)
                soundUri = Uri.parse(StringTable.get(7830)
                        + context.getPackageName() + StringTable.get(7831) + soundId);
        }
        return soundUri;
    }

    /**
     * Sends an action-only intent with no extras through LocalBroadcaster's shared instance.
     */
    public static void broadcastUpdate(Context context) {

        Intent intent = new Intent(StringTable.get(7822));
        LocalBroadcaster.getInstance(context)
                .sendBroadcast(intent);
    }

    /**
     * Only the data payload drives notifications; the notification payload is at most logged. The
     * type, page and output keys are read once, since they serve both the map lookups and the
     * intent extras.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String messageTypeKey = StringTable.get(7839);
        String pageKey = StringTable.get(7841);
        String outputKey = StringTable.get(7840);
        String refreshValue = StringTable.get(7838);
        // Every log here follows one pattern: it runs only when logging is enabled, and an empty
        // message is replaced by a fallback string.
        if (GBApplication.isLoggingEnabled()) {
            String from = message.getFrom();

            String logStr = StringTable.get(7842)
                    + from;
            Log.d(StringTable.get(7844), TextUtils.isEmpty(logStr) ? StringTable.get(7843)
                    : logStr);
        }
        // An empty data map skips all handling, so a message with only a notification payload
        // posts nothing from this service.
        if (message.getData().size() > 0) {
            if (GBApplication.isLoggingEnabled()) {
                String logStr = StringTable.get(7845) + message.getData();
                Log.d(StringTable.get(7844), TextUtils.isEmpty(logStr) ? StringTable.get(7843)
                        : logStr);
            }
            IsubeLoginNotificationOutput loginNotificationOutput;
            Map<String, String> data = message.getData();
            NotificationManager notificationMgr = (NotificationManager) getSystemService(StringTable.get(7846));

            if (GBApplication.isLoggingEnabled()) {
                Log.d(StringTable.get(7844), TextUtils.isEmpty(StringTable.get(7847)) ? StringTable.get(7843)
                        : StringTable.get(7847));
            }
            NotificationSupport.Builder notificationBuilder;
            // One try covers every branch: malformed JSON, a missing or non-numeric navigation
            // value, or any other exception abandons the message before notify, leaving only a
            // debug log.
            try {
                Uri nfSound = resolveNotificationSound(this, data);

                if (StringTable.get(7848).equals(data.get(messageTypeKey))) {

                    loginNotificationOutput = LoginNotifier.parseLoginOutput(data);
                    // When resumedCount is above zero, the login screen is opened directly through
                    // openLoginActivity; at zero, a login notification is shown instead.
                    if (PfmApplication.ActivityCounter.resumedCount > 0)
                        LoginNotifier.openLoginActivity(this, loginNotificationOutput.eventId,
                                loginNotificationOutput.confirmationType);
                    else
                        LoginNotifier.showLoginNotification(loginNotificationOutput, notificationMgr, this, true);
                } else if (StringTable.get(7849).equals(data.get(messageTypeKey))) {
                    // This type and the next get identical handling, with the whole data map
                    // passed to LoginNotifier.notifyLogin.
                    LoginNotifier.notifyLogin(data, notificationMgr, this);
                } else if (StringTable.get(7850).equals(data.get(messageTypeKey))) {

                    LoginNotifier.notifyLogin(data, notificationMgr, this);
                } else {
                    // The layout starts as the default, and the checks below upgrade it. Big text
                    // plus a non-empty action key gives action buttons, big text alone gives big
                    // text, and only a button entry gives yes/no; with neither, the default stays.
                    String notificationType = equalsRange.defaultTitle;
                    String bigTextMessage     = data.get(StringTable.get(7851));
                    String actionButtonKey       = data.get(StringTable.get(7852));

                    String actionUrl1 = StringTable.get(7843);
                    String actionUrl2 = StringTable.get(7843);
                    String actionKey     = StringTable.get(7843);

                    String[] actionKeys;
                    // The button entry is used only if it splits into at least two parts: part 0
                    // is the action key, part 1 the first URL, and an optional part 2 the second
                    // URL. Example: parts [k, u1] give actionKey k, actionUrl1 u1, and the
                    // fallback string for actionUrl2.
                    if (!TextUtils.isEmpty(actionButtonKey)
                            && (actionKeys = actionButtonKey.split(StringTable.get(7853))).length >= 2) {
                        actionKey = actionKeys[0];
                        actionUrl1 = actionKeys[1];
                        actionUrl2 = (actionKeys.length >= 3) ? actionKeys[2] : StringTable.get(7843);
                    }
                    // the result of checkEnvironment() is not used here
                    GBApplication.checkEnvironment();
                    if (!TextUtils.isEmpty(bigTextMessage) && !TextUtils.isEmpty(actionKey)) {
                        notificationType = equalsRange.actionButtonsType;
                    } else {
                        GBApplication.checkEnvironment();
                        if (!TextUtils.isEmpty(bigTextMessage)) {
                            notificationType = equalsRange.bigTextType;
                        } else {
                            GBApplication.checkEnvironment();
                            if (!TextUtils.isEmpty(actionButtonKey))
                                notificationType = equalsRange.yesNoType;
                        }
                    }

                    NotificationListLineMobileOutput notification = new NotificationListLineMobileOutput();
                    // JSONObject throws if the entry is missing or not valid JSON, and getString
                    // throws if the attribute is absent; both land in the catch below.
                    JSONObject jObj = new JSONObject(data.get(StringTable.get(7854)));
                    notification.informationText = jObj
                            .getString(StringTable.get(7855));
                    notification.instanceId = data.get(StringTable.get(7856));
                    notification.destinationURL = data.get(StringTable.get(7857));
                    notification.messageKeyText = data.get(messageTypeKey);
                    // parseInt throws NumberFormatException when the navigation entry is missing
                    // or not an integer, which also abandons the notification.
                    notification.ntfNavigation = Integer.parseInt(data.get(StringTable.get(7858)));

                    Intent notificationIntent = new Intent(this, NotificationNavigationActivity.class);
                    notificationIntent.setFlags(603979776);
                    // Page value 1 marks a tap on the notification body; the button intents below
                    // use 2 for the first button and 3 for the second.
                    notificationIntent.putExtra(pageKey, 1);
                    notificationIntent.putExtra(outputKey, notification);
                    // The id is the hashCode of the text plus the formatted current time, so it
                    // may be negative. It serves as the notify id and the content request code,
                    // and the buttons use uniqueID + 1 and + 2 so the three PendingIntents stay
                    // distinct: for 500 they are 500, 501 and 502. The same text with the same
                    // formatted time gives the same id, so notify replaces the earlier
                    // notification.
                    int uniqueID = (notification.informationText + formatDate(Calendar
                            .getInstance())).hashCode();
                    notification.message_id = uniqueID;
                    String eventIdFormat = StringTable.get(7859);
                    if (GBApplication.isLoggingEnabled()) {
                        Log.d(StringTable.get(7860), TextUtils.isEmpty(eventIdFormat + notification.instanceId) ? StringTable.get(7843)
                                : eventIdFormat + notification.instanceId);
                    }

                    PendingIntent detailsPendingIntent;

                    // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
                    // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces
                    // its extras with these.
                    if (Build.VERSION.SDK_INT >= 31) {
                        detailsPendingIntent = PendingIntent.getActivity(this,
                                uniqueID, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        detailsPendingIntent = PendingIntent.getActivity(this,
                                uniqueID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    long when =  System.currentTimeMillis();
                    notificationBuilder = new NotificationSupport.Builder(this, StringTable.get(7861))
                            .setSmallIcon(R.drawable.ic_notification);

                    notificationBuilder = notificationBuilder.setContentTitle(getResources().getString(R.string.generated_app_name))
                            .setContentText((CharSequence) notification.informationText);
                    notificationBuilder.setWhen(when);

                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setSound(nfSound);
                    notificationBuilder.setTicker(notification.informationText);

                    notificationBuilder.setShowWhen(true);
                    notificationBuilder.setLights(0xFFFF00FF, 5000, 5000);

                    notificationBuilder.setColor(0xFF0C7F00);
                    notificationBuilder.setContentIntent(detailsPendingIntent);

                    PendingIntent yesIntent = null;
                    PendingIntent noIntent = null;
                    RemoteViews contentView = null;
                    Notification noti = null;

                    // The default layout skips all button work, leaving both button intents and
                    // contentView null, so the BigTextStyle branch below is taken.
                    if (!notificationType.equals(equalsRange.defaultTitle)){
                        Intent yesClickIntent = new Intent(this, NotificationNavigationActivity.class);
                        yesClickIntent.setFlags(603979776);
                        // The second button starts ActionableNotificationIntentService rather than
                        // an activity, and uniqueID travels with it as an extra.
                        Intent noClickIntent = new Intent(this, ActionableNotificationIntentService.class);
                        noClickIntent.setFlags(603979776);
                        noClickIntent.putExtra(StringTable.get(7862), uniqueID);
                        notification.actionButtonUrl1 = actionUrl1;
                        notification.actionButtonUrl2 = actionUrl2;
                        // Labels are set only for the matching action key; any other key leaves
                        // actionButtonText1 and actionButtonText2 unchanged.
                        if (actionKey.equals(equalsRange.actionKey)){
                            notification.actionButtonText1 = getResources().getString(R.string.yes);
                            notification.actionButtonText2 = getResources().getString(R.string.no);
                        }
                        if (notificationType.equals(equalsRange.yesNoType)){
                            yesClickIntent.putExtra(pageKey, 2);
                            yesClickIntent.putExtra(outputKey, notification);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                yesIntent = PendingIntent.getActivity(this,
                                        uniqueID + 1, yesClickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            } else {
                                yesIntent = PendingIntent.getActivity(this,
                                        uniqueID + 1, yesClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            }

                            noClickIntent.putExtra(pageKey, 3);
                            noClickIntent.putExtra(outputKey, notification);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // FLAG_CANCEL_CURRENT drops any existing PendingIntent with the
                                // same request code and intent before creating this one, so an
                                // older second-button intent for a reused id stops working.
                                noIntent = PendingIntent.getService(this,
                                        uniqueID + 2, noClickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
                            } else {
                                noIntent = PendingIntent.getService(this,
                                        uniqueID + 2, noClickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                            }
                            equalsRange.addYesNoButtons(actionKey, notificationBuilder,
                                    this, yesIntent, noIntent);

                        }
                        else if (notificationType.equals(equalsRange.bigTextType)){
                            // The big-text layout passes 0 for every button text and drawable
                            // argument and creates no PendingIntents, so the click handlers set
                            // below receive null.
                            GBApplication.checkEnvironment();
                            if (!TextUtils.isEmpty(bigTextMessage))
                                contentView = equalsRange.buildNotificationView(this, notification,
                                        when, 0, 0, 0, bigTextMessage, 0, 0, 0);
                        }else if (notificationType.equals(equalsRange.actionButtonsType)){
                            yesClickIntent.putExtra(pageKey, 2);
                            noClickIntent.putExtra(pageKey, 3);
                            // The custom view is built only for the matching action key. For other
                            // keys, contentView stays null and the notification uses BigTextStyle,
                            // while addYesNoButtons still adds the buttons.
                            if (actionKey.equals(equalsRange.actionKey)){
                                contentView = equalsRange.buildNotificationView(this, notification,
                                        when, R.string.yes,
                                        R.drawable.custom_button_yes, R.drawable.custom_button_yes_background,
                                        bigTextMessage,R.string.no,
                                        R.drawable.custom_button_no, R.drawable.custom_button_no_background);
                            }
                            yesClickIntent.putExtra(outputKey, notification);
                            noClickIntent.putExtra(outputKey, notification);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                yesIntent = PendingIntent.getActivity(this,
                                        uniqueID + 1, yesClickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                noIntent = PendingIntent.getService(this,
                                        uniqueID + 2, noClickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

                            } else {
                                yesIntent = PendingIntent.getActivity(this,
                                        uniqueID + 1, yesClickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                noIntent = PendingIntent.getService(this,
                                        uniqueID + 2, noClickIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                            }

                            equalsRange.addYesNoButtons(actionKey, notificationBuilder,
                                    this, yesIntent, noIntent);
                        }
                    }

                    // With a custom view, the notification is built first and then patched: both
                    // button layouts get their click intents, and the view replaces the expanded
                    // content. Without one, BigTextStyle shows the full information text when
                    // expanded.
                    if (contentView != null){
                        noti = notificationBuilder.build();
                        contentView.setOnClickPendingIntent(R.id.btn_layout_first, yesIntent);
                        contentView.setOnClickPendingIntent(R.id.btn_layout_second, noIntent);
                        noti.bigContentView = contentView;
                    }else{
                        noti = new NotificationSupport.BigTextStyle(notificationBuilder)
                                .bigText(notification.informationText).build();
                    }
                    if (refreshValue.equals(refreshValue)) {
                        PreferenceStore.putString(this, StringTable.get(7863),
                                refreshValue);
                        PreferenceStore.putString(this, StringTable.get(7864),
                                refreshValue);
                    } else if (GBApplication.checkEnvironment()) {
                        PreferenceStore.putString(this, StringTable.get(7864),
                                refreshValue);
                    } else {
                        PreferenceStore.putString(this, StringTable.get(7863),
                                refreshValue);
                    }
                    // Posting uses uniqueID, the number the content intent used as its request
                    // code. The local broadcast afterwards reaches in-app receivers of that
                    // action.
                    notificationMgr.notify(uniqueID, noti);
                    Intent onNotificationIntent = new Intent(StringTable.get(7865));
                    LocalBroadcaster.getInstance(this)
                            .sendBroadcast(onNotificationIntent);
                }
            } catch (Exception ex) {
                if (GBApplication.isLoggingEnabled()) {
                    Log.d(StringTable.get(7844), TextUtils.isEmpty(StringTable.get(7866)
                            + ex.getMessage()) ? StringTable.get(7843)
                            : StringTable.get(7866) + ex.getMessage());
                }
            }
        }

        // The notification payload is only logged; nothing is built from it.
        if (message.getNotification() != null) {
            if (GBApplication.isLoggingEnabled()) {
                Log.d(StringTable.get(7844),
                        TextUtils.isEmpty(StringTable.get(7867)
                                + message.getNotification().getBody()) ? StringTable.get(7843)
                                : StringTable.get(7867) + message.getNotification().getBody());
            }
        }
    }

    /**
     * Formats the calendar's time with the shared dateFormat. On any exception it returns a fixed
     * fallback string, and the notification id then depends only on the text.
     */
    public static String formatDate(Calendar cal) {
        try {
            Date date = cal.getTime();
            return dateFormat.format(date);
        } catch (Exception ex) {
            return StringTable.get(7832);
        }
    }

    /**
     * Called with each new registration token. The token and the current app version code are
     * written under two preference keys, so the stored pair reflects the latest token and the
     * build that received it.
     */
    @Override
    public final void onNewToken(String token) {

        String tokenKey = StringTable.get(7836);
        String tokenVersionKey = StringTable.get(7837);
        if (GBApplication.isLoggingEnabled()) {
            Log.d(StringTable.get(7835),
                    TextUtils.isEmpty(StringTable.get(7833) + token) ? StringTable.get(7834)
                            : StringTable.get(7833) + token);
        }
        PreferenceStore.putString(this, tokenKey, token);

        PreferenceStore.putInt(this, tokenVersionKey,
                GBApplication.getVersionCode());
    }
}
