package com.solrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import hooks.android.w;

@RunWith(RobolectricTestRunner.class)
public class ExternalWebContentActivityTest {
    private static final String PAGE = "http://127.0.0.1:8089/campaign";

    @Test
    public void theIntentsPageLoadsInTheWebViewAndItsLinksStayInside() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalWebContentActivity.class);
        intent.putExtra(w.a(6575), PAGE);
        ExternalWebContentActivity activity = Robolectric.buildActivity(ExternalWebContentActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, PAGE + "/next"));
    }

    @Test
    public void withoutAPageTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalWebContentActivity.class);
        ExternalWebContentActivity activity = Robolectric.buildActivity(ExternalWebContentActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
