package com.obdator.engine.secureweblib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obdator.engine.common.ReputationEngineDouble;
import com.obdator.engine.secureweb.SecureWebBrowsing;
import com.obdator.engine.secureweb.SecureWebBrowsingListener;
import com.obdator.engine.secureweb.UrlCategory;
import com.obdator.engine.secureweb.UrlChecker;
import com.obdator.engine.secureweb.UrlClassificationEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * L5, safe browsing: a URL the accessibility service reports from the watched browser is checked;
 * a bad one sends the browser to the block answer, leaves its history and is reported blocked.
 * The reputation answer comes from a double behind the licence check.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> opened = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> removed = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> blocked = Collections.synchronizedList(new ArrayList<String>());

    private final UrlStore browser = new UrlStore() {
        @Override public String getUrl() { return "com.example.browser"; }
        @Override public void setUrl(String url) { opened.add(url); }
        @Override public void removeUrl(String url) { removed.add(url); }
    };

    private final SecureWebBrowsingListener listener = new SecureWebBrowsingListener() {
        @Override public boolean urlWillBlock(String url, UrlClassificationEnum classification) { return true; }
        @Override public void urlBlocked(String url, UrlClassificationEnum classification) { blocked.add(url + " " + classification); }
        @Override public boolean urlClassified(String url, UrlClassificationEnum classification, UrlCategory[] categories, int confidence) { return true; }
    };

    @After
    public void cleanUp() {
        SecureWebBrowsing.removeListener(listener);
        ReputationEngineDouble.uninstall();
    }

    @Test
    public void aBadUrlFromTheBrowserIsBlockedAndACleanOneIsLeftAlone() throws Exception {
        SecureWebBrowsing.addListener(listener);
        AccessibilityBrowserMonitor.AccessibilityListener watcher =
                new AccessibilityBrowserMonitor.AccessibilityListener(context, browser, new UrlChecker(false));
        try {
            ReputationEngineDouble.install(10, true);
            watcher.onAccessibilityBrowserEvent("http://malware.example.net/x", "com.example.browser", "Activity");
            waitFor(blocked, 1);
            assertEquals("http://malware.example.net/x " + UrlClassificationEnum.KnownBadDomain, blocked.get(0));
            assertEquals(1, opened.size());
            assertEquals(Collections.singletonList("http://malware.example.net/x"), removed);

            ReputationEngineDouble.install(90, false);
            watcher.onAccessibilityBrowserEvent("http://fine.example.net/", "com.example.browser", "Activity");
            // events from another app are not checked at all
            watcher.onAccessibilityBrowserEvent("http://malware.example.org/", "com.example.other", "Activity");
            Thread.sleep(300);
            assertEquals(1, blocked.size());
            assertEquals(1, opened.size());
            assertTrue(removed.size() == 1);
        } finally {
            watcher.unregister();
        }
    }

    private static void waitFor(List<String> list, int size) throws InterruptedException {
        for (int i = 0; i < 100 && list.size() < size; i++) {
            Thread.sleep(20);
        }
    }
}
