/*
 * Success callback for a page load, holding the activity that started it. onSuccess reads that
 * activity's list arguments and layout manager, then clears its loadingInProgress flag. Clearing
 * the flag lets the scroll listener start the next loadNextPage call. The flag must be cleared on
 * this path as well as on the error path, or paging stops after one request.
 */
package com.solrotro.pfm.activity.component;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;

final class LoadSuccessCallback implements ServiceLauncher.SuccessCallback {
	LoadSuccessCallback(RecyclerViewListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(BaseOutputBean successOut) {
		BaseRecyclerViewAdapter.ItemFactory listListAdapterHolderImp = activity.listArgs.listListAdapterHolderImp;
		BaseRecyclerViewAdapter.ListContainerModel listModel = activity.listArgs.listModel;
		final LinearLayoutManager mLayoutManager = (LinearLayoutManager) activity.recyclerView.getLayoutManager();
		mLayoutManager.findLastCompletelyVisibleItemPosition();
		RecyclerViewListActivity.clearLoadingInProgress(this.activity);
	}

	final RecyclerViewListActivity activity;
}
