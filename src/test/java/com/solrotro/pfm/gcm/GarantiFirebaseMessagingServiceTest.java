package com.solrotro.pfm.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.solrotro.android.application.GBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import hooks.android.StringTable;

/**
 * Push reception (U14): the messaging service as the system creates it, given a new token and data
 * messages. Payload keys are the hidden strings' placeholders, looked up as the service does.
 */
@RunWith(RobolectricTestRunner.class)
public class GarantiFirebaseMessagingServiceTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static RemoteMessage.Builder message() {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData(StringTable.get(7839), "campaign")
                .addData(StringTable.get(7856), "instance-1")
                .addData(StringTable.get(7857), "https://example.invalid/page")
                .addData(StringTable.get(7858), "2");
    }

    @Test
    public void newTokenIsSavedWithTheAppVersion() {
        GarantiFirebaseMessagingService service = Robolectric.buildService(GarantiFirebaseMessagingService.class).create().get();

        service.onNewToken("token-123");

        assertEquals("token-123", prefs().getString(StringTable.get(7836), null));
        assertEquals(GBApplication.getVersionCode(), prefs().getInt(StringTable.get(7837), -1));
    }

    @Test
    public void dataMessageMarksTheListsForRefreshButIsNotPostedUnderAHiddenServiceName() {
        GarantiFirebaseMessagingService service = Robolectric.buildService(GarantiFirebaseMessagingService.class).create().get();

        service.onMessageReceived(message().addData(StringTable.get(7854), "{\"" + StringTable.get(7855) + "\":\"Your statement is ready\"}").build());

        // The refresh flags are written just before the notification is posted.
        assertEquals(StringTable.get(7838), prefs().getString(StringTable.get(7863), null));
        assertEquals(StringTable.get(7838), prefs().getString(StringTable.get(7864), null));
        // The notification manager is asked for by a hidden service name, so nothing is posted.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void messageWithoutTextOrWithABadNavigationValueIsDropped() {
        GarantiFirebaseMessagingService service = Robolectric.buildService(GarantiFirebaseMessagingService.class).create().get();

        // No text entry at all.
        service.onMessageReceived(message().build());
        assertNull(prefs().getString(StringTable.get(7863), null));

        // Text present, navigation value not a number.
        service.onMessageReceived(message().addData(StringTable.get(7854), "{\"" + StringTable.get(7855) + "\":\"x\"}")
                .addData(StringTable.get(7858), "two").build());
        assertFalse(prefs().contains(StringTable.get(7863)));
    }

    @Test
    public void formatDateFallsBackOnANullCalendar() {
        assertEquals(StringTable.get(7832), GarantiFirebaseMessagingService.formatDate(null));
    }
}
