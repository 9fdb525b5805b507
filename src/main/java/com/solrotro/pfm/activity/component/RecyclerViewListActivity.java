/*
 * Single-list screen base. onOutputsReceived stores the list arguments, then createContentView
 * inflates the layout and wires the RecyclerView, adapter, filter and paging scroll listener.
 * getTabConfig derives the empty state from those same arguments. A click marks one item and
 * records its position and object; the picker subclasses in this package then read resultIndex and
 * keepOpen to build their result. Paging is serialized by loadingInProgress, which loadNextPage
 * sets and the success and error callbacks clear.
 */
package com.solrotro.pfm.activity.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.output.common.ComboOutputData;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import hooks.android.StringTable;

import common.ExtraKeys;
import common.InfoViewFactory;
import common.PageConfig;
import o.PreferenceStore;
import o.Selectable;
import common.ServiceCall;
import o.sendAccessibilityEvent;

/**
 * Base list screen. It builds the adapter from listArgs, filters by a text constraint, shows a
 * no-data view, loads the next page at the list end and publishes the selection through
 * sendAccessibilityEvent.
 */
public class RecyclerViewListActivity extends BaseAppStepActivity implements BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener {
	/**
	 * Set only by onOutputsReceived, by casting the input bean. It must be in place before
	 * createContentView, because initRecyclerView hands it to setupAdapter, which reads its
	 * factory and model directly.
	 */
	protected BaseRecyclerViewAdapter.RecyclerViewListCustomArgs listArgs;
	public RecyclerView recyclerView;
	public boolean keepOpen;
	/**
	 * Adapter position of the last click, used to index items or list.
	 */
	public int clickedPosition;
	public int resultIndex;
	public Object selectedItem;
	/**
	 * -1 means nothing is selected yet; a click always overwrites it with clickedPosition.
	 */
	public int selectedPosition = -1;
	protected ViewGroup rootView;
	/**
	 * Recomputed on every getTabConfig call.
	 */
	public boolean isEmpty = false;
	/**
	 * Keeps page loads from overlapping: loadNextPage sets it, and only clearLoadingInProgress,
	 * called from both load callbacks, resets it.
	 */
	private boolean loadingInProgress = false;

