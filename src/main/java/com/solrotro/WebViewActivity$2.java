package com.solrotro;

import android.content.Intent;
import android.net.Uri;

import com.solrotro.android.utils.UIUtils;
import com.solrotro.pfm.output.GTTokenActivationOutput;
import com.solrotro.pfm.utils.LoginLauncher;

import hooks.android.StringTable;

import support.BridgePayload;
import support.BridgeResult;
import support.BridgeStatus;
import support.CallbackUiTask;
import support.OnboardingJsBridge;

public final class WebViewActivity$2 implements OnboardingJsBridge.Callback {
    public final WebViewActivity activity;

    WebViewActivity$2(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onBalanceRequest(BridgePayload payload) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10454), StringTable.get(10455));
    }

    @Override
    public final void onTokenActivated(GTTokenActivationOutput gTTokenActivationOutput) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10442), StringTable.get(10443));
    }

    @Override
    public final void onNavigate() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10432), StringTable.get(10433));
    }

    @Override
    public final void onFlagReceived(boolean z) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10472), StringTable.get(10473));
    }

    @Override
    public final void onDomChanged(BridgeStatus status) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10456), StringTable.get(10457));
    }

    @Override
    public final void onSplitterUpdated() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10462), StringTable.get(10463));
    }

    @Override
    public final void onSuccess() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10440), StringTable.get(10441));
    }

    @Override
    public final void onRead(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10460), StringTable.get(10461));
    }

    @Override
    public final void onReady() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10450), StringTable.get(10451));
        activity.runOnUiThread(new CallbackUiTask(this));
    }

    @Override
    public final void onOpenExternalLink(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10468), StringTable.get(10469));
        String a = StringTable.get(10470);
        Intent intent = new Intent(StringTable.get(10471), Uri.parse(a + str));
        activity.startActivity(intent);
        activity.runOnUiThread(new CallbackUiTask(this));
    }

    @Override
    public final void onLoginRequired() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10466), StringTable.get(10467));
        LoginLauncher.instance().start(activity, LoginLauncher.LoginOpenMode.PERSONAL, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);
    }

    @Override
    public final void onStringValue(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10458), StringTable.get(10459));
    }

    @Override
    public final void onKeyValue(String str, String str2) {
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
    public final void onBooleanFlag(boolean z) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10436), StringTable.get(10437));
    }

    @Override
    public final void onTimeReceived(long j) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10452), StringTable.get(10453));
    }

    @Override
    public final void onBooleanResult(boolean z) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10448), StringTable.get(10449));
        WebViewActivity.setProgressRequired(activity, z);
    }

    @Override
    public final void onHideKeyboard() {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10438), StringTable.get(10439));
        UIUtils.hideKeyboard(activity);
    }

    @Override
    public final void onTransactionSubmitted(BridgeResult result) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10464), StringTable.get(10465));
    }

    @Override
    public final void onKeyboardState(String str) {
        WebViewActivity.sendOnboardingEvent(activity, StringTable.get(10434), StringTable.get(10435));
    }

    @Override
    public final void onEvent(String str) {
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onInfo(String str) {
    }

    @Override
    public final void onWarning(String str) {
    }

    @Override
    public final void onNotice(String str) {
    }
}
