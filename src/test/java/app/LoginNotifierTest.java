package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.solrotro.pfm.activity.LoginNotificationNavigationActivity;
import com.solrotro.pfm.gcm.GarantiFirebaseMessagingService;
import com.solrotro.pfm.output.notification.IsubeLoginNotificationOutput;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hooks.android.StringTable;

/**
 * Login pushes (U14): the messaging service hands a web-login message to LoginNotifier, which
 * opens the confirmation screen while the app is on screen and posts a notification otherwise.
 * Payload keys are the hidden strings' placeholders, looked up as the code does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginNotifierTest {

    private static Map<String, String> loginPayload(String info) {
        Map<String, String> data = new HashMap<>();
        data.put(StringTable.get(18414), info);
        data.put(StringTable.get(18417), "event-7");
        data.put(StringTable.get(18420), "PUSH");
        return data;
    }

    private static String infoJson(String text) {
        return "{\"" + StringTable.get(18415) + "\":\"" + text + "\"}";
    }

    @Test
    public void loginPushWhileTheAppIsOnScreenOpensTheConfirmation() {
        ActivityController<Activity> onScreen = Robolectric.buildActivity(Activity.class).setup();
        try {
            GarantiFirebaseMessagingService service = Robolectric.buildService(GarantiFirebaseMessagingService.class).create().get();
            RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData(StringTable.get(7839), StringTable.get(7849));
            for (Map.Entry<String, String> entry : loginPayload(infoJson("Login from a new browser")).entrySet()) {
                message.addData(entry.getKey(), entry.getValue());
            }

            service.onMessageReceived(message.build());

            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginNotificationNavigationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("event-7", next.getStringExtra(StringTable.get(18432)));
            assertEquals("PUSH", next.getStringExtra(StringTable.get(18433)));
        } finally {
            onScreen.pause().stop().destroy();
        }
    }

    @Test
    public void payloadWhoseInformationIsNotJsonIsRejected() {
        assertThrows(JSONException.class, () -> LoginNotifier.parseLoginOutput(loginPayload("not json")));
        // Valid JSON without the text key is rejected as well.
        assertThrows(JSONException.class, () -> LoginNotifier.parseLoginOutput(loginPayload("{}")));
    }

    @Test
    public void absentPlainFieldsStayNull() throws JSONException {
        Map<String, String> data = new HashMap<>();
        data.put(StringTable.get(18414), infoJson("hello"));

        IsubeLoginNotificationOutput output = LoginNotifier.parseLoginOutput(data);

        assertEquals("hello", output.informationText);
        assertNull(output.eventId);
        assertNull(output.confirmationType);
        assertNull(output.challenge);
    }

    @Test
    public void notificationWithoutActionsOpensTheConfirmationForItsEvent() throws JSONException {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        IsubeLoginNotificationOutput output = LoginNotifier.parseLoginOutput(loginPayload(infoJson("Approve the login")));

        LoginNotifier.showLoginNotification(output, manager, context, false);

        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(0, notification.actions == null ? 0 : notification.actions.length);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginNotificationNavigationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("event-7", tap.getStringExtra(StringTable.get(18421)));
    }
}
