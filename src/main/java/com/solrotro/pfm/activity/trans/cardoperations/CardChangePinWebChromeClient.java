/*
 * Turns a JavaScript alert from the card PIN-change page into a PIN-change request. The alert's
 * message becomes the hidden encrypted field of a CardChangePasswordMobileInput, and
 * ActivityNavigator submits it through the CARD_CHANGE_PASSWORD complete page. The other
 * JavaScript dialog hooks only pass through to WebChromeClient's default handling.
 */
package com.solrotro.pfm.activity.trans.cardoperations;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solrotro.pfm.input.accountsandproducts.mycards.changepin.CardChangePasswordMobileInput;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import common.PageId;
import o.ActivityNavigator;

final class CardChangePinWebChromeClient extends WebChromeClient {

	/**
	 * Held strongly for the client's lifetime; its session decides whether the extra delivery
	 * field is filled in the request.
	 */
	final CardChangePinActivity activity;

	CardChangePinWebChromeClient(CardChangePinActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public final boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
		return super.onJsBeforeUnload(webView, str, str2, jsResult);
	}

	// The page hands the encrypted PIN over through an alert; it is sent on as a change request.
	@Override
	public final boolean onJsAlert(WebView webView, String str, String hiddenENCFIELDSSifre, JsResult jsResult) {
		// Confirming the result releases the page's script, which waits on the alert. Returning
		// true then tells the WebView the dialog was handled, so no native alert box is shown.
		jsResult.confirm();
		final CardChangePinActivity cardChangePinActivity = this.activity;
		CardChangePasswordMobileInput cardChangePasswordMobileInput = new CardChangePasswordMobileInput();
		// Filled only when the session flag is set; otherwise the field keeps the value it has on
		// a new input object.
		if (cardChangePinActivity.session.closedProvisionCode) {
			cardChangePasswordMobileInput.sifreKuryeTeslimOnayi = StringTable.get(26960);
		}
		cardChangePasswordMobileInput.hiddenENCFIELDSSifre = hiddenENCFIELDSSifre;
		cardChangePasswordMobileInput.sifre = StringTable.get(26961);
		// The activity is wrapped in a WeakReference, so the navigator does not keep it alive.
		new ActivityNavigator(new WeakReference(cardChangePinActivity)).navigateToCompletePage(PageId.CARD_CHANGE_PASSWORD, cardChangePasswordMobileInput, null);
		return true;
	}

	@Override
	public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
		return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
	}

	@Override
	public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
		return super.onJsConfirm(webView, str, str2, jsResult);
	}

	@Override
	public final boolean onJsTimeout() {
		return super.onJsTimeout();
	}
}
