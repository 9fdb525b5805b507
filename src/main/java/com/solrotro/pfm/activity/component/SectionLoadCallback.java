/*
 * Handles a successful page load for the current section. After the service call returns, the
 * section ranges are rebuilt from every model's list and installed on the sectioned adapter, and
 * both adapters are refreshed. It ends by clearing the activity's load flag, which lets the scroll
 * listener start the next request.
 */
package com.solrotro.pfm.activity.component;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.SectionedRecyclerViewAdapter;

final class SectionLoadCallback implements ServiceLauncher.SuccessCallback {
    final SectionedSelectionListActivity owner;

    SectionLoadCallback(SectionedSelectionListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onSuccess(BaseOutputBean output) {
        this.owner.listArgs.listModelPrms.get(this.owner.currentSectionIndex).list.size();
        int sectionStart = 0;

        for (int index = 0; index < this.owner.currentSectionIndex; ++index) {
            this.owner.listArgs.listModelPrms.get(index).list.size();
        }

        BaseRecyclerViewAdapter.ItemFactory holder = this.owner.listArgs.listListAdapterHolderImp;
        BaseRecyclerViewAdapter.ListContainerModel model = (BaseRecyclerViewAdapter.ListContainerModel)this.owner.listArgs.listModelPrms.get(this.owner.currentSectionIndex);
        int lastVisible = this.owner.lastVisiblePosition;
        ArrayList allItems = ((SectionedRecyclerViewAdapter)this.owner.recyclerView.getAdapter()).baseAdapter.list;
        int sectionIndex = this.owner.currentSectionIndex;

        // Rebuild the section boundaries from the current list contents
        List sections = new ArrayList();
        Iterator modelIterator = this.owner.listArgs.listModelPrms.iterator();

        while (modelIterator.hasNext()) {
            BaseRecyclerViewAdapter.ListContainerModel sectionModel = (BaseRecyclerViewAdapter.ListContainerModel)modelIterator.next();
            // Models with a null or empty list get no section, so section k matches the k-th
            // non-empty model. Example: sizes 3, 0, 2 give ranges 0 to 3 and 3 to 5.
            if (sectionModel.list != null && sectionModel.list.size() > 0) {
                sections.add(new SectionedRecyclerViewAdapter.Section(sectionStart, sectionModel.sectionHeader, sectionStart + sectionModel.list.size()));
                sectionStart += sectionModel.list.size();
            }
        }

        SectionedRecyclerViewAdapter.Section[] sectionArray = new SectionedRecyclerViewAdapter.Section[sections.size()];
        ((SectionedRecyclerViewAdapter)this.owner.recyclerView.getAdapter()).setSections((SectionedRecyclerViewAdapter.Section[]) sections.toArray(sectionArray));
        ((SectionedRecyclerViewAdapter)this.owner.recyclerView.getAdapter()).baseAdapter.notifyDataSetChanged();
        this.owner.recyclerView.getAdapter().notifyDataSetChanged();
        boolean hasMore = this.owner.listArgs.listModelPrms.get(this.owner.currentSectionIndex).hasMore;
        // Cleared only after the adapters are updated. Until then isLoadRequested stays true and
        // the scroll listener issues no further page request.
        SectionedSelectionListActivity.resetLoadRequested(this.owner);
    }
}
