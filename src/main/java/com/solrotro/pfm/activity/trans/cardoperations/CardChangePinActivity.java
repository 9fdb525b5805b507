package com.solrotro.pfm.activity.trans.cardoperations;

import android.view.View;
import android.webkit.WebView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.output.accountbalances.mycards.changepin.CardChangePasswordMobileOutput;

/**
 * Card PIN change. The route's service returns the PIN entry page; it is shown in a web view whose
 * script hands the encrypted PIN back through an alert (CardChangePinWebChromeClient), which sends
 * the change request.
 */
public class CardChangePinActivity extends BaseAppStepActivity {
    /**
     * The service's reply that opened this page.
     */
    public CardChangePasswordMobileOutput session;

    @Override
    public void onOutputsReceived(BaseOutputBean input, BaseOutputBean output) {
        super.onOutputsReceived(input, output);
        if (input instanceof CardChangePasswordMobileOutput) {
            this.session = (CardChangePasswordMobileOutput) input;
        }
    }

    @Override
    public View createContentView() {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new CardChangePinWebChromeClient(this));
        if (this.session != null && this.session.content != null) {
            webView.loadDataWithBaseURL(null, this.session.content, "text/html", "UTF-8", null);
        }
        return webView;
    }
}
