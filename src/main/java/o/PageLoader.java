/*
 * Builds a string from the stored array (passing JsonNull in place of a null array to the object
 * returned by a new LoginEvent), wraps it between two StringTable entries, and loads the result
 * into the WebView. Debug builds log the result first. run() does not switch threads, so the
 * caller must run it on the WebView's UI thread.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.JsonNull;

import com.solrotro.android.application.GBApplication;

import hooks.android.StringTable;

public final  class PageLoader implements Runnable {

    final WebView webView;

    /**
     * Stored as given, not copied, and read only when run() executes, so changes to the array
     * before then show up in the loaded string.
     */
    final String[] parts;


    public PageLoader(
            String[] strings,
            final WebView webView
    ) {
        this.parts = strings;
        this.webView = webView;
    }

    @Override
    public final void run() {
        LevelStartEvent gson = new LoginEvent().getCharacterSetECIByName();

        // When parts is null, JSON null is serialized instead of the array.
        String serializedParts = this.parts == null ? gson.getCharacterSetECIByName(JsonNull.INSTANCE) : gson.aa(parts, parts.getClass());

        String htmlContent = new StringBuilder(StringTable.get(18019))
                .append(serializedParts)
                .append(StringTable.get(18020)).toString();

        if (GBApplication.isDebugBuild()) {
            Log.e(WebBridge.TAG,
                    TextUtils.isEmpty(new StringBuilder(StringTable.get(18021)).append(htmlContent).toString()) ?
                            StringTable.get(18022) : new StringBuilder(StringTable.get(18021)).append(htmlContent).toString());
        }

        this.webView.loadUrl(htmlContent);
    }

}
