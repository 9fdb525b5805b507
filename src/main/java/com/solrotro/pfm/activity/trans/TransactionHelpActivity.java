/*
 * Shows a help page in a WebView, loaded from a URL that joins the help base URL, a stored
 * preference value and the page id. onOutputsReceived reads the page id and the preference, using
 * a table default when the preference is empty. createContentView reads those fields, so it needs
 * outputs first. pageEnabled is cleared before the base layout and set after restore, and
 * isSessionValid always returns true.
 */
package com.solrotro.pfm.activity.trans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.TransactionHelpPageInitializationParameters;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import o.PreferenceStore;

public class TransactionHelpActivity extends BaseAppStepActivity {
    /**
     * Never empty after onOutputsReceived, because a missing or empty preference is replaced by a
     * table default.
     */
    private java.lang.String preferenceValue;
    /**
     * Appended as a decimal string near the end of the URL, and 0 until outputs arrive.
     */
    private int pageId;

    @Override
    public final void onAfterRestore(Bundle savedInstanceState) {
        this.pageEnabled = true;
    }

    @Override
    public final void onOutputsReceived(BaseOutputBean firstOutput, BaseOutputBean thirdOutput) {
        super.onOutputsReceived(firstOutput, thirdOutput);
        this.pageId = ((TransactionHelpPageInitializationParameters) firstOutput).pageID;
        java.lang.String prefName = PreferenceStore.preferencesName;
        android.content.SharedPreferences settings;
        // Falls back to a fixed preferences file name when PreferenceStore has none.
        if (prefName == null) {
            settings = getSharedPreferences(StringTable.get(30415), 0);
        } else {
            settings = getSharedPreferences(prefName, 0);
        }
        // A missing key returns null, which TextUtils.isEmpty treats like an empty string.
        this.preferenceValue = settings.getString(StringTable.get(30416), null);
        if (TextUtils.isEmpty(this.preferenceValue)) {
            this.preferenceValue = StringTable.get(30417);
        }
    }

    @Override
    public final void onBeforeLayout(Bundle savedInstanceState) {
        // pageEnabled stays false while the base layout runs; onAfterRestore sets it back to true.
        this.pageEnabled = false;
        super.onBeforeLayout(savedInstanceState);
    }

    @Override
    public final View createContentView() {
        // Inflated without a parent, so the XML root's layout params are not applied.
        View contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.transaction_quick_help_layout, null);
        WebView helpWebView = (WebView) contentView.findViewById(R.id.transaction_help_content);
        // A plain WebViewClient keeps link navigation inside this WebView rather than passing it
        // to another app.
        helpWebView.setWebViewClient(new WebViewClient());
        // For example, pageId 7 becomes the text "7" between the last two table strings of the
        // URL.
        helpWebView.loadUrl(getResources().getString(R.string.help_url) + StringTable.get(30411) + this.preferenceValue + StringTable.get(30412) + new java.lang.StringBuilder(StringTable.get(30413)).append(java.lang.String.valueOf(this.pageId)).append(StringTable.get(30414)).toString());
        return contentView;
    }

    @Override
    public final void refreshOnResume() {
        reloadExtras();
    }

    @Override
    public final boolean isSessionValid() {
        return true;
    }
}
