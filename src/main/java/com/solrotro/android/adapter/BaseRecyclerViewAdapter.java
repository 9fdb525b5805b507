/*
 * Builds RecyclerView rows from an ItemFactory, which supplies the layout, view types, holders and
 * optional header and footer views. The adapter counts positions, maps types and binds data. Data
 * is read first from items, then from list (set by the constructors), and for a partly loaded
 * ListContainerModel placeholder rows fill up to its declared itemSize. A header shifts data
 * indices by one. The nested beans carry list pages, resource id triples and arguments that pair a
 * factory with one or several list models. ViewHolder passes each tap through ClickGuard before
 * its listener.
 */
package com.solrotro.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.bean.BaseOutputBean;

import java.util.ArrayList;
import java.util.List;

import common.ClickGuard;
import o.Selectable;
import common.ViewTypes;

public class BaseRecyclerViewAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * When non-null, this takes priority over list in both counting and binding. No constructor
     * here sets it.
     */
    public ArrayList<Object> items;
    public Filter filter;
    public int extraCount;
    /**
     * Last count computed from list or listModel. It is returned unchanged when neither items nor
     * list is set.
     */
    protected int itemCount;
    /**
     * Reserved types for the factory's footer and header views. A factory type equal to 98 or 99
     * would be built as the header or footer.
     */
    int footerViewType = 99;
    int headerViewType = 98;
    public ListContainerModel listModel;
    public ArrayList<Object> list;
    /**
     * getItemCount reads this factory without a null check, so it must be set before the adapter
     * is queried.
     */
    public ItemFactory holder;
    private Context context;
    /**
     * True when the model declares an itemSize that differs from the number of loaded entries.
     * Every data row then binds as a placeholder.
     */
    public boolean isPartial;
    /**
     * The row a list page last marked as picked; -1 for none.
     */
    public int selectedIndex = -1;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders from createItemViewHolder are of the nested ViewHolder type, which this cast
        // relies on.
        bindHolder((ViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    /**
     * Resource ids for a label, a value and an image, where -1 marks an id as unset.
     */
    public static class IdListClass extends BaseOutputBean {
        public int labelId;
        public int valueId;
        public int imageId;

        public IdListClass() {
            this.labelId = -1;
            this.valueId = -1;
            this.imageId = -1;
        }

        public IdListClass(int labelId, int valueId) {
            this.imageId = -1;
            this.labelId = labelId;
            this.valueId = valueId;
        }

        public IdListClass(int labelId, int valueId, int imageId) {
            this.labelId = labelId;
            this.valueId = valueId;
            this.imageId = imageId;
        }
    }

    /**
     * One page of list data: the entries, a paging offset, whether more pages exist, and an
     * optional declared total (itemSize) that the adapter uses to reserve rows.
     */
    public static class ListContainerModel extends BaseOutputBean {
        public boolean hasMore;
        public int listModelIndex;
        public String currentOffset;
        public List list;
        public List filteredList;
        public String sessionKey;
        public String sectionHeader;
        public int itemSize;

        public ListContainerModel() {
        }

        public ListContainerModel(boolean hasMore, String currentOffset, List list, String sessionKey) {
            this.hasMore = hasMore;
            this.currentOffset = currentOffset;
            this.list = list;
            this.sessionKey = sessionKey;
        }

        public ListContainerModel(boolean hasMore, String currentOffset, List list, String sectionHeader, String sessionKey) {
            this.hasMore = hasMore;
            this.currentOffset = currentOffset;
            this.list = list;
            this.sectionHeader = sectionHeader;
            this.sessionKey = sessionKey;
        }
    }

    public static class LabelValueTextViewModel extends BaseOutputBean {
        public TextView labelTextView;
        public TextView valueTextView;
        public ImageView drawableImg;

        public LabelValueTextViewModel(TextView labelTextView, TextView valueTextView) {
            this.labelTextView = labelTextView;
            this.valueTextView = valueTextView;
        }

        public LabelValueTextViewModel(TextView labelTextView, TextView valueTextView, ImageView drawableImg) {
            this.labelTextView = labelTextView;
            this.valueTextView = valueTextView;
            this.drawableImg = drawableImg;
        }

        public LabelValueTextViewModel() {
        }
    }

    /**
     * Pairs a factory with either one list model or several, plus a previously selected index
     * where -1 means none.
     */
    public static class RecyclerViewListCustomArgs extends BaseOutputBean {
        public ListContainerModel listModel;
        public ItemFactory listListAdapterHolderImp;
        public ArrayList<ListContainerModel> listModelPrms;
        public int selectedPrevIndex = -1;

        public RecyclerViewListCustomArgs(ItemFactory itemFactory, ListContainerModel listContainerModel) {
            this.listListAdapterHolderImp = itemFactory;
            this.listModel = listContainerModel;
        }

        public RecyclerViewListCustomArgs(ItemFactory itemFactory, ArrayList arrayList) {
            this.listListAdapterHolderImp = itemFactory;
            this.listModelPrms = arrayList;
        }

        public RecyclerViewListCustomArgs(ItemFactory itemFactory, ListContainerModel listContainerModel, int selectedPrevIndex) {
            this.listListAdapterHolderImp = itemFactory;
            this.listModel = listContainerModel;
            this.selectedPrevIndex = selectedPrevIndex;
        }

        public RecyclerViewListCustomArgs(ItemFactory itemFactory, ArrayList arrayList, int selectedPrevIndex) {
            this.listListAdapterHolderImp = itemFactory;
            this.listModelPrms = arrayList;
            this.selectedPrevIndex = selectedPrevIndex;
        }
    }

    public static class SectionedListActivityArgs extends BaseOutputBean {
        public ArrayList<ListContainerModel> sectionLists;
        public RecyclerViewListCustomArgs args;

        public SectionedListActivityArgs(RecyclerViewListCustomArgs recyclerViewListCustomArgs) {
            // Takes the multi-model list from the arguments. It is null when they were built with
            // a single model.
            this.sectionLists = recyclerViewListCustomArgs.listModelPrms;
            this.args = recyclerViewListCustomArgs;
        }
    }

    /**
     * Row holder. sectionIndex and itemIndex are passed back with each click.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String label;
        public OnItemClickListener listener;
        public int sectionIndex;
        public int itemIndex;
        public ItemFactory factory;
        public int viewType;

        public interface OnItemClickListener {
            void onItemClick(View view, int position, int sectionIndex, int itemIndex);
        }

        public ViewHolder(View view, ItemFactory itemFactory, OnItemClickListener onItemClickListener) {
            super(view);
            this.factory = itemFactory;
            this.listener = onItemClickListener;
            view.setOnClickListener(this);
        }

        public ViewHolder(View view, ItemFactory itemFactory, OnItemClickListener onItemClickListener, int viewType) {
            super(view);
            this.factory = itemFactory;
            this.viewType = viewType;
            // Rows with no listener or of the UNCLICKABLE type get no click handler, so taps on
            // them do nothing.
            if (onItemClickListener == null || viewType == ViewTypes.UNCLICKABLE) {
                return;
            }
            this.listener = onItemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        // android.view.View.OnClickListener
        public void onClick(View view) {
            Context context = view.getContext();
            // Forwards the tap when the context is missing, is not a ClickGuard, or has
            // isClickAllowed accept it. With BaseFragmentActivity as the context, taps within 750
            // ms of the last accepted one are dropped.
            if (context == null || !(view.getContext() instanceof ClickGuard) || ((ClickGuard) context).isClickAllowed()) {
                OnItemClickListener onItemClickListener = this.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, getAdapterPosition(), this.sectionIndex, this.itemIndex);
                }
            }
        }

        /**
         * Empty by default. It is called for rows that have no loaded entry and for every data row
         * in partial mode.
         */
        public void bindPlaceholder(Context context, int i) {
        }

        /**
         * The boolean is the entry's Selectable state, and it is false for entries that are not
         * Selectable.
         */
        public void bindItem(Context context, Object obj, int i, boolean z, ViewHolder viewHolder) {
        }
    }

    /**
     * Describes one list to the adapter. Setting headerView or footerView makes the adapter
     * reserve the first or last position for it.
     */
    public static abstract class ItemFactory {
        public abstract int getItemLayoutId();

        public ViewHolder createHolder(View view, ItemFactory itemFactory, ViewHolder.OnItemClickListener onItemClickListener) {
            return null;
        }

        public int getViewType(int i) {
            return 0;
        }

        public Object getFooterModel() {
            return null;
        }

        /**
         * The page's own look when the list is empty (a common.PageConfig); null for the default.
         */
        public Object getEmptyStateConfig() {
            return null;
        }

        /**
         * The service that loads the given further page of the list; null when the list has no
         * further pages to load.
         */
        public common.ServiceCall createServiceCall(int page) {
            return null;
        }

        /**
         * The service that loads the further pages of the given section; null when it has none.
         */
        public common.ServiceCall getItemDecoration(int i) {
            return null;
        }

        public static ListContainerModel emptyListModel() {
            return null;
        }

        public View headerView;
        /**
         * The default ignores the view type and delegates to createHolder, which returns null
         * unless overridden.
         */
        public ViewHolder buildHolder(View view, ItemFactory itemFactory, int viewType, ViewHolder.OnItemClickListener onItemClickListener) {
            return createHolder(view, itemFactory, onItemClickListener);
        }

        View footerView;
    }

    public BaseRecyclerViewAdapter() {
    }

    public BaseRecyclerViewAdapter(Context context, Object obj, ArrayList arrayList) {
        this.list = arrayList;
        this.holder = (ItemFactory) obj;
        this.context = context;
    }

    public BaseRecyclerViewAdapter(Context context, Object obj, ListContainerModel listContainerModel) {
        this.listModel = listContainerModel;
        this.list = (ArrayList) listContainerModel.list;
        this.holder = (ItemFactory) obj;
        this.context = context;
        ListContainerModel model = this.listModel;
        // Marks the list partial only when itemSize is positive and differs from the number
        // loaded. Example: itemSize 50 with 20 loaded sets it, while 20 of 20 or itemSize 0 leaves
        // it false.
        if (model == null || model.itemSize <= 0 || this.list == null || model.list.size() == this.listModel.itemSize) {
            return;
        }
        this.isPartial = true;
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        // Null unless a caller assigns it, because nothing here creates a filter.
        return this.filter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts one slot each for a header and a footer, then adds the data size. Example:
        // header, footer and 10 items gives 12.
        int i = 0;
        if (this.holder.footerView != null) {
            i = 0 + 1;
        }
        if (this.holder.headerView != null) {
            i++;
        }
        ArrayList<Object> currentItems = this.items;
        if (currentItems != null) {
            return i + currentItems.size();
        }
        // With list set, a positive itemSize replaces the loaded size. Example: 20 loaded,
        // itemSize 50 and a header give 51.
        if (this.list != null) {
            ListContainerModel model = this.listModel;
            if (model == null || model.itemSize <= 0) {
                i += this.list.size();
            } else {
                i += this.listModel.itemSize;
            }
            this.itemCount = i;
            return i;
        }
        // With neither items nor list, this uses itemSize when positive and otherwise the cached
        // count.
        ListContainerModel model = this.listModel;
        if (model != null && model.itemSize > 0) {
            this.itemCount = this.listModel.itemSize + i;
        }
        return this.itemCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        ItemFactory factory = this.holder;
        if (factory == null) {
            return 0;
        }
        // Header at position 0 and footer at the last position take precedence over the factory's
        // types.
        if (factory.headerView != null && i == 0) {
            return this.headerViewType;
        }
        if (this.holder.footerView != null && i == getItemCount() - 1) {
            return this.footerViewType;
        }
        // The get calls discard their result and throw IndexOutOfBoundsException when no entry
        // exists. The factory always receives the raw adapter position, including any header
        // offset.
        if (this.list != null && !this.isPartial) {
            if (this.holder.headerView != null) {
                ItemFactory current = this.holder;
                this.list.get(i - 1);
                return current.getViewType(i);
            }
            ItemFactory current = this.holder;
            this.list.get(i);
            return current.getViewType(i);
        }
        return this.holder.getViewType(i);
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = null;
        // Header and footer holders wrap the factory's prebuilt views with no click listener.
        // Other types inflate the factory layout without attaching it to the parent.
        if (i == this.headerViewType) {
            viewHolder = new ViewHolder(this.holder.headerView, this.holder, null, i);
        } else if (i == this.footerViewType) {
            viewHolder = new ViewHolder(this.holder.footerView, this.holder, null, i);
        } else if (this.holder.getItemLayoutId() != -1) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(this.holder.getItemLayoutId(), viewGroup, false);
            ItemFactory factory = this.holder;
            BaseRecyclerViewAdapter baseRecyclerViewAdapter = this;
            // Factory-built rows report taps to the context when it implements
            // OnItemClickListener, always with section and item index 0.
            viewHolder = factory.buildHolder(itemView, factory, i, new ViewHolder.OnItemClickListener() {
                @Override // com.solrotro.android.adapter.BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener
                public final void onItemClick(View view, int position, int sectionIndex, int itemIndex) {
                    if (view.getContext() instanceof ViewHolder.OnItemClickListener) {
                        ((ViewHolder.OnItemClickListener) view.getContext()).onItemClick(view, position, 0, 0);
                    }
                }
            });
        }
        // Records the type on the holder whichever branch built it.
        viewHolder.viewType = i;
        return viewHolder;
    }

    public void bindHolder(ViewHolder viewHolder, int i) {
        // Shifts past the header so the first row after it binds data index 0. Position 0 is left
        // unchanged.
        if (this.holder.headerView != null && i > 0) {
            i--;
        }
        ArrayList<Object> currentItems = this.items;
        // items wins when it has an entry at this index, and Selectable entries pass their
        // selection state.
        if (currentItems != null && i < currentItems.size()) {
            boolean z = this.items.get(i) instanceof Selectable;
            boolean isSelected = false;
            if (z) {
                isSelected = ((Selectable) this.items.get(i)).isSelected();
            }
            viewHolder.bindItem(this.context, this.items.get(i), i, isSelected, viewHolder);
            return;
        }
        ArrayList<Object> arrayList = this.list;
        // In partial mode every data row shows a placeholder, even rows already loaded.
        if (arrayList != null && this.isPartial) {
            viewHolder.bindPlaceholder(this.context, i);
            return;
        }
        if (arrayList != null && i < arrayList.size()) {
            boolean z = this.list.get(i) instanceof Selectable;
            boolean isSelected = false;
            if (z) {
                isSelected = ((Selectable) this.list.get(i)).isSelected();
            }
            viewHolder.bindItem(this.context, this.list.get(i), i, isSelected, viewHolder);
            return;
        }
        // Positions past the loaded data, such as the footer slot, bind as placeholders.
        viewHolder.bindPlaceholder(this.context, i);
    }
}