	@Override
	public void restoreSavedState(Bundle savedInstanceState) {
		// Set before super so the parent restore sees a transaction page; the picker subclasses
		// set it back to false after their own super call.
		this.isTransactionPage = true;
		// The menu option is added only when the factory supplies an empty-state PageConfig with
		// showMenuAction, and it is registered before the parent restore runs.
		if (this.listArgs != null && this.listArgs.listListAdapterHolderImp.getEmptyStateConfig() != null
				&& ((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).showMenuAction) {
			addMenuOption(2131230990, StringTable.get(4487));
		}
		super.restoreSavedState(savedInstanceState);
	}

	@Override
	public void onOutputsReceived(BaseOutputBean input, BaseOutputBean output) {
		super.onOutputsReceived(input, output);
		this.listArgs = (BaseRecyclerViewAdapter.RecyclerViewListCustomArgs) input;
	}

	@Override
	public PageConfig getTabConfig() {
		// List contents take priority over itemSize: a non-null list counts as empty only when it
		// has no entries, even if itemSize is positive. A null list falls back to itemSize, e.g. a
		// null list with itemSize 5 gives isEmpty false. No listArgs at all means empty.
		if (this.listArgs != null && this.listArgs.listModel.list != null) {
			this.isEmpty = this.listArgs.listModel.list.size() > 0 ? false : true;
		} else if (this.listArgs != null && this.listArgs.listModel.itemSize > 0) {
			this.isEmpty = false;
		} else {
			this.isEmpty = true;
		}
		// Copies the icon, text and menu flag from the factory's empty-state config; otherwise
		// only the default no-record message is used.
		if (this.listArgs != null && this.listArgs.listListAdapterHolderImp != null && this.listArgs.listListAdapterHolderImp.getEmptyStateConfig() != null) {
			return new PageConfig(this.isEmpty, ((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).iconResId, ((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).textResId,
					((PageConfig) this.listArgs.listListAdapterHolderImp.getEmptyStateConfig()).showMenuAction);
		} else {
			return new PageConfig(this.isEmpty, R.string.no_record_exists_msg);
		}
	}

	/**
	 * Builds a fresh adapter over the factory and model on each call and attaches ListFilter. Only
	 * when isAdapterPresent is true does it choose between the no-data view and the list.
	 */
	public void setupAdapter(ViewGroup rootView, BaseRecyclerViewAdapter.RecyclerViewListCustomArgs listArgs, boolean isAdapterPresent) {
		final BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(this, listArgs.listListAdapterHolderImp, listArgs.listModel);
		adapter.filter = new ListFilter();
		recyclerView.setAdapter(adapter);
		if (isAdapterPresent) {
			recyclerView.getAdapter().notifyDataSetChanged();
			// True when itemSize is non-zero, or when the list is non-null and non-empty. For
			// example, itemSize 0 with an empty list, or a null listModel, falls through to
			// showNoData.
			if (listArgs.listModel != null
					&& (listArgs.listModel.itemSize != 0 || listArgs.listModel.list == null || listArgs.listModel.list.size() != 0)
					&& (listArgs.listModel.itemSize != 0 || listArgs.listModel.list != null)) {
				final LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.noDataContainer);
				if (layout.getChildCount() > 0) {
					layout.removeAllViews();
				}
				layout.setVisibility(View.GONE);
				return;
			}
			this.showNoData(rootView);
		}
	}

	/**
	 * Android's Filter runs performFiltering on a worker thread and publishResults on the main
	 * thread, so only publishResults touches views.
	 */
	public final class ListFilter extends Filter {
		@Override
		protected final FilterResults performFiltering(CharSequence constraint) {
			// Starts from the full list, so an empty constraint restores the full list.
			final List<?> list = ((BaseRecyclerViewAdapter) recyclerView.getAdapter()).list;
			final FilterResults filterResults = new FilterResults();
			filterResults.values = list;
			filterResults.count = list.size();
			// A null or empty constraint keeps the full list and its size as the result.
			if (constraint != null && constraint.toString().length() > 0) {
				if (constraint != null) {
					// The language lookup is skipped when the constraint equals a fixed
					// StringTable string. Otherwise it reads a language key from the store named
					// by PreferenceStore.preferencesName, or from a fixed store if that name is
					// null, with a fixed fallback when the value is empty.
					if (!StringTable.get(5755).equals(constraint.toString())) {

						final Context context = getBaseContext();
						String selectedLang = PreferenceStore.preferencesName;
						android.content.SharedPreferences sharedPreferences = null;
						if (selectedLang == null) {
							sharedPreferences = context.getSharedPreferences(StringTable.get(5756), MODE_PRIVATE);
						} else {
							sharedPreferences = context.getSharedPreferences(selectedLang, MODE_PRIVATE);
						}
						String language = sharedPreferences.getString(StringTable.get(5757), null);
						if (TextUtils.isEmpty(language))
							language = StringTable.get(5758);
						new Locale(language);
					}
				}

				// For any non-empty constraint, the result becomes the filteredList of
				// ItemFactory.emptyListModel() whenever that is non-null.
				final List<?> filteredList = BaseRecyclerViewAdapter.ItemFactory.emptyListModel().filteredList;
				// If filteredList is null, the full list is kept as the result.
				if (filteredList != null) {
					filterResults.count = filteredList.size();
					filterResults.values = filteredList;
				}
			}
			return filterResults;
		}

		@Override
		protected final void publishResults(CharSequence constraint, FilterResults filterResults) {
			// The filtered values replace the adapter's items, which onItemClick indexes before
			// the full list; a null or empty result shows the no-data view.
			if (filterResults != null) {
				((BaseRecyclerViewAdapter) recyclerView.getAdapter()).items = (ArrayList) filterResults.values;
				recyclerView.getAdapter().notifyDataSetChanged();
				if (((BaseRecyclerViewAdapter) recyclerView.getAdapter()).items != null && ((BaseRecyclerViewAdapter) recyclerView.getAdapter()).items.size() > 0) {
					RecyclerViewListActivity.hideNoData(rootView);
				} else {
					RecyclerViewListActivity.this.showNoData(rootView);
				}
			} else {
				RecyclerViewListActivity.this.showNoData(rootView);
			}
		}
	}

	public final void initRecyclerView(ViewGroup rootView) {
		this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
		// The layout manager is set before setupAdapter because the sectioned picker scrolls
		// through it there, and the scroll listener casts it to LinearLayoutManager.
		this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		this.recyclerView.setItemAnimator(new DefaultItemAnimator());
		// Passing false skips the no-data decision on the first build.
		this.setupAdapter(rootView, this.listArgs, false);
		this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				final int itemCount = RecyclerViewListActivity.this.recyclerView.getAdapter().getItemCount();
				final LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				// Fires when the last item is fully visible, e.g. 20 items with position 19 fully
				// shown. With no items, itemCount - 1 is -1, which equals
				// RecyclerView.NO_POSITION, so an empty list also qualifies when hasMore is set.
				if (mLayoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
					// Now do the procedure if item count is visible at the last position,
					if (listArgs.listModel.hasMore && !loadingInProgress) {
						loadNextPage();
					}
				}
			}
		});
	}

	public void loadNextPage() {
		// The service call is built from the list factory with argument 0 on every call, even when
		// a load is already running.
		ServiceCall provider = this.listArgs.listListAdapterHolderImp.createServiceCall(0);
		// Checking and then setting the flag keeps one request in flight. ServiceLauncher gets
		// only a weak reference to the activity, while both callbacks hold it strongly.
		if (!this.loadingInProgress) {
			this.loadingInProgress = true;
			(new ServiceLauncher(new WeakReference<>(this))).executeWithBehaviour(null, provider,
					new LoadSuccessCallback(this),
					new LoadErrorCallback(this),
					ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
		}
	}

	public static void hideNoData(final ViewGroup rootView) {
		final LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.noDataContainer);
		if (layout.getChildCount() > 0) {
			layout.removeAllViews();
		}
		layout.setVisibility(View.GONE);
	}

	/**
	 * Existing children are removed first, so repeated calls leave one info view instead of
	 * stacking several.
	 */
	public final void showNoData(final ViewGroup rootView) {
		final LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.noDataContainer);
		if (layout.getChildCount() > 0) {
			layout.removeAllViews();
		}
		layout.setVisibility(View.VISIBLE);
		layout.addView(InfoViewFactory.create(this, 2131231028, R.string.no_record_exists_msg));
	}

	/**
	 * Inflated without a parent, then wired by initRecyclerView before it is returned as the
	 * screen content.
	 */
	@Override
	public View createContentView() {
		final ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.recyclerview_list_activity, null);
		this.initRecyclerView(rootView);
		return rootView;
	}

	/**
	 * The steps run in order: clear all marks, mark the row view, store the position, then take
	 * the item from the filtered items if present, else from the full list. If both are null,
	 * selectedItem keeps the item from the previous click.
	 */
	@Override
	public void onItemClick(View view, int position, int globalPosition, int localPositionInRow) {
		// Clears every Selectable in the full list first, so only the clicked one stays marked.
		this.clearSelection();
		view.setSelected(true);
		this.clickedPosition = position;
		((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).selectedIndex = this.clickedPosition;
		if (this.clickedPosition != this.selectedPosition) {
			this.selectedPosition = this.clickedPosition;
		}
		if (((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).items != null) {
			this.selectedItem = ((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).items.get(this.clickedPosition);
		} else if (((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).list != null) {
			this.selectedItem = ((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).list.get(this.clickedPosition);
		}
		// An item may be marked through Selectable, through the ComboOutputData flag, or both.
		if (this.selectedItem != null && this.selectedItem instanceof Selectable) {
			((Selectable) this.selectedItem).setSelected(true);
		}
		if (this.selectedItem != null && this.selectedItem instanceof ComboOutputData) {
			((ComboOutputData) this.selectedItem).selectedItem = true;
		}
		// The selection is shared through sendAccessibilityEvent under these keys, apart from any result
		// intent a subclass sets.
		sendAccessibilityEvent.put(ExtraKeys.SELECTED_ITEM, this.selectedItem);
		sendAccessibilityEvent.put(ExtraKeys.SELECTED_POSITION, this.clickedPosition);
		if (this.listArgs != null) {
			sendAccessibilityEvent.put(ExtraKeys.LIST_MODEL, this.listArgs.listModel);
		}
	}

	@Override
	public final void onMenuOptionSelected(String optionIdentifier) {
		super.onMenuOptionSelected(optionIdentifier);
	}

	/**
	 * Resets only the entries of the full list that implement Selectable; before initRecyclerView
	 * runs, recyclerView is null and nothing happens.
	 */
	public void clearSelection() {
		if (this.recyclerView != null && ((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).list != null) {
			for (final Object next : ((BaseRecyclerViewAdapter) this.recyclerView.getAdapter()).list) {
				if (next instanceof Selectable) {
					((Selectable) next).setSelected(false);
				}
			}
		}
	}

	/**
	 * Static and package-private so the load callbacks in this package can reset the private flag.
	 */
	static void clearLoadingInProgress(RecyclerViewListActivity activity) {
		activity.loadingInProgress = false;
	}
}
