/*
 * Error callback for a page load: whatever the error, it only resets the owning activity's
 * loadingInProgress flag, so a later scroll to the end can request the page again.
 */
package com.solrotro.pfm.activity.component;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;

final class LoadErrorCallback implements ServiceLauncher.ErrorCallback {
	final RecyclerViewListActivity activity;

	LoadErrorCallback(RecyclerViewListActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public final void onError(ErrorOutput errorOut) {
		RecyclerViewListActivity.clearLoadingInProgress(this.activity);
	}
}
