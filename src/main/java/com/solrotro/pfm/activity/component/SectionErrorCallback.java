/*
 * Clears the owning activity's load-in-progress flag when a page request fails, so a later scroll
 * past the section end can request that page again.
 */
package com.solrotro.pfm.activity.component;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;

final class SectionErrorCallback implements ServiceLauncher.ErrorCallback {
    final SectionedSelectionListActivity owner;

    SectionErrorCallback(SectionedSelectionListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onError(ErrorOutput error) {
        SectionedSelectionListActivity.resetLoadRequested(this.owner);
    }
}
