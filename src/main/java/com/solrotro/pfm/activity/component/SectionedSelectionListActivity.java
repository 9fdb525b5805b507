/*
 * Shows the lists of several models as one flat, sectioned list and loads more of each section on
 * demand. onOutputsReceived stores the list arguments, and createContentView needs them to build
 * the adapters and attach the scroll listener, so onOutputsReceived must run first. Paging runs
 * from SectionScrollListener through isSectionEndReached and loadNextPage, which share
 * currentSectionIndex and loadRequested with the two service callbacks. A click clears every
 * Selectable item, marks the clicked one and puts it into sendAccessibilityEvent, while
 * SectionFilter swaps the inner adapter's items and updates the no-data state.
 */
package com.solrotro.pfm.activity.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import hooks.android.StringTable;

import o.PreferenceStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import common.ServiceCall;
import common.PageConfig;
import common.SectionedRecyclerViewAdapter;
import o.Selectable;
import common.ExtraKeys;
import o.sendAccessibilityEvent;

/**
 * Shows every ListContainerModel list as one flat item list wrapped in a
 * SectionedRecyclerViewAdapter. It keeps a single selected item published to sendAccessibilityEvent and
 * pages each section on demand through loadMore.
 */
public class SectionedSelectionListActivity extends RecyclerViewListActivity {
    /**
     * Inner item adapter holding the flat list; the sectioned adapter set on recyclerView wraps
     * it.
     */
    BaseRecyclerViewAdapter adapter;
    public boolean pendingRefresh;
    /**
     * Item and flat index of the last click, both set by onItemClick.
     */
    public Object selectedItem;
    public int selectedPosition;
    public int extraCount;
    /**
     * Last completely visible adapter position, written by SectionScrollListener on each scroll
     * that reaches a section end.
     */
    int lastVisiblePosition;
    /**
     * Position in listModelPrms of the section being paged. It is set by isSectionEndReached and
     * read by loadNextPage and SectionLoadCallback.
     */
    int currentSectionIndex = 0;
    /**
     * True from the moment loadNextPage launches a request until either callback resets it, so
     * only one page request runs at a time.
     */
    private boolean loadRequested = false;

    @Override
    public void onOutputsReceived(BaseOutputBean output, BaseOutputBean secondOutput) {
        // Takes the list arguments either directly or unwrapped from sectioned args; any other
        // output leaves listArgs unchanged.
        if (output instanceof BaseRecyclerViewAdapter.RecyclerViewListCustomArgs) {
            this.listArgs = (BaseRecyclerViewAdapter.RecyclerViewListCustomArgs)output;
        } else if (output instanceof BaseRecyclerViewAdapter.SectionedListActivityArgs) {
            this.listArgs = ((BaseRecyclerViewAdapter.SectionedListActivityArgs)output).args;
        }

    }

