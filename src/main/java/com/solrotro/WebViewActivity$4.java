/*
 * Watches page loads in the onboarding WebView. Each start logs an event, shows the progress bar
 * and arms a timeout, and each finish changes the bar's visibility and cancels every pending
 * timeout. Network failures with three specific error codes, and main-frame HTTP statuses of 400
 * or above, are handed through WebView.post to helper tasks that run later on the WebView's
 * thread. The timeout Handler is shared with WebViewActivity, whose onResume also clears it.
 */
package com.solrotro;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.dialog.GTDialog;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import app.WebViewHttpErrorTask;

import o.ParseException;

public final class WebViewActivity$4 extends WebViewClient {
    public final WebViewActivity activity;

    WebViewActivity$4(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        WebViewActivity.getProgressBar(this.activity).setVisibility(4);
        // Passing null removes every callback and message on the shared handler, so the timeout
        // from onPageStarted and any other work posted there are cancelled together.
        WebViewActivity.getTimeoutHandler(this.activity).removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        WebViewActivity webViewActivity = this.activity;
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.get(9660));
        sb.append(str);
        WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(9661), sb.toString());
        WebViewActivity.getProgressBar(this.activity).setVisibility(0);
        // Stop loading and warn when the page is still incomplete after the timeout
        WebViewActivity.getTimeoutHandler(this.activity).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs 1,200,000 ms (20 minutes) after the page started. A progress below 100
                // means the load is still incomplete, so it is stopped and the connection-problem
                // dialog is offered; a page that finished earlier never reaches this, because
                // onPageFinished cleared the handler.
                if (WebViewActivity.getWebView(activity).getProgress() < 100) {
                    WebViewActivity.sendOnboardingEvent(activity, StringTable.get(11372), StringTable.get(11373));
                    WebViewActivity.getWebView(activity).stopLoading();
                    WebViewActivity.showConnectionProblemDialog(activity);
                }
            }
        }, 1200000L);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning false lets the WebView load every navigation itself, with no detour through
        // loadUrl.
        return false;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        String uri = webResourceRequest.getUrl().toString();
        // Both branches post the same task for the same three error codes; any other code is
        // ignored.
        if (Build.VERSION.SDK_INT >= 23) {
            if (webResourceError.getErrorCode() == -2 || webResourceError.getErrorCode() == -6 || webResourceError.getErrorCode() == -8) {
                webView.post(new ParseException(this, uri, webResourceError, webView));
                return;
            }
            return;
        }
        if (webResourceError.getErrorCode() == -2 || webResourceError.getErrorCode() == -6 || webResourceError.getErrorCode() == -8) {
            webView.post(new ParseException(this, uri, webResourceError, webView));
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only main-frame responses count, so a failing sub-resource such as an image or script
        // does not raise the dialog; a null response is skipped.
        if (webResourceResponse != null && webResourceResponse.getStatusCode() >= 400 && webResourceRequest.isForMainFrame()) {
            webView.post(new WebViewHttpErrorTask(this, webResourceRequest, webResourceResponse, webView));
        }
    }

    public final void showHttpErrorDialog() {
        try {
            final GTDialog dialog = GTDialog.valueOf(activity.getResources().getString(R.string.http_error_title), activity.getResources().getString(R.string.http_error_text), GTDialog.GTDialogType.DEFAULT);
            dialog.showIcon = true;
            dialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(int i) {
                    if (-1 == i) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }
            };
            // Nothing is shown while the activity status is STOPPED; any exception in building or
            // showing the dialog is caught and logged only in debug builds.
            if (activity.activityStatus != ActivityStatus.STOPPED) {
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), StringTable.get(9657));
            }
        } catch (Exception e) {
            String exc = e.toString();
            if (GBApplication.isDebugBuild()) {
                if (TextUtils.isEmpty(exc)) {
                    exc = StringTable.get(9658);
                }
                Log.d(StringTable.get(9659), exc);
            }
        }
    }
}
