/*
 * A flat-list picker built on RecyclerViewListActivity. It marks itself a non-transaction page
 * after restore. After the parent records a click, it returns resultIndex under SELECTED_INDEX
 * with RESULT_OK (-1) and closes, unless keepOpen is set.
 */
package com.solrotro.pfm.activity.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.ExtraKeys;

public class CommonSelectionListActivity extends RecyclerViewListActivity {
	@Override
	public final void restoreSavedState(Bundle outState) {
		super.restoreSavedState(outState);
		this.isTransactionPage = false;
	}

	@Override
	public final void onItemClick(View view, int position, int globalPosition, int localPositionInRow) {
		super.onItemClick(view, position, globalPosition, localPositionInRow);
		if (!this.keepOpen) {
			Bundle bundle = new Bundle();
			bundle.putInt(ExtraKeys.SELECTED_INDEX, this.resultIndex);
			Intent intent = new Intent();
			intent.putExtras(bundle);
			setResult(-1, intent);
			finish();
		}
	}
}
