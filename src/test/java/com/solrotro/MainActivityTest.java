package com.solrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.activity.SplashScreenActivity;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

import o.sendAccessibilityEvent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String BANK = "http://127.0.0.1:8089/bank/";

    /**
     * Without the app-init info that the launch screen caches, the page goes back to the launcher;
     * its WebView client is installed before that check.
     */
    private MainActivity startWithoutInitInfo() {
        sendAccessibilityEvent.take(StringTable.get(17647));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        Intent launcher = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        return activity;
    }

    @Test
    public void anInAppPageStaysInTheWebViewAndAnOutsidePageOpensOutside() {
        MainActivity activity = startWithoutInitInfo();
        // The domains come with the app-init info.
        ApplicationInitWithPopupInfo info = new ApplicationInitWithPopupInfo();
        info.inAppDomains = Collections.singletonList(BANK);
        info.publicPageROUrl = BANK + "ro";
        info.publicPageENUrl = BANK + "en";
        activity.appInitInfo = info;
        WebView webView = activity.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(webView, BANK + "accounts"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:8090/elsewhere"));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringTable.get(17546), outside.getAction());
        assertEquals(Uri.parse("http://127.0.0.1:8090/elsewhere"), outside.getData());
    }
}
