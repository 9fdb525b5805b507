package support;

import android.webkit.PermissionRequest;

import com.solrotro.WebViewActivity;
import com.solrotro.WebViewActivity$1;

import hooks.android.StringTable;

/**
 * Answers a page's camera request on the UI thread. With the camera granted the requested
 * resources are granted; otherwise the request is kept for onResume and the permission dialog,
 * which leads to the app's settings, is shown.
 */
public final class PermissionRequestTask implements Runnable {
    public final WebViewActivity$1 listener;
    public final PermissionRequest request;

    public PermissionRequestTask(WebViewActivity$1 listener, PermissionRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        if (WebViewActivity.isCameraGranted(listener.activity)) {
            request.grant(request.getResources());
        } else {
            WebViewActivity.setPendingPermissionRequest(listener.activity, request);
            // The camera key that showPermissionError compares against.
            WebViewActivity.showPermissionErrorFor(listener.activity, StringTable.get(3692));
        }
    }
}
