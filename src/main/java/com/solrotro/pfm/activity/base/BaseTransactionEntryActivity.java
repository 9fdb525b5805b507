/*
 * Transaction entry base that takes the value under StringTable key 5539 from
 * sendAccessibilityEvent on every resume, before the base resume logic runs.
 */
package com.solrotro.pfm.activity.base;

import hooks.android.StringTable;

import o.sendAccessibilityEvent;

public abstract class BaseTransactionEntryActivity extends
		BaseTransactionActivity {

	@Override
	public void onResume() {
		sendAccessibilityEvent.take(StringTable.get(5539));
		super.onResume();
	}
}
