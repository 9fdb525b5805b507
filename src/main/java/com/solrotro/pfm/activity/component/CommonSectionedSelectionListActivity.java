/*
 * A sectioned picker. After the parent restores state, it marks the screen as a non-transaction
 * page. When the adapter is built, it restores the previously chosen row and scrolls to it. On a
 * click, super.onItemClick runs first so the parent handles the selection, then the picker returns
 * resultIndex and finishes.
 */
package com.solrotro.pfm.activity.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;

import common.ExtraKeys;

/**
 * Sectioned picker. On a click it returns resultIndex under SELECTED_INDEX and closes, unless
 * stayOpen is set.
 */
public class CommonSectionedSelectionListActivity extends SectionedSelectionListActivity {
	@Override
	public final void restoreSavedState(Bundle bundle) {
		super.restoreSavedState(bundle);
		// Assigned after super so it overrides whatever value the parent chain gave it.
		this.isTransactionPage = false;
	}

	@Override
	public final void setupAdapter(ViewGroup rootView, BaseRecyclerViewAdapter.RecyclerViewListCustomArgs listArgs, boolean isAdapterPresent) {
		super.setupAdapter(rootView, listArgs, isAdapterPresent);
		// -1 in selectedPrevIndex means there was no previous choice, so selectedPosition keeps
		// its current value.
		if (-1 != listArgs.selectedPrevIndex) {
			this.selectedPosition = listArgs.selectedPrevIndex;
		}
		// Brings the preselected row into view, e.g. selectedPrevIndex 12 scrolls to position 12.
		recyclerView.getLayoutManager().scrollToPosition(selectedPosition);
	}

	@Override
	public final void onItemClick(View view, int section, int index, int globalPosition) {
		super.onItemClick(view, section, index, globalPosition);
		if (!this.keepOpen) {
			Bundle bundle = new Bundle();
			bundle.putInt(ExtraKeys.SELECTED_INDEX, this.resultIndex);
			Intent intent = new Intent();
			intent.putExtras(bundle);
			// -1 is Activity.RESULT_OK, and finish() closes the picker so the caller receives
			// SELECTED_INDEX.
			setResult(-1, intent);
			finish();
		}
	}
}
