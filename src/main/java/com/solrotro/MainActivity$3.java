/*
 * WebView download listener that runs MainActivity's pre-download step, then passes the URL,
 * content disposition and MIME type to access$2500; the user agent and content length go unused.
 */
package com.solrotro;

import android.webkit.DownloadListener;

final class MainActivity$3 implements DownloadListener {
    final MainActivity activity;

    MainActivity$3(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        MainActivity.beforeDownload(this.activity);
        MainActivity.access$2500(this.activity, url, contentDisposition, mimetype);
    }
}
