package core;

import android.webkit.JavascriptInterface;

/**
 * The JavaScript interface of the main web page: a page can hand the app a JSON message, or ask it
 * to open a page in the onboarding web view. Calls arrive on the WebView's JavaScript thread.
 */
public final class JsBridge {

    public interface Callback {

        void onMessage(String message);

        void onOpenPage(String url, String title, String extra);
    }

    private final Callback callback;

    public JsBridge(Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        callback.onMessage(message);
    }

    @JavascriptInterface
    public final void openPage(String url, String title, String extra) {
        callback.onOpenPage(url, title, extra);
    }
}
