/*
 * Runnable that handles a WebView resource error. It shows an HTTP error dialog through the stored
 * client, reports the description and the numeric error code through sendOnboardingEvent, and then
 * replaces the page content by loading fixed data into the view.
 */
package o;

import android.webkit.WebResourceError;
import android.webkit.WebView;

import com.solrotro.WebViewActivity$4;

import hooks.android.StringTable;

public final class ParseException implements Runnable {

    public final WebViewActivity$4 client;
    public final String description;
    public final WebResourceError error;
    public final WebView view;

    public ParseException(WebViewActivity$4 client, String description, WebResourceError error, WebView view) {
        this.client = client;
        this.description = description;
        this.error = error;
        this.view = view;
    }

    @Override
    public final void run() {
        client.showHttpErrorDialog();
        // The event label is a table prefix followed by the error description.
        String label = StringTable.getString(30758) + description;
        String errorCode = String.valueOf(error.getErrorCode());
        com.solrotro.WebViewActivity.sendOnboardingEvent(client.activity, label, errorCode);
        String contentType = StringTable.getString(30759);
        String charset = StringTable.getString(30760);
        // The content, MIME type and encoding all come from the string table.
        view.loadData(StringTable.getString(30761), contentType, charset);
    }
}
