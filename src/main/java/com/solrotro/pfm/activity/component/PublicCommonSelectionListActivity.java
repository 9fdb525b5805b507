/*
 * A flat-list picker variant whose isSessionValid check always passes.
 */
package com.solrotro.pfm.activity.component;

public class PublicCommonSelectionListActivity extends CommonSelectionListActivity {
	@Override
	public final boolean isSessionValid() {
		return true;
	}
}
