/*
 * When run, passes the activity held by the WebViewActivity$2 instance and two string-table
 * entries to WebViewActivity.sendOnboardingEvent, and only after that calls superBackPressed on
 * that same activity.
 */
package app;

import com.solrotro.WebViewActivity;
import com.solrotro.WebViewActivity$2;

import hooks.android.StringTable;

public final class WebViewErrorTask implements Runnable {
    public final WebViewActivity$2 activity;

    @Override
    public final void run() {
        WebViewActivity.sendOnboardingEvent(activity.activity, StringTable.get(10799), StringTable.get(10800));
        WebViewActivity.superBackPressed(activity.activity);
    }

    public WebViewErrorTask(WebViewActivity$2 webViewActivity$2) {
        activity = webViewActivity$2;
    }
}
