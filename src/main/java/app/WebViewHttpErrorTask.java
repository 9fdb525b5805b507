/*
 * Handles an HTTP error reported for a WebView request. It shows the client's error dialog, sends
 * an onboarding event whose first argument is a table string followed by the request URL and whose
 * second is the response status code, and finally replaces the view's content with fixed table
 * text, MIME type and encoding.
 */
package app;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.solrotro.WebViewActivity;
import com.solrotro.WebViewActivity$4;

import hooks.android.StringTable;

public final class WebViewHttpErrorTask implements Runnable {
    public final WebViewActivity$4 client;
    public final WebResourceRequest request;
    public final WebResourceResponse response;
    public final WebView view;

    public WebViewHttpErrorTask(WebViewActivity$4 webViewActivity$4, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse, WebView webView) {
        this.client = webViewActivity$4;
        request = webResourceRequest;
        response = webResourceResponse;
        view = webView;
    }

    @Override
    public final void run() {
        String url = request.getUrl().toString();
        client.showHttpErrorDialog();
        // The status code goes out as text, so a 404 response sends "404".
        WebViewActivity.sendOnboardingEvent(client.activity, StringTable.get(10814) + url,
                String.valueOf(response.getStatusCode()));
        String mimeType = StringTable.get(10815);
        String encoding = StringTable.get(10816);
        view.loadData(StringTable.get(10817), mimeType, encoding);
    }
}
