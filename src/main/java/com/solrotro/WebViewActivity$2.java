/*
 * Receives events from the page's JavaScript bridge and turns each one into an onboarding tracking
 * event through WebViewActivity.sendOnboardingEvent, with step and detail strings taken from
 * StringTable. Some events also act on the activity: errors and links queue WebViewErrorTask on
 * the UI thread, close starts the login flow, and a key-value pair updates the step state and
 * saves a download. A boolean result sets whether page loads show a progress dialog, and hide
 * calls UIUtils.hideKeyboard. The activity reference is the only state, and every callback shares
 * it.
 */
package com.solrotro;

import android.content.Intent;
import android.net.Uri;

import com.solrotro.android.utils.UIUtils;
import com.solrotro.pfm.output.GTTokenActivationOutput;
import com.solrotro.pfm.utils.LoginLauncher;

import hooks.android.StringTable;

import app.WebViewErrorTask;

import o.ItemData;
import o.LabelData;
import o.NameData;
import o.WebBridge;

public final class WebViewActivity$2 implements WebBridge.BridgeCallback {
    public final WebViewActivity activity;

    WebViewActivity$2(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onLabel(LabelData label) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10454), StringTable.get(10455));
    }

    @Override
    public final void onTokenActivated(GTTokenActivationOutput gTTokenActivationOutput) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10442), StringTable.get(10443));
    }

    @Override
    public final void onReload() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10432), StringTable.get(10433));
    }

    @Override
    public final void setFlag(boolean z) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10472), StringTable.get(10473));
    }

    @Override
    public final void onName(NameData name) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10456), StringTable.get(10457));
    }

    @Override
    public final void onClear() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10462), StringTable.get(10463));
    }

    @Override
    public final void onSuccess() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10440), StringTable.get(10441));
    }

    @Override
    public final void onWrite(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10460), StringTable.get(10461));
    }

    @Override
    public final void onError() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10450), StringTable.get(10451));
        // The error task goes through runOnUiThread, so it runs on the main thread whichever
        // thread delivered this callback; the tracking event above is always sent first.
        activity.runOnUiThread(new WebViewErrorTask(this));
    }

    @Override
    public final void onLink(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10468), StringTable.get(10469));
        // The target URI is a fixed StringTable prefix followed by the page-supplied text
        // unchanged, so prefix P and str abc give P + abc; the intent action also comes from the
        // table.
        String a = StringTable.get(10470);
        Intent intent = new Intent(StringTable.get(10471), Uri.parse(a + str));
        activity.startActivity(intent);
        // After handing off to the external app, the same error task as onError is queued on the
        // UI thread.
        activity.runOnUiThread(new WebViewErrorTask(this));
    }

    @Override
    public final void onClose() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10466), StringTable.get(10467));
        // Starts the login flow in personal mode with all three flags false; this activity is not
        // finished here.
        LoginLauncher.getInstance().start(activity, LoginLauncher.LoginOpenMode.PERSONAL, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
    }

    @Override
    public final void onValue(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10458), StringTable.get(10459));
    }

    @Override
    public final void onKeyValue(String str, String str2) {
        // Order matters: the payload is logged with its second argument, and both values are
        // stored as the activity's current step and exp. A second event marks the save, and only
        // then does saveDownload treat str as base64 file content and str2 as the file name.
        WebViewActivity webViewActivity = activity;
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.get(10444));
        sb.append(str2);
        WebViewActivity.sendOnboardingEvent(webViewActivity, StringTable.get(10445), sb.toString());
        WebViewActivity.setCurrentStep(activity, str);
        WebViewActivity.setCurrentExp(activity, str2);
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10446), StringTable.get(10447));
        WebViewActivity.saveDownload(activity, str, str2);
    }

    @Override
    public final void onVisible(boolean z) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10436), StringTable.get(10437));
    }

    @Override
    public final void onNumber(long j) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10452), StringTable.get(10453));
    }

    @Override
    public final void onBooleanResult(boolean z) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10448), StringTable.get(10449));
        // The stored flag is read by PageClient.onPageStarted to decide whether later page loads
        // show a progress dialog.
        WebViewActivity.setProgressRequired(activity, z);
    }

    @Override
    public final void onHide() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10438), StringTable.get(10439));
        UIUtils.hideKeyboard(activity);
    }

    @Override
    public final void onItem(ItemData item) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10464), StringTable.get(10465));
    }

    @Override
    public final void onInput(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10434), StringTable.get(10435));
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void onAlert(String str) {
    }

    @Override
    public final void onTitle(String str) {
    }

    @Override
    public final void onText(String str) {
    }

    @Override
    public final void onNotice(String str) {
    }
}
