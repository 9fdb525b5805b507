/*
 * Turns an incoming link into a navigation step. restoreSavedState reads the intent's data Uri,
 * rewrites it for three paths, derives pageType and the query parameters, and finishes when
 * pageType is empty. refreshOnResume then, while active and if AvailabilityChecker allows, either
 * starts the change-password flow or launches a public page. It closes itself in every case except
 * change-password, and handleTimeout clears active so later resumes do nothing.
 */
package com.solrotro.pfm.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.common.pageinitializationparameters.PublicPageActivityInitializationParameters;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.utils.LoginLauncher;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import hooks.android.StringTable;

import shared.AvailabilityChecker;
import o.UriUtils;
import o.RouteRegistry;
import o.ActivityNavigator;

public class AppLinkActivity extends BaseActivity {

	private boolean active = false;
	private String pageType;
	private Uri deepLinkUri;
	private HashMap<String, String> params;
	public String linkValue;


	/**
	 * No content view, background or title, and the session check passes: the activity only routes
	 * and closes.
	 */
	@Override
	public final View createContentView() {
		return null;
	}

	@Override
	public final boolean isSessionValid() {
		return true;
	}

	@Override
	public final int getBackgroundResId() {
		return 0;
	}

	@Override
	public final int getToolbarTitleResId() {
		return 0;
	}

	@Override
	public final int getBackgroundColor() {
		return -1;
	}

	@Override
	public final void restoreSavedState(Bundle savedInstanceState) {
		super.restoreSavedState(savedInstanceState);
		this.active = true;
		this.pageType = null;
		// Precondition: the intent carries data, since getPath is called on it with no null check.
		Uri uri = getIntent().getData();
		if (StringTable.get(26896).equals(uri.getPath()) || StringTable.get(26897).equals(uri.getPath())
				|| StringTable.get(26898).equals(uri.getPath())) {
			// For those paths a string replacement is applied and the Uri reparsed, so pageType
			// and params below come from the rewritten link.
			String uriString = uri.toString().replace(StringTable.get(26899), StringTable.get(26900));
			uri = Uri.parse(uriString);
		}
		this.deepLinkUri = uri;
		this.pageType = UriUtils.uriToPath(uri, true);
		if (this.pageType.equals(StringTable.get(26901))) {
			this.params = (HashMap<String, String>) UriUtils.parseQueryMap(uri);
		} else {
			this.params = UriUtils.parseQueryParams(uri);
		}
		// linkValue stays null when no parameters were parsed.
		if (params != null) {
			linkValue = this.params.get(StringTable.get(26902));
		}
		if (TextUtils.isEmpty(pageType)) {
			this.finish();
		}
	}

	@Override
	public final void refreshOnResume() {
		super.refreshOnResume();
		// Cleared by handleTimeout, so a resume after a timeout neither navigates nor finishes.
		if (this.active) {
			TextUtils.isEmpty(pageType);
			if (AvailabilityChecker.isAvailable()) {
				if (pageType.equals(StringTable.get(26903))) {
					LoginLauncher.getInstance().startChangePassword(this);
				} else {
					PublicPageActivityInitializationParameters initializationParameters = new PublicPageActivityInitializationParameters();
					ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(this));
					String target = StringTable.get(26904);
					navigator.launchActivity(target, initializationParameters, null, RouteRegistry.getCode(target));
				}
			}
			// For the change-password page the activity stays open, so each later resume while
			// active starts that flow again; other pages finish even when the availability check
			// failed and nothing was launched.
			if (!pageType.equals(StringTable.get(26903)))
				this.finish();
		}
	}

	@Override
	public final void handleTimeout(TimeoutManager.TimeoutType aSource) {
		super.handleTimeout(aSource);
		// Only restoreSavedState sets this back to true.
		this.active = false;
	}


}
