package pushagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.support.api.push.PushMsgReceiver;

import hooks.android.StringTable;
import hooks.android.w;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import push.NotificationPresenter;

/**
 * L12: a push broadcast reaches the push SDK's receiver, which hands it to PushIntentHandler; the
 * message parses, runs on NotificationThread and reaches NotificationPresenter.show, which builds
 * the notification. The post itself stops at a hidden value: the notification service is looked
 * up by a hidden name, so no manager is found and nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class PushIntentHandlerTest {

    /** A message as PushMessage.parse reads it; keys are the string table's placeholders. */
    static byte[] message(String command) throws Exception {
        JSONObject options = new JSONObject();
        JSONObject msg = new JSONObject()
                .put(StringTable.lookup(17906), command)
                .put(StringTable.lookup(17907), "Payment received")
                .put(StringTable.lookup(17908), "100 TL arrived")
                .put(StringTable.lookup(17913), options)
                .put(StringTable.lookup(17876), options);
        JSONObject body = new JSONObject()
                .put(StringTable.lookup(17890), "msg-1")
                .put(StringTable.lookup(17888), msg);
        return new JSONObject().put(StringTable.lookup(17900), body).toString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void pushBroadcastIsParsedAndShownUpToTheHiddenServiceName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationPresenter.idCounter = 1000;
        Intent intent = new Intent(w.a(13162))
                .setComponent(new ComponentName(context, PushMsgReceiver.class))
                .putExtra(w.a(13165), message(StringTable.lookup(2198)))
                .putExtra(w.a(13166), "key".getBytes(StandardCharsets.UTF_8));

        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        // NotificationThread runs show() off the main thread; without a tag or id it takes four
        // codes from the counter.
        long deadline = System.currentTimeMillis() + 5000;
        while (NotificationPresenter.idCounter == 1000 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(1004, NotificationPresenter.idCounter);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void messagesWithoutPayloadOrWithUnknownCommandAreDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationPresenter.idCounter = 2000;
        // No key bytes: dropped before parsing.
        PushIntentHandler.handleIntent(context, new Intent(w.a(13162))
                .putExtra(w.a(13165), message(StringTable.lookup(2198))));
        // A command outside PushLauncher's list: parsed, then neither shown nor scheduled.
        PushIntentHandler.handleIntent(context, new Intent(w.a(13162))
                .putExtra(w.a(13165), message("other"))
                .putExtra(w.a(13166), "key".getBytes(StandardCharsets.UTF_8)));
        // An action the handler does not serve.
        PushIntentHandler.handleIntent(context, new Intent("other")
                .putExtra(w.a(13165), message(StringTable.lookup(2198)))
                .putExtra(w.a(13166), "key".getBytes(StandardCharsets.UTF_8)));
        Thread.sleep(300);
        assertEquals(2000, NotificationPresenter.idCounter);
    }
}
