/*
 * Watches the list's scrolling and starts paging. On each scroll event it asks the activity
 * whether a section end is in view, and that check also updates the activity's current section
 * index. It then records the last fully visible position. It requests the next page only when that
 * section reports more data and no load is already running.
 */
package com.solrotro.pfm.activity.component;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

final class SectionScrollListener extends RecyclerView.OnScrollListener {
    final SectionedSelectionListActivity owner;

    SectionScrollListener(SectionedSelectionListActivity activity) {
        super();
        this.owner = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.owner.isSectionEndReached()) {
            SectionedSelectionListActivity activity = this.owner;
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();

            activity.lastVisiblePosition = lastPosition;
            // Load the next page of the current section when it has more data and no load is running
            if (this.owner.currentSectionIndex < this.owner.listArgs.listModelPrms.size() && this.owner.listArgs.listModelPrms.get(this.owner.currentSectionIndex).hasMore && !SectionedSelectionListActivity.isLoadRequested(this.owner)) {
                // Halts the scroll before the page request is issued.
                recyclerView.stopScroll();
                int sectionIndex = this.owner.currentSectionIndex;
                this.owner.loadNextPage();
            }

        }
    }
}