    @Override
    public final PageConfig getTabConfig() {
        Iterator modelIterator;
        // isEmpty ends false as soon as one model has a non-empty list. It ends true when every
        // list is empty or there are no models.
        if (this.listArgs != null && this.listArgs.listModelPrms != null && this.listArgs.listModelPrms.size() > 0) {
            modelIterator = this.listArgs.listModelPrms.iterator();

            // Example: list sizes 0, 0, 4 set isEmpty to true, true, then false and stop.
            while (modelIterator.hasNext()) {
                BaseRecyclerViewAdapter.ListContainerModel model = (BaseRecyclerViewAdapter.ListContainerModel) modelIterator.next();
                if (model.list != null && model.list.size() > 0) {
                    this.isEmpty = false;
                    break;
                }

                this.isEmpty = true;
            }
        } else {
            this.isEmpty = true;
        }

        // The holder's own PageConfig supplies the message, icon and sub-message when it has
        // one. Otherwise the default no_data_text is used. The isEmpty flag always comes from the
        // loop above.
        return this.listArgs.listListAdapterHolderImp.getEmptyStateConfig() != null ? new PageConfig(this.isEmpty, ((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).iconResId, ((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).textResId, ((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).showMenuAction) : new PageConfig(this.isEmpty, R.string.no_data_text);
    }

    @Override
    public void setupAdapter(ViewGroup container, BaseRecyclerViewAdapter.RecyclerViewListCustomArgs args, boolean refresh) {
        // All lists are appended in model order, so the flat index of a model's first item is the
        // sum of the earlier lists' sizes.
        ArrayList items = new ArrayList();
        Iterator modelIterator = args.listModelPrms.iterator();

        while (modelIterator.hasNext()) {
            BaseRecyclerViewAdapter.ListContainerModel model = (BaseRecyclerViewAdapter.ListContainerModel) modelIterator.next();
            items.addAll(model.list);
        }

        BaseRecyclerViewAdapter.ItemFactory holder = args.listListAdapterHolderImp;
        this.adapter = new BaseRecyclerViewAdapter(this, holder, items);
        ArrayList sections = new ArrayList();
        // Sections start after the header row when a header view is present
        int sectionStart = 0;
        if (args.listListAdapterHolderImp.headerView != null) {
            sectionStart = 0 + 1;
        }

        int modelIndex = 0;
        Iterator sectionIterator = args.listModelPrms.iterator();

        while (sectionIterator.hasNext()) {
            BaseRecyclerViewAdapter.ListContainerModel model = (BaseRecyclerViewAdapter.ListContainerModel) sectionIterator.next();
            // Every model is numbered, empty ones included, so listModelIndex equals its position
            // in listModelPrms.
            model.listModelIndex = modelIndex++;
            if (model.list != null && model.list.size() > 0) {
                // Each non-empty model gets a section running from its start to its start plus its
                // size. Example with a header row: sizes 2, 0, 3 give ranges 1 to 3 and 3 to 6,
                // and the empty model gets none.
                sections.add(new SectionedRecyclerViewAdapter.Section(sectionStart, model.sectionHeader, sectionStart + model.list.size()));
                sectionStart += model.list.size();
            }
        }

        SectionedRecyclerViewAdapter.Section[] sectionArray = new SectionedRecyclerViewAdapter.Section[sections.size()];
        // The sectioned adapter wraps the item adapter; later code reaches the items through its
        // baseAdapter field.
        SectionedRecyclerViewAdapter sectionedAdapter = new SectionedRecyclerViewAdapter(this, this.adapter);
        sectionedAdapter.setSections((SectionedRecyclerViewAdapter.Section[]) sections.toArray(sectionArray));
        this.recyclerView.setAdapter(sectionedAdapter);
        // SectionFilter does the filtering and rewrites the items and sections of this same
        // adapter pair.
        this.adapter.filter = new SectionFilter();
        // createContentView passes false, so the first build skips both the notification and the
        // no-data handling.
        if (refresh) {
            ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.notifyDataSetChanged();
            this.recyclerView.getAdapter().notifyDataSetChanged();
            // An empty flat list shows the no-data view. Otherwise any views left in
            // noDataContainer are removed and the container is hidden.
            if (items.size() == 0) {
                showNoData(container);
            } else {
                LinearLayout noDataContainer = (LinearLayout) container.findViewById(R.id.noDataContainer);
                if (noDataContainer.getChildCount() > 0) {
                    noDataContainer.removeAllViews();
                }

                noDataContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final View createContentView() {
        this.rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.recyclerview_list_activity, null);
        ViewGroup root = this.rootView;
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        // isSectionEndReached and SectionScrollListener cast the layout manager to
        // LinearLayoutManager, so it has to stay linear.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Needs listArgs already set by onOutputsReceived, since setupAdapter reads its models and
        // holder.
        this.setupAdapter(root, this.listArgs, false);
        // Added after the adapter is in place because the listener's checks read the sectioned
        // adapter.
        this.recyclerView.addOnScrollListener(new SectionScrollListener(this));
        return this.rootView;
    }

    // Tells whether the next row starts a new section or the list end is fully visible,
    // and records the section that has just been scrolled through.
    public final boolean isSectionEndReached() {
        SectionedRecyclerViewAdapter sectionedAdapter = (SectionedRecyclerViewAdapter) this.recyclerView.getAdapter();
        int position = ((LinearLayoutManager) this.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // sections is looked up by adapter position: an entry at the row after the last visible
        // one means that row opens a section.
        if (sectionedAdapter.sections.get(position + 1) != null) {
            // The section just scrolled through is one less than the key index of the section that
            // starts at the next row. It is mapped to the position of its model in listModelPrms.
            int sectionIndex = ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).sections.indexOfKey(((LinearLayoutManager) this.recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) - 1;
            // Example: with sections starting at positions 0, 4 and 9 and position 3 last visible,
            // the key index is 1, so section 0 is current. When the next row opens the first
            // section, the result is -1 and nothing is loaded.
            if (sectionIndex < 0) {
                return false;
            }
            this.currentSectionIndex = this.modelIndexForSection(sectionIndex);
            return true;
        } else {
            // With no section starting at the next row, the end counts as reached only when the
            // adapter's last row is completely visible; the last model then becomes current.
            int lastItemPosition = this.recyclerView.getAdapter().getItemCount() - 1;
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
            int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();

            if (lastItemPosition == lastVisible) {
                this.currentSectionIndex = this.listArgs.listModelPrms.size() - 1;
                return true;
            } else {
                return false;
            }
        }
    }

    // Maps a section index to its model position, skipping models with empty lists.
    private int modelIndexForSection(int sectionIndex) {
        int count = -1;
        for (int i = 0; i < this.listArgs.listModelPrms.size(); i++) {
            BaseRecyclerViewAdapter.ListContainerModel model = (BaseRecyclerViewAdapter.ListContainerModel) this.listArgs.listModelPrms.get(i);
            // The count advances only for non-empty lists, because && stops before ++count
            // otherwise. Example: sizes 2, 0, 5 with section 1 return 2.
            if (model.list != null && model.list.size() > 0 && ++count == sectionIndex) {
                return i;
            }
        }
        // Returned when the section index is beyond the number of non-empty lists.
        return this.listArgs.listModelPrms.size() - 1;
    }

    @Override
    public final void loadNextPage() {
        int sectionIndex = this.currentSectionIndex;
        // The holder builds the request for the current model position. It is built even when a
        // load is already running, and then it is not sent.
        ServiceCall request = this.listArgs.listListAdapterHolderImp.createServiceCall(sectionIndex);
        if (!this.loadRequested) {
            // Set before launching; SectionLoadCallback or SectionErrorCallback clears it when the
            // call ends. The launcher holds the activity only through a WeakReference.
            this.loadRequested = true;
            (new ServiceLauncher(new WeakReference(this))).executeWithBehaviour(null, request, new SectionLoadCallback(this), new SectionErrorCallback(this), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
        }

    }

    @Override
    public void onItemClick(View view, int position, int section, int row) {
        // Clearing first leaves the clicked item as the only one flagged selected.
        this.clearSelection();
        view.setSelected(true);
        // The click position is converted by toItemPosition before use. That converted index is
        // what goes into both selectedPosition fields and sendAccessibilityEvent.
        int index = ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).toItemPosition(position);
        ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.selectedIndex = index;
        this.selectedPosition = index;
        // Copies the index into the parent class's field of the same name, which this field hides.
        if (this.selectedPosition != super.selectedPosition) {
            super.selectedPosition = this.selectedPosition;
        }

        // When items is set, it holds what SectionFilter published, so the click is resolved
        // against the shown items before falling back to the full list.
        if (((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.items != null) {
            this.selectedItem = ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.items.get(index);
        } else if (((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.list != null) {
            this.selectedItem = ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.list.get(index);
        }

        if (this.selectedItem != null && this.selectedItem instanceof Selectable) {
            ((Selectable) this.selectedItem).setSelected(true);
        }

        // Publishes the clicked item, its index, the full list and the list arguments under the
        // ExtraKeys keys.
        sendAccessibilityEvent.put(ExtraKeys.SELECTED_ITEM, this.selectedItem);
        sendAccessibilityEvent.put(ExtraKeys.SELECTED_POSITION, index);
        sendAccessibilityEvent.put(ExtraKeys.PRIMARY_KEY, ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.list);
        sendAccessibilityEvent.put(ExtraKeys.LIST_ARGS, this.listArgs);
    }

    @Override
    public final void clearSelection() {
        Iterator itemIterator;
        Object item;
        // Uses the same items-then-list order as onItemClick, so flags are cleared in the
        // collection that clicks read from.
        if (((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.items != null) {
            itemIterator = ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.items.iterator();

            while (itemIterator.hasNext()) {
                item = itemIterator.next();
                if (item instanceof Selectable) {
                    ((Selectable) item).setSelected(false);
                }
            }
        } else if (((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.list != null) {
            itemIterator = ((SectionedRecyclerViewAdapter) this.recyclerView.getAdapter()).baseAdapter.list.iterator();

            while (itemIterator.hasNext()) {
                item = itemIterator.next();
                if (item instanceof Selectable) {
                    ((Selectable) item).setSelected(false);
                }
            }
        }

    }

    /**
     * These static accessors let the callback and listener classes in this package read and reset
     * the private load flag.
     */
    static void resetLoadRequested(SectionedSelectionListActivity activity) {
        activity.loadRequested = false;
    }

    static boolean isLoadRequested(SectionedSelectionListActivity activity) {
        return activity.loadRequested;
    }

    /**
     * Filters the shown items by a text constraint and rewrites the sectioned adapter's items and
     * sections.
     */
    public final class SectionFilter extends Filter {
        final SectionedSelectionListActivity outer;

        public SectionFilter() {
            super();
            this.outer = SectionedSelectionListActivity.this;
        }

        @Override
        protected final FilterResults performFiltering(CharSequence constraint) {
            List allItems = ((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).baseAdapter.list;
            if (this.outer.recyclerView.getAdapter() != null) {
                ArrayList sections = new ArrayList();
                FilterResults results = new FilterResults();
                // Without a non-empty constraint, the result defaults to the full list and its
                // size.
                results.values = allItems;
                results.count = allItems.size();
                if (constraint != null && constraint.toString().length() > 0) {
                    String query = constraint.toString();
                    if (query != null && !StringTable.get(12948).equals(query)) {
                        // The preferences file name comes from PreferenceStore.preferencesName, or
                        // from a fixed table string when that is null. A stored value is then read
                        // as a locale name, with a table default when it is empty.
                        Context context = this.outer.getBaseContext();
                        String preferencesName = PreferenceStore.preferencesName;
                        SharedPreferences preferences;
                        if (preferencesName == null) {
                            preferencesName = StringTable.get(12949);
                            preferences = context.getSharedPreferences(preferencesName, 0);
                        } else {
                            preferences = context.getSharedPreferences(preferencesName, 0);
                        }

                        String storedValue = preferences.getString(StringTable.get(12950), null);
                        String localeName = storedValue;
                        if (TextUtils.isEmpty(storedValue)) {
                            localeName = StringTable.get(12951);
                        }

                        new Locale(localeName);
                    }

                    ArrayList filteredItems = new ArrayList();
                    Iterator modelIterator = this.outer.listArgs.listModelPrms.iterator();
                    BaseRecyclerViewAdapter.ListContainerModel model;
                    if (modelIterator.hasNext()) {
                        model = (BaseRecyclerViewAdapter.ListContainerModel) modelIterator.next();
                        BaseRecyclerViewAdapter.ItemFactory holder = this.outer.listArgs.listListAdapterHolderImp;
                        List filteredList = model.filteredList;
                        throw null;
                    }

                    ((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).baseAdapter.items = filteredItems;
                    results.count = filteredItems.size();
                    results.values = filteredItems;
                } else {
                    Iterator modelIterator = this.outer.listArgs.listModelPrms.iterator();
                    BaseRecyclerViewAdapter.ListContainerModel model;
                    if (modelIterator.hasNext()) {
                        model = (BaseRecyclerViewAdapter.ListContainerModel) modelIterator.next();
                        BaseRecyclerViewAdapter.ItemFactory holder = this.outer.listArgs.listListAdapterHolderImp;
                        List list = model.list;
                        throw null;
                    }
                }

                // The sections gathered in this pass replace the adapter's section table before
                // the results are returned.
                SectionedRecyclerViewAdapter.Section[] sectionArray = new SectionedRecyclerViewAdapter.Section[sections.size()];
                ((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).setSections((SectionedRecyclerViewAdapter.Section[]) sections.toArray(sectionArray));
                return results;
            } else {
                // A missing adapter yields null, which publishResults turns into the no-data view.
                return null;
            }
        }

        @Override
        protected final void publishResults(CharSequence constraint, FilterResults results) {
            // android.widget.Filter calls this on the UI thread with the value that
            // performFiltering returned.
            if (results != null) {
                ((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).baseAdapter.items = (ArrayList) results.values;
                ((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).baseAdapter.notifyDataSetChanged();
                this.outer.recyclerView.getAdapter().notifyDataSetChanged();
                // After both adapters redraw, the no-data view is hidden when items is non-empty
                // and shown when it is null or empty.
                if (((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).baseAdapter.items != null && ((SectionedRecyclerViewAdapter) this.outer.recyclerView.getAdapter()).baseAdapter.items.size() > 0) {
                    SectionedSelectionListActivity.hideNoData(this.outer.rootView);
                } else {
                    SectionedSelectionListActivity activity = this.outer;
                    activity.showNoData(activity.rootView);
                }
            } else {
                SectionedSelectionListActivity activity = this.outer;
                activity.showNoData(activity.rootView);
            }

        }
    }
}
