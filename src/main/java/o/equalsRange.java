/*
 * Builds notification content. addYesNoButtons adds two upper-cased actions to a
 * NotificationSupport builder. buildNotificationView fills a custom RemoteViews layout with an
 * optional downloaded image, the title, text, a formatted time and up to two buttons. Both methods
 * read a language code from SharedPreferences each time they upper-case a label, so the labels
 * follow the user's stored language. The preferences file is PreferenceStore.preferencesName when
 * it is set, otherwise a table name, and a missing or empty language falls back to a table
 * default. The public static type strings are not assigned here; whatever sets them must run
 * first.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.solrotro.pfm.activity.NotificationNavigationActivity;
import com.solrotro.pfm.output.notification.NotificationListLineMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import hooks.android.StringTable;

import support.NotificationSupport;

public final class equalsRange {
    public static String actionKey;
    public static String actionButtonsType;
    public static String bigTextType;
    public static String defaultTitle;
    public static String yesNoType;

    static {
        // Ties this class to its StringTable block; it runs before any StringTable.get call in
        // this class.
        StringTable.register(equalsRange.class, 101);
    }

    /**
     * The two actions are added only when str equals actionKey; any other str leaves the builder
     * unchanged. str must not be null, and a null actionKey never matches. The first pending
     * intent goes to the yes action and the second to the no action.
     */
    public static void addYesNoButtons(String str, NotificationSupport.Builder aVar,
                                       Context context, PendingIntent pendingIntent,
                                       PendingIntent pendingIntent2) {
        String str4;
        String str5;
        Locale locale;
        SharedPreferences sharedPreferences;
        if (str.equals(actionKey)) {
            String value;
            String str2Copy;
            String str3Copy;
            str4 = context.getResources().getString(R.string.yes);
            // Each label looks up the language again, so both labels use the same locale unless
            // the preference changes between the two reads.
            if (PreferenceStore.preferencesName == null) {
                sharedPreferences = context.
                        getSharedPreferences(StringTable.get(23604), 0);
            } else {
                sharedPreferences = context.getSharedPreferences
                        (PreferenceStore.preferencesName, 0);
            }
            value = sharedPreferences.getString(StringTable.get(23605), null);
            String defaultLanguage = StringTable.get(23606);
            // Upper-casing depends on the locale: with a Turkish locale a lower-case i becomes a
            // dotted capital İ, so the stored language changes the label text.
            locale = new Locale(TextUtils.isEmpty(value) ? defaultLanguage : value);
            aVar.addAction(2131230897, str4.toUpperCase(locale), pendingIntent);
            str5 = context.getResources().getString(R.string.no);
            if (PreferenceStore.preferencesName == null) {
                sharedPreferences = context.
                        getSharedPreferences(StringTable.get(23604), 0);
            } else {
                sharedPreferences = context.getSharedPreferences
                        (PreferenceStore.preferencesName, 0);
            }
            str2Copy = sharedPreferences.getString(StringTable.get(23605), null);
            str3Copy = defaultLanguage;
            if (!TextUtils.isEmpty(str2Copy))
                str3Copy = str2Copy;
            aVar.addAction(2131230865, str5.toUpperCase(new Locale(str3Copy)), pendingIntent2);
        }
    }

    /**
     * i, i2 and i3 gate the first button, and i4, i5 and i6 gate the second. i and i4 are string
     * resources for the labels, and i2 and i5 are image resources for the icons. j is the time in
     * epoch milliseconds. str is an optional image URL. The method returns null when it decides
     * not to show the custom view.
     */
    public static RemoteViews buildNotificationView(Context context, NotificationListLineMobileOutput notificationListLineMobileOutput,
                                                    long j, int i, int i2, int i3, String str, int i4, int i5, int i6) {
        RemoteViews remoteViews;
        Locale locale;
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
        // The image is fetched from the network on the calling thread. Any exception is swallowed
        // and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(str)) {
            try {
                remoteViews.setImageViewBitmap(R.id.notif, BitmapFactory.decodeStream((InputStream) new URL(str).getContent()));
            } catch (Exception unused) {
            }
        }
        // The views are inflated locally to check whether the image view has a drawable after the
        // steps above. If apply returns null, nothing is logged and the build continues.
        View apply = remoteViews.apply(context, null);
        if (apply != null) {
            ImageView imageView = (ImageView) apply.findViewById(R.id.notif);
            // Event code 4 is logged when there is no image view or it shows something. Code 3 is
            // logged when the image view exists but is empty, and the method then returns null so
            // the caller can fall back.
            if (imageView == null || imageView.getDrawable() != null) {
                NotificationNavigationActivity.logNotificationEvent(context, 4, notificationListLineMobileOutput.messageKeyText);
            } else {
                NotificationNavigationActivity.logNotificationEvent(context, 3, notificationListLineMobileOutput.messageKeyText);
                return null;
            }
        }
        remoteViews.setTextViewText(R.id.notification_title, context.getResources().getString(R.string.generated_app_name));
        remoteViews.setTextViewText(R.id.notification_text, notificationListLineMobileOutput.informationText);
        try {
            Date date = new Date(j);
            // The time is formatted with a pattern from the table, printed to standard output with
            // a prefix, and set as the time text. Any formatting error leaves the layout's default
            // time text.
            DateFormat format = new SimpleDateFormat(StringTable.get(23607));
            StringBuilder stringBuilder = new StringBuilder(StringTable.get(23608));
            stringBuilder.append(format.format(date));
            System.out.println(stringBuilder.toString());
            remoteViews.setTextViewText(R.id.notification_time, format.format(date));
        } catch (Exception unused2) {
        }
        // Any zero among i, i2 and i3 hides the whole button area (8 is View.GONE). For example,
        // i=R.string.x, i2=R.drawable.y and i3=0 still hide it.
        if (i == 0 || i2 == 0 || i3 == 0) {
            remoteViews.setViewVisibility(R.id.btn_layout, 8);
        } else {
            String string = context.getResources().getString(i);
            String copy;
            String copy2;
            SharedPreferences sharedPreferences;
            copy = StringTable.get(23609);
            if (PreferenceStore.preferencesName == null) {
                sharedPreferences = context.getSharedPreferences(copy, 0);
            } else {
                sharedPreferences = context.
                        getSharedPreferences(PreferenceStore.preferencesName, 0);
            }
            String languageKey = StringTable.get(23610);
            String string2 = sharedPreferences.getString(languageKey, null);
            copy2 = StringTable.get(23611);
            locale = new Locale(TextUtils.isEmpty(string2) ? copy2 : string2);
            remoteViews.setTextViewText(R.id.btn_text1, string.toUpperCase(locale));
            remoteViews.setTextColor(R.id.btn_text1, context.getColor(2131099686));

            remoteViews.setImageViewResource(R.id.btn_icon1, i2);
            // The second button is shown only when all of i4, i5 and i6 are non-zero. Otherwise
            // its visibility stays as the layout defines it.
            if (i4 != 0 && i5 != 0 && i6 != 0) {
                remoteViews.setViewVisibility(R.id.btn_layout_second, View.VISIBLE);
                String string3 = context.getResources().getString(i4);
                if (PreferenceStore.preferencesName == null) {
                    sharedPreferences = context.getSharedPreferences(copy, 0);
                } else {
                    sharedPreferences = context.
                            getSharedPreferences(PreferenceStore.preferencesName, 0);
                }
                Locale locale3;
                String string4 = sharedPreferences.getString(languageKey, null);
                locale3 = new Locale(TextUtils.isEmpty(string4) ? copy2 : string4);
                remoteViews.setTextViewText(R.id.btn_text2, string3.toUpperCase(locale3));
                remoteViews.setTextColor(R.id.btn_text2, context.getColor(2131099686));

                remoteViews.setImageViewResource(R.id.btn_icon2, i5);
            }
        }
        return remoteViews;
    }
}
