/*
 * Shows one web page in a WebView inside an activity. onCreate reads a URL from an intent extra,
 * sets up the WebView with JavaScript and DOM storage on and caching and form saving off, starts
 * loading and shows a progress dialog. ExternalWebViewClient logs navigation and, when a page
 * finishes, dismisses that dialog and copies the page title into the action bar.
 * PopupWindowChromeClient serves window-open requests by attaching a child WebView to the main
 * one. Back and the up arrow walk the WebView history before leaving the activity.
 */
package com.solrotro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotro.android.application.GBApplication;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;

import hooks.android.w;

/**
 * Loads external web content from the url passed in the intent.
 */
public class ExternalWebContentActivity extends BaseActivity
{
	public static final String TAG = null;
	private WebView webView;
	/**
	 * Set from the intent extra in onCreate and passed to loadUrl at the end of it.
	 */
	private String url;

	static
	{
		w.a(ExternalWebContentActivity.class, 280);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
		if(this.getSupportActionBar() != null)
		{
			this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		if(this.getIntent() != null)
		{
			// If the intent has no such extra, url stays null.
			url = this.getIntent().getStringExtra(w.a(6575));
			// TextUtils.isEmpty is true for both null and an empty string; finish() only schedules
			// the close, so the setup below still runs.
			if(TextUtils.isEmpty(url))
			{
				final String message = w.a(6576) + url + w.a(6577);
				if(GBApplication.isLoggingEnabled())
				{
					Log.e(TAG, TextUtils.isEmpty(message) ? w.a(6578) : message);
				}
				this.finish();
			}
		}
		webView = findViewById(R.id.web_view);
		// Passing true also clears disk files; together with LOAD_NO_CACHE below, every page is
		// fetched from the network.
		webView.clearCache(true);
		webView.destroyDrawingCache();
		// 100 keeps page text at its own size whatever the system font scale is.
		webView.getSettings().setTextZoom(100);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setScrollbarFadingEnabled(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setVerticalScrollBarEnabled(false);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// The client holds the activity weakly, and the chrome client holds the WebView weakly.
		webView.setWebViewClient(new ExternalWebViewClient(this));
		webView.setWebChromeClient(new PopupWindowChromeClient(this.webView));
		// Without multiple-window support, WebView never calls onCreateWindow and a popup link
		// loads in the same view.
		webView.getSettings().setSupportMultipleWindows(true);
		if(this.getSupportActionBar() != null)
		{
			this.getSupportActionBar().setTitle(null);
		}
		// loadUrl returns at once; the dialog shown next is dismissed in
		// ExternalWebViewClient.onPageFinished.
		webView.loadUrl(url);
		showProgressDialog();
	}



	@Override
	public boolean onCreateOptionsMenu(final Menu menu)
	{

		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu)
	{

		// Returning true keeps the inflated menu shown, unchanged.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{

		final int id = item.getItemId();

		switch(id)
		{
			case R.id.action_exit:
			{
				this.finish();
				return true;
			}
			// The up arrow enabled in onCreate is routed to onBackPressed, so it also steps back
			// through the page history first.
			case android.R.id.home:
			{
				this.onBackPressed();
				return true;
			}
			default:
			{
				return super.onOptionsItemSelected(item);
			}

		}
	}

	@Override
	public void onBackPressed()
	{
		// For example, after following two links, two presses go back two pages and a third closes
		// the activity.
		if(webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			super.onBackPressed();
		}
	}

	/**
	 * These BaseActivity overrides return null, 0 and false; the layout comes from setContentView
	 * in onCreate.
	 */
	@Override
	public final View createContentView()
	{

		return null;
	}

	@Override
	public final int getBackgroundResId()
	{

		return 0;
	}

	@Override
	public final boolean isSessionValid()
	{

		return false;
	}

	@Override
	public final int getBackgroundColor()
	{

		return 0;
	}

	/**
	 * Web view client for the external web view.
	 */
	final static class ExternalWebViewClient extends WebViewClient
	{
		/**
		 * A weak reference, so this client does not keep the activity reachable once nothing else
		 * does.
		 */
		private WeakReference<ExternalWebContentActivity> activityRef;

		private ExternalWebViewClient(final ExternalWebContentActivity activity)
		{
			this.activityRef = new WeakReference<>(activity);
		}

		@Override
		public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
		{
			final String message = w.a(2937) + url;
			if(GBApplication.isLoggingEnabled())
			{
				Log.e(TAG, TextUtils.isEmpty(message) ? w.a(2938) : message);
			}
			// The default returns false, so the WebView loads the URL itself; this override only
			// logs.
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public final void onPageStarted(final WebView view, final String url, final Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			final String message = w.a(2935) + url;
			if(GBApplication.isLoggingEnabled())
			{
				Log.e(TAG, TextUtils.isEmpty(message) ? w.a(2936) : message);
			}
		}

		@Override
		public final void onPageFinished(final WebView view, final String url)
		{
			super.onPageFinished(view, url);
			final String message = w.a(2932) + url;
			final boolean loggingEnabled = GBApplication.isLoggingEnabled();
			final String fallbackMessage = w.a(2933);
			if(loggingEnabled)
			{
				Log.e(TAG, TextUtils.isEmpty(message) ? fallbackMessage : message);
			}
			try
			{
				// get() returns null once the activity has been collected; the resulting
				// NullPointerException falls into the catch below, which only logs.
				activityRef.get().dismissDialog();
				if(activityRef.get().getSupportActionBar() != null)
				{
					activityRef.get().getSupportActionBar().setTitle(view.getTitle());
				}
			}
			catch(final Exception e)
			{
				final String errorMessage = w.a(2934) + e;
				if(GBApplication.isLoggingEnabled())
				{
					Log.e(TAG, !TextUtils.isEmpty(errorMessage) ? errorMessage : fallbackMessage);
				}
			}
		}
	}

	static final class PopupWindowChromeClient extends WebChromeClient
	{
		private WeakReference<WebView> viewRef;

		private PopupWindowChromeClient(final WebView view)
		{
			this.viewRef = new WeakReference<>(view);
		}

		@Override
		public final boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg)
		{
			// The cast assumes the main WebView was created with an Activity as its context.
			final Activity context = (Activity)(viewRef.get().getContext());
			final WebView childView = new WebView(context);
			viewRef.get().addView(childView);
			// The new child WebView is handed back through the transport in resultMsg;
			// sendToTarget completes the request, and the popup content then loads into childView.
			final WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
			transport.setWebView(childView);
			resultMsg.sendToTarget();
			childView.setWebViewClient(new WebViewClient()
			{
				@Override
				public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
				{

					// Every navigation in the popup is loaded in the child view itself; true tells
					// WebView the load was handled here.
					view.loadUrl(url);
					return true;
				}
			});
			// True tells WebView that a new window was created.
			return true;
		}
	}
}
