package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.huawei.hms.support.api.push.TransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The rules the push notification job rests on: how NotificationPresenter hands out notification
 * ids and request codes, and how PushLauncher opens the message's target.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPresenterTest {

    private static PushMessage message() {
        PushMessage message = new PushMessage("{}".getBytes(StandardCharsets.UTF_8), "k".getBytes(StandardCharsets.UTF_8));
        message.subName = "Title";
        return message;
    }

    @Test
    public void requestCodesComeFromTheCounterUnlessTheMessageFixesTheId() {
        Application context = RuntimeEnvironment.getApplication();

        // No tag and no id: four fresh codes.
        NotificationPresenter.idCounter = 100;
        PushMessage plain = message();
        plain.errorCode = -1;
        NotificationPresenter.show(context, plain);
        assertEquals(104, NotificationPresenter.idCounter);

        // A tag fixes the notify id; only the content and delete codes come from the counter.
        PushMessage tagged = message();
        tagged.tag = "balance";
        NotificationPresenter.show(context, tagged);
        assertEquals(106, NotificationPresenter.idCounter);

        // A notify key fixes the id from its hash; the counter is left alone.
        PushMessage keyed = message();
        keyed.notifyKey = "k1";
        NotificationPresenter.show(context, keyed);
        assertEquals(106, NotificationPresenter.idCounter);
        assertEquals("k1".hashCode(), keyed.errorCode);

        // Neither title nor text: nothing is done.
        PushMessage empty = message();
        empty.subName = null;
        NotificationPresenter.show(context, empty);
        assertEquals(106, NotificationPresenter.idCounter);
    }

    @Test
    public void launcherOpensTheParsedIntentPinnedToThePackageWithoutUriGrants() {
        Application context = RuntimeEnvironment.getApplication();
        Intent target = new Intent("open.balance")
                .setComponent(new ComponentName(context, TransActivity.class))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PushMessage config = message();
        config.packageName = context.getPackageName();
        config.intentUri = target.toUri(Intent.URI_INTENT_SCHEME);

        new PushLauncher(context, config).launch();

        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("open.balance", started.getAction());
        assertEquals(context.getPackageName(), started.getPackage());
        int flags = started.getFlags();
        assertEquals(0, flags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        assertTrue((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
