package com.solrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.garantibank.cepsubesiro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

import o.WebBridge;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private WebViewActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra(StringTable.get(3734), url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The page is set up once the permission request that onBeforeLayout sent is answered.
        activity.onRequestPermissionsResult(200, new String[0], new int[0]);
        return activity;
    }

    @Test
    public void theOnboardingPageLoadsWithItsBridgeAndStaysInside() {
        String page = RuntimeEnvironment.getApplication().getString(R.string.onboarding_domain) + "/start";
        WebViewActivity activity = start(page);
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getJavascriptInterface(StringTable.get(3744)) instanceof WebBridge);
    }

    @Test
    public void withoutAPageTheScreenCloses() {
        assertTrue(start(null).isFinishing());
    }
}
