package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.JsBridge;
import hooks.android.StringTable;

import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    /**
     * The application's start runs Segment with the SDK's tracker on it; once Segment reports its
     * enabled state the tracker joins the SDK's client, and a web page's message then hands the
     * stored push token on to the tracker's token receiver.
     */
    @Test
    public void aWebMessageHandsThePushTokenToTheTracker() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = PreferenceStore.preferencesName == null ? StringTable.get(17575) : PreferenceStore.preferencesName;
        app.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
                .putString(StringTable.get(17576), "push-token-1").commit();
        Intent intent = new Intent(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface(StringTable.get(17646));

        // The join happens on Segment's own threads.
        long deadline = System.currentTimeMillis() + 10000;
        while (!"push-token-1".equals(TokenReceiver.Companion.instance().getToken()) && System.currentTimeMillis() < deadline) {
            bridge.postMessage("{}");
            Thread.sleep(50);
        }
        assertEquals("push-token-1", TokenReceiver.Companion.instance().getToken());
    }
}
