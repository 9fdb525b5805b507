/*
 * Turns a login push payload into either an activity launch or a system notification. notifyLogin
 * parses the string map with parseLoginOutput, then opens LoginNotificationNavigationActivity when
 * any activity is resumed, or otherwise posts a notification without action buttons.
 * showLoginNotification can also attach reject and confirm actions that send the event id,
 * challenge and confirmation type to InternetBankingLoginIntentService. Error responses get a
 * separate notification under one fixed id.
 */
package app;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.LoginNotificationNavigationActivity;
import com.solrotro.pfm.activity.SplashScreenActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.gcm.GarantiFirebaseMessagingService;
import com.solrotro.pfm.gcm.InternetBankingLoginIntentService;
import com.solrotro.pfm.output.notification.IsubeLoginNotificationOutput;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import o.PreferenceStore;

import support.NotificationSupport;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginNotifier {
    public static void notifyLogin(Map<String, String> map, NotificationManager notificationManager, Context context) throws JSONException {
        IsubeLoginNotificationOutput parseLoginOutput = parseLoginOutput(map);
        // With at least one activity in the foreground, the user is taken straight to the
        // confirmation screen instead of being notified.
        if (PfmApplication.ActivityCounter.resumedCount > 0) {
            openLoginActivity(context, parseLoginOutput.eventId, parseLoginOutput.confirmationType);
        } else {
            // Passing false means this path never adds the reject and confirm buttons.
            showLoginNotification(parseLoginOutput, notificationManager, context, false);
        }
    }

    /**
     * Carries the event id and confirmation type to the navigation activity under two table keys.
     */
    public static void openLoginActivity(Context context, String eventId, String confirmationType) {
        Intent intent = new Intent(context, LoginNotificationNavigationActivity.class);
        intent.putExtra(StringTable.get(18432), eventId);
        intent.putExtra(StringTable.get(18433), confirmationType);
        intent.setFlags(872415232);
        context.startActivity(intent);
    }

    public static IsubeLoginNotificationOutput parseLoginOutput(Map<String, String> map) throws JSONException {
        IsubeLoginNotificationOutput isubeLoginNotificationOutput = new IsubeLoginNotificationOutput();
        // The information text is nested as a field of a JSON string inside one map value; invalid
        // JSON or a missing field throws JSONException to the caller.
        isubeLoginNotificationOutput.informationText = new JSONObject(map.get(StringTable.get(18414))).getString(StringTable.get(18415));
        isubeLoginNotificationOutput.messageKeyText = map.get(StringTable.get(18416));
        isubeLoginNotificationOutput.eventId = map.get(StringTable.get(18417));
        isubeLoginNotificationOutput.notificationType = map.get(StringTable.get(18418));
        isubeLoginNotificationOutput.challenge = map.get(StringTable.get(18419));
        isubeLoginNotificationOutput.confirmationType = map.get(StringTable.get(18420));
        return isubeLoginNotificationOutput;
    }

    public static void showLoginNotification(IsubeLoginNotificationOutput isubeLoginNotificationOutput, NotificationManager notificationManager, Context context, boolean withActions) {
        Intent intent = new Intent(context, LoginNotificationNavigationActivity.class);
        intent.setFlags(603979776);
        intent.putExtra(StringTable.get(18421), isubeLoginNotificationOutput.eventId);
        intent.putExtra(StringTable.get(18422), isubeLoginNotificationOutput.confirmationType);
        // The notification id and the content PendingIntent request code both come from the text
        // plus the formatted current date, so the same text at the same formatted time replaces
        // the earlier notification.
        int hashCode = new StringBuilder().append(isubeLoginNotificationOutput.informationText).append(GarantiFirebaseMessagingService.formatDate(Calendar.getInstance())).toString().hashCode();
        // Newer SDKs, from 31 on, take a different flag set when the PendingIntent is created.
        PendingIntent activity = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(context, hashCode, intent, 201326592) : PendingIntent.getActivity(context, hashCode, intent, 134217728);
        NotificationSupport.Builder builder = new NotificationSupport.Builder(context, StringTable.get(18423)).setSmallIcon(2131230870).setContentTitle(context.getResources().getString(R.string.generated_app_name)).setContentText((CharSequence) isubeLoginNotificationOutput.informationText);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setTicker(isubeLoginNotificationOutput.informationText);
        builder.setShowWhen(true);
        builder.setLights(-65281, 5000, 5000);
        builder.setColor(ContextCompat.getColor(context, 2131099920));
        builder.setContentIntent(activity);
        builder.setDefaults(-1);
        // Priority and an empty vibration pattern are set only for one notification type on SDK 22
        // or higher.
        if (StringTable.get(18424).equals(isubeLoginNotificationOutput.notificationType) && Build.VERSION.SDK_INT >= 22) {
            builder.setPriority(2);
            builder.setVibrate(new long[0]);
        }
        // Action buttons are added only when the caller asks for them and the device is not
        // locked.
        if (withActions && !((KeyguardManager) context.getSystemService(StringTable.get(18425))).isKeyguardLocked()) {
            Intent intent2 = new Intent(context, InternetBankingLoginIntentService.class);
            intent2.putExtra(StringTable.get(18421), isubeLoginNotificationOutput.eventId);
            intent2.putExtra(StringTable.get(18426), hashCode);
            intent2.putExtra(StringTable.get(18427), isubeLoginNotificationOutput.challenge);
            // The value 1 goes with the reject button here, and 2 goes with the confirm button
            // below.
            intent2.putExtra(StringTable.get(18428), 1);
            intent2.putExtra(StringTable.get(18422), isubeLoginNotificationOutput.confirmationType);
            // The fixed request codes 9991 and 9992 keep the two action PendingIntents apart,
            // since their intents differ only in extras, which do not make PendingIntents
            // distinct.
            PendingIntent service = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getService(context, 9991, intent2, 335544320) : PendingIntent.getService(context, 9991, intent2, 268435456);
            String rejectText = context.getResources().getString(R.string.reject_login_text);
            String preferencesName = PreferenceStore.preferencesName;
            // The button label is uppercased in the saved app language, read from the named
            // preference file or a fallback file; a missing or empty value uses a default language
            // string.
            SharedPreferences preferences = preferencesName == null ? context.getSharedPreferences(StringTable.get(18429), 0) : context.getSharedPreferences(preferencesName, 0);
            String savedLanguage = preferences.getString(StringTable.get(18430), null);
            String localeName = TextUtils.isEmpty(savedLanguage) ? StringTable.get(18431) : savedLanguage;
            builder.addAction(2131230865, rejectText.toUpperCase(new Locale(localeName)), service);
            Intent intent3 = new Intent(context, InternetBankingLoginIntentService.class);
            intent3.putExtra(StringTable.get(18421), isubeLoginNotificationOutput.eventId);
            intent3.putExtra(StringTable.get(18426), hashCode);
            intent3.putExtra(StringTable.get(18427), isubeLoginNotificationOutput.challenge);
            intent3.putExtra(StringTable.get(18428), 2);
            intent3.putExtra(StringTable.get(18422), isubeLoginNotificationOutput.confirmationType);
            PendingIntent service2 = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getService(context, 9992, intent3, 335544320) : PendingIntent.getService(context, 9992, intent3, 268435456);
            String confirmText = context.getResources().getString(R.string.confirm_login_text);
            String preferencesName2 = PreferenceStore.preferencesName;
            String savedLanguage2 = (preferencesName2 == null ? context.getSharedPreferences(StringTable.get(18429), 0) : context.getSharedPreferences(preferencesName2, 0)).getString(StringTable.get(18430), null);
            String localeName2 = TextUtils.isEmpty(savedLanguage2) ? StringTable.get(18431) : savedLanguage2;
            builder.addAction(2131230897, confirmText.toUpperCase(new Locale(localeName2)), service2);
        }
        // The same hashCode also travels in both action intents, so the service receives the id of
        // this notification.
        notificationManager.notify(hashCode, new NotificationSupport.BigTextStyle(builder).bigText(isubeLoginNotificationOutput.informationText).build());
        // Runs after every posted login notification, with or without actions.
        GarantiFirebaseMessagingService.broadcastUpdate(context);
    }

    /**
     * Uses the error's exception info as ticker, text and expanded text, and opens
     * SplashScreenActivity with a fixed action and category when tapped.
     */
    static void showErrorNotification(Context context, ErrorOutput errorOutput) {
        NotificationSupport.Builder builder = new NotificationSupport.Builder(context, StringTable.get(18434)).setSmallIcon(2131230869).setContentTitle(context.getResources().getString(R.string.generated_app_name)).setTicker(errorOutput.getExceptionInfo()).setContentText((CharSequence) errorOutput.getExceptionInfo());
        builder.setPriority(0);
        builder.setColor(ContextCompat.getColor(context, 2131099920));
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setAction(StringTable.get(18435));
        intent.addCategory(StringTable.get(18436));
        builder.setContentIntent(Build.VERSION.SDK_INT >= 31 ? PendingIntent.getActivity(context, 0, intent, 67108864) : PendingIntent.getActivity(context, 0, intent, 0));
        builder.setVibrate(new long[0]);
        Notification notification = new NotificationSupport.BigTextStyle(builder).bigText(errorOutput.getExceptionInfo()).build();
        // Replaces the built flags rather than adding to them.
        notification.flags = 16;
        ((NotificationManager) context.getSystemService(StringTable.get(18437))).notify(4455667, notification);
    }
}
