/*
 * Forwards the page's geolocation prompts and media permission requests from the WebView to the
 * hosting activity. Each one is wrapped in a task and run on the UI thread with runOnUiThread;
 * nothing is decided here.
 */
package com.solrotro;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import o.ContinuationOutcomeReceiver;
import support.PermissionRequestTask;

public final class WebViewActivity$1 extends WebChromeClient {
    public final WebViewActivity activity;

    WebViewActivity$1(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        activity.runOnUiThread(new ContinuationOutcomeReceiver(this, callback, str));
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        activity.runOnUiThread(new PermissionRequestTask(this, permissionRequest));
    }
}
