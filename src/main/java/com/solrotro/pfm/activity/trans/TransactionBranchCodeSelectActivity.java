/*
 * Shows a searchable, paged list of branches from BranchListService and returns the chosen
 * branch's padded code, type and search text in the result intent. The first output arrives
 * through onOutputsReceived, which must run before createContentView because that method reads
 * branchListOutput.branchList. Scrolling to the end asks for the next page using the offset and
 * search value kept in searchState. Each text change schedules a SearchRunnable two seconds later,
 * which replaces the list. Scroll listeners, service callbacks and the runnable all share
 * branches, branchListOutput, searchState and isLoadingMore, through the static accessors at the
 * end.
 */
package com.solrotro.pfm.activity.trans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.widget.SearchEditText;
import com.solrotro.android.widget.SearchView;
import com.solrotro.pfm.activity.component.RecyclerViewListActivity;
import com.solrotro.pfm.input.moneytransfers.BranchListMobileInput;
import com.solrotro.pfm.output.moneytransfers.BranchListMobileModelOutput;
import com.solrotro.pfm.output.moneytransfers.BranchMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import common.BranchListService;
import common.PageConfig;
import core.ScreenSetup;
import common.ExtraKeys;
import o.sendAccessibilityEvent;

public class TransactionBranchCodeSelectActivity extends RecyclerViewListActivity implements SearchEditText.SearchViewListener, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener {

	LinearLayout rootLayout;
	SearchView searchView;
	View noRecordView;
	/**
	 * Latest service output. A new search replaces it and page loads append to its branchList.
	 * getTabConfig checks that list for emptiness, and onItemClick stores the whole object.
	 */
	BranchListMobileModelOutput branchListOutput;
	/**
	 * Text of the last search request sent. SearchRunnable compares it with the current text so it
	 * does not send the same search twice.
	 */
	String lastSearchText = StringTable.get(6688);
	/**
	 * Rows the adapter shows. It is a separate list from branchListOutput.branchList, filled from
	 * it with addAll, so page loads must append to both.
	 */
	private List<BranchMobileOutput> branches = new ArrayList<BranchMobileOutput>();
	boolean isLoadingMore = false;
	SearchState searchState = new SearchState((byte) 0);
	/**
	 * Bundle keys under which onItemClick puts the padded code, the type and the search text.
	 */
	public static String typeKey;
	public static String codeKey;
	public static String searchKey;
	/**
	 * After an empty-text reload, the list scrolls to the row whose itemValue equals this value.
	 */
	static String selectedItemValue;
	/**
	 * Created on the thread that builds the activity, so searchRunnable runs there and its
	 * callbacks can touch views.
	 */
	Handler handler = new Handler();
	/**
	 * One runnable is reused for every search. afterTextChanged2 removes any pending post before
	 * posting it again, so only the latest text is searched.
	 */
	private SearchRunnable searchRunnable = new SearchRunnable((byte) 0);
	
	@Override
	public PageConfig getTabConfig() {
		// The page counts as empty before any output arrives or when the list has no rows; the
		// page config then shows the no-record message.
		isEmpty = branchListOutput == null || branchListOutput.branchList.size() <= 0;
		return new PageConfig(isEmpty, R.string.no_record_exists_msg);
	}
	
	@Override
	public final String getTitleText() {
		return getResources().getString(R.string.activity_title_branch_selector);
	}
	
	@Override
	public int getBackgroundColor() {
		return 0xFFF2F2F2;
	}
	
	@Override
	public void restoreSavedState(Bundle paramBundle) {
		applyScreenSettings();
		ScreenSetup.apply(this, 1);
		super.restoreSavedState(paramBundle);
	}
	
	@Override
	public void onOutputsReceived(BaseOutputBean paramBaseOutputBean, BaseOutputBean paramBaseOutputBean2) {
		// Casts the first output to the branch list model and ignores the second. It resets
		// paging, rows and the loading flag so the new result pages from its own offset.
		branchListOutput = (BranchListMobileModelOutput)paramBaseOutputBean;
		searchState = new SearchState((byte) 0);
		branches = new ArrayList<BranchMobileOutput>();
		isLoadingMore = false;
		if (searchState == null) {
			searchState = new SearchState((byte) 0);
		}
		// Copies the server's paging cursor so the first scroll to the end requests the page after
		// this one.
		searchState.hasMore = branchListOutput.hasMore;
		searchState.currentOffset = branchListOutput.currentOffset;
	}
	
	@Override
	public View createContentView() {
		rootLayout = new LinearLayout(this);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(lp);
		// Must come first: it assigns noRecordView and recyclerView, which the next lines use.
		inflateSearchLayout();
		noRecordView.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		if (branches == null) { branches = new ArrayList<BranchMobileOutput>(); } else { branches.clear(); }
		branches.addAll(branchListOutput.branchList);
		recyclerView.setAdapter(new BranchAdapter(this, branches, branchListOutput));
		// Scrolls to the first row whose isSelected is true. For example, flags false, false, true
		// give position 2; with no selected row it stays at 0.
		int i = 0;
		for (int k = 0; k < branches.size(); ++k) {
			BranchMobileOutput localBranchMobileOutput = branches.get(k);
			if (localBranchMobileOutput.isSelected()) {
				i = k;
				break;
			}
		}
		recyclerView.scrollToPosition(i);
		final TransactionBranchCodeSelectActivity activity = TransactionBranchCodeSelectActivity.this;
		// Loads the next page once the last item is completely visible
		recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

			@Override
			public final void onScrolled(RecyclerView recyclerview, int i1, int j) {
				super.onScrolled(recyclerview, i1, j);
				// Triggers when the last completely visible position equals itemCount - 1, e.g.
				// position 19 of 20 rows. With no rows both sides are -1
				// (RecyclerView.NO_POSITION), so an empty list with hasMore also asks for a page.
				int itemCount = recyclerView.getAdapter().getItemCount();
				int lastVisiblePosition = ((LinearLayoutManager)recyclerview.getLayoutManager()).findLastCompletelyVisibleItemPosition();
				if (lastVisiblePosition == itemCount - 1) {
					if (getSearchState(activity) != null && getSearchState(activity).hasMore) {
						// isLoadingMore is shared by both scroll listeners, so at most one page
						// request is in flight. It is cleared when the request succeeds or fails.
						if (!isLoadingMore) {
							isLoadingMore = true;
							String offset = getSearchState(activity).currentOffset;
							String searchValue = getSearchState(activity).listSearchValue;
							BranchListMobileInput branchlistmobileinput = new BranchListMobileInput();
							
							// The filter is sent only when the value differs from the table string
							// 6689; otherwise the request has no search value.
							if (searchValue != null && !searchValue.equals(StringTable.get(6689))) {
								branchlistmobileinput.searchValue = searchValue;
							}
							// firstRequest false marks the request as a continuation from the
							// stored offset, not a fresh list.
							branchlistmobileinput.firstRequest = false;
							branchlistmobileinput.currentOffset = offset;
							
							(new ServiceLauncher(
								new WeakReference<>(activity))).executeWithBehaviour(branchlistmobileinput,
								new BranchListService(), new ServiceLauncher.SuccessCallback() {
									
									@Override
									public final void onSuccess(BaseOutputBean paramAnonymous2BaseOutputBean) {
										BranchListMobileModelOutput localBranchListMobileModelOutput = (BranchListMobileModelOutput)paramAnonymous2BaseOutputBean;
										if (getSearchState(activity) == null) {
											setSearchState(activity, new SearchState((byte) 0));
										}
										getSearchState(activity).hasMore = localBranchListMobileModelOutput.hasMore;
										getSearchState(activity).currentOffset = localBranchListMobileModelOutput.currentOffset;
										// Setting a new adapter resets the scroll position. Saving
										// the first visible row and scrolling back to it keeps the
										// user's place.
										int i = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
										if (localBranchListMobileModelOutput.branchList != null) {
											if (getBranches(activity) == null) {
												setBranches(activity, new ArrayList());
											}
											// Appends to both lists: the output's list feeds
											// getTabConfig and what onItemClick stores, and
											// branches feeds the new adapter.
											branchListOutput.branchList.addAll(localBranchListMobileModelOutput.branchList);
											getBranches(activity).addAll(localBranchListMobileModelOutput.branchList);
											recyclerView.setAdapter(new BranchAdapter(activity, getBranches(activity), branchListOutput));
											recyclerView.scrollToPosition(i);
										}
										// Cleared even when the page had no branchList, so later
										// scrolls can still ask for more.
										isLoadingMore = false;
									}
								},
								error -> isLoadingMore = false, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
						}
					}
				}
			}
		});
		return rootLayout;
	}
	
	public final View inflateSearchLayout() {
		// With a non-null root and no attach flag, inflate attaches the layout to rootLayout and
		// returns rootLayout itself. That is why the lookups below also work on rootLayout.
		final View view = LayoutInflater.from(this).inflate(R.layout.transactions_branch_selection_content_layout, rootLayout);
		searchView = (SearchView)view.findViewById(R.id.search_input_edit_text);

		searchView.editText.setHint(getResources().getString(R.string.money_transfer_branch_select_text));
		
		searchView.editText.setText(lastSearchText);
		
		// The listener is attached after the restored text is set.
		searchView.setiSearchViewListener(this);
		noRecordView = view.findViewById(R.id.noRecordTextView);
		recyclerView = (RecyclerView) rootLayout.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		final TransactionBranchCodeSelectActivity activity = TransactionBranchCodeSelectActivity.this;
		// Runs the same next-page logic as the listener in createContentView, with the same
		// offset, filter and loading-flag rules.
		recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

			@Override
			public final void onScrolled(RecyclerView recyclerview, int i, int j) {
				super.onScrolled(recyclerview, i, j);
				int itemCount = recyclerView.getAdapter().getItemCount();
				int lastVisiblePosition = ((LinearLayoutManager)recyclerview.getLayoutManager()).findLastCompletelyVisibleItemPosition();
				if (lastVisiblePosition == itemCount - 1) {
					if (getSearchState(activity) != null && getSearchState(activity).hasMore) {
						if (!isLoadingMore) {
							isLoadingMore = true;
							String offset = getSearchState(activity).currentOffset;
							String searchValue = getSearchState(activity).listSearchValue;
							BranchListMobileInput branchlistmobileinput = new BranchListMobileInput();
							if (searchValue != null && !searchValue.equals(StringTable.get(6689))) {
								branchlistmobileinput.searchValue = searchValue;
							}
							branchlistmobileinput.firstRequest = false;
							branchlistmobileinput.currentOffset = offset;
							(new ServiceLauncher(
								new WeakReference<>(activity))).executeWithBehaviour(branchlistmobileinput,
									new BranchListService(), new ServiceLauncher.SuccessCallback() {
										
										@Override
										public final void onSuccess(BaseOutputBean paramAnonymous2BaseOutputBean) {
											BranchListMobileModelOutput localBranchListMobileModelOutput = (BranchListMobileModelOutput)paramAnonymous2BaseOutputBean;
											if (getSearchState(activity) == null) {
												setSearchState(activity, new SearchState((byte) 0));
											}
											getSearchState(activity).hasMore = localBranchListMobileModelOutput.hasMore;
											getSearchState(activity).currentOffset = localBranchListMobileModelOutput.currentOffset;
											int i = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
											if (localBranchListMobileModelOutput.branchList != null) {
												if (getBranches(activity) == null) {
													setBranches(activity, new ArrayList());
												}
												branchListOutput.branchList.addAll(localBranchListMobileModelOutput.branchList);
												getBranches(activity).addAll(localBranchListMobileModelOutput.branchList);
												recyclerView.setAdapter(new BranchAdapter(activity, getBranches(activity), branchListOutput));
												recyclerView.scrollToPosition(i);
											}
											isLoadingMore = false;
										}
									},
									error -> isLoadingMore = false, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
						}
					}
				}
			}
		});
		
		return view;
	}
	
	// Adds a prefix to one- and two-character branch codes
	private static String padCode(String paramString) {
		// Lengths 1 and 2 get different table prefixes, e.g. "7" becomes prefix 6690 plus "7".
		// Strings of length 0 or 3 and more come back unchanged. A null argument throws
		// NullPointerException when length() is called.
		if (paramString.length() == 1) {
			paramString = (new StringBuilder(StringTable.get(6690))).append(paramString).toString();
		} else if (paramString.length() == 2) {
			paramString = (new StringBuilder(StringTable.get(6691))).append(paramString).toString();
		}
		return paramString;
	}
	
	@Override
	public final void beforeTextChanged2(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) { return ;}
	@Override
	public final void onSubmit() {return ;}
	@Override
	public final void onTouch2(View paramView, MotionEvent paramMotionEvent) {return ;}
	@Override
	public final void onCancel() {return ;}
	@Override
	public final void onClear() {return ;}
	
	// Restarts the delayed search on every text change
	@Override
	public void afterTextChanged2(Editable paramEditable) {
		String s = String.valueOf(paramEditable);
		// Holds the current text. SearchRunnable compares it with lastSearchText to decide whether
		// a request is needed.
		searchState.searchValue = s;
		handler.removeCallbacks(searchRunnable);
		searchRunnable.searchText = s;
		// Two-second delay: typing "abc" and then "abcd" within two seconds sends only "abcd".
		handler.postDelayed(searchRunnable, 2000L);
	}
	
	@Override
	public final void onItemClick(View view, int position, int j, int k) {
		// Clears every loaded flag first, so exactly one branch is marked selected in the list
		// saved to sendAccessibilityEvent.
		for (int i = 0; i < branches.size(); i++) {
    		branches.get(i).selected = false;
    	}
    	// position comes from the adapter, so branches must be the same list the current adapter
    	// was built with.
    	final BranchMobileOutput localBranchMobileOutput = branches.get(position);
    	Intent localIntent = getIntent();
    	Bundle bundle = new Bundle();
    	localBranchMobileOutput.selected = true;
    	// Stores the whole output, with the new selected flag, under SELECTED_BRANCH, so the
    	// selection can be shown again.
    	sendAccessibilityEvent.put(ExtraKeys.SELECTED_BRANCH, branchListOutput);
    	// Pads the code the same way bindHolder does for display.
    	String s = padCode(localBranchMobileOutput.code.toString());
    	bundle.putString(codeKey, s);
    	bundle.putString(typeKey, localBranchMobileOutput.type.toString());
    	// Returns the search text so the caller can pass it back in later.
    	bundle.putString(searchKey, String.valueOf(searchView.editText.getText()));
    	localIntent.putExtras(bundle);
    	// Returns the launching intent with the added extras, then closes the screen.
    	setResult(RESULT_OK, localIntent);
    	finish();
	}

	@Override
	public int getBackgroundResId() {
		return 0;
	}
	
	/**
	 * Debounced search task posted by afterTextChanged2. It reads searchText and the enclosing
	 * activity's lastSearchText and searchState, sends a BranchListService request, and replaces
	 * the list when the result arrives.
	 */
	final class SearchRunnable implements Runnable {
		
		String searchText;
		final TransactionBranchCodeSelectActivity activity;

		@Override
		public void run() {
			final String s = searchText;
			// Text of three or more characters searches. One or two characters do nothing. Empty
			// text reloads the unfiltered list.
			if (s.length() >= 3) {
				// The comparison ignores case: if the last search sent was "abc" and the box holds
				// "ABC", no request is sent.
				if (!activity.lastSearchText.equalsIgnoreCase(activity.searchState.searchValue)) {
					BranchListMobileInput branchlistmobileinput = new BranchListMobileInput();
					branchlistmobileinput.searchValue = s;
					// firstRequest true with no offset starts again from the first page.
					branchlistmobileinput.firstRequest = true;
					(new ServiceLauncher(
						new WeakReference<>(activity))).executeWithBehaviour(branchlistmobileinput,
							new BranchListService(), new ServiceLauncher.SuccessCallback() {
								
								@Override
								public final void onSuccess(BaseOutputBean paramAnonymousBaseOutputBean) {
									branchListOutput = (BranchListMobileModelOutput)paramAnonymousBaseOutputBean;
									if (getSearchState(activity) == null) {
										setSearchState(activity, new SearchState((byte) 0));
									}
									getSearchState(activity).hasMore = branchListOutput.hasMore;
									getSearchState(activity).currentOffset = branchListOutput.currentOffset;
									// Records the text this list was loaded with, so page loads
									// keep this filter even if the box changes later.
									getSearchState(activity).listSearchValue = s;
									List<BranchMobileOutput> branches = branchListOutput.branchList;
									// A null or empty branch list shows noRecordView and hides the
									// list.
									if (branches != null && branches.size() != 0) {
										noRecordView.setVisibility(View.GONE);
										recyclerView.setVisibility(View.VISIBLE);
										if (getBranches(activity) == null) {
											setBranches(activity, new ArrayList<BranchMobileOutput>());
										} else {
											getBranches(activity).clear();
										}
										getBranches(activity).addAll(branchListOutput.branchList);
										recyclerView.setAdapter(new BranchAdapter(activity, getBranches(activity), branchListOutput));
										return;
									}
									noRecordView.setVisibility(View.VISIBLE);
									recyclerView.setVisibility(View.GONE);
								}
							},
							null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
					// Set right after the request is launched, not when it succeeds, so the same
					// text is not sent again while the request is running.
					activity.lastSearchText = s;
				}
			} else if (s.length() == 0 && 
					!activity.lastSearchText.equalsIgnoreCase(activity.searchState.searchValue)) {
				BranchListMobileInput branchlistmobileinput = new BranchListMobileInput();
				branchlistmobileinput.firstRequest = true;
				(new ServiceLauncher(new WeakReference<>(activity))).executeWithBehaviour(branchlistmobileinput,
						new BranchListService(), new ServiceLauncher.SuccessCallback() {
									
									@Override
									public final void onSuccess(BaseOutputBean paramAnonymousBaseOutputBean) {
										// Inflates the search layout into rootLayout again. This
										// points searchView, noRecordView and recyclerView at the
										// new views before the list is filled.
										inflateSearchLayout();
										branchListOutput = (BranchListMobileModelOutput)paramAnonymousBaseOutputBean;
										if (getSearchState(activity) == null) {
											setSearchState(activity, new SearchState((byte) 0));
										}
										getSearchState(activity).hasMore = branchListOutput.hasMore;
										getSearchState(activity).currentOffset = branchListOutput.currentOffset;
										getSearchState(activity).listSearchValue = s;
										noRecordView.setVisibility(View.GONE);
										recyclerView.setVisibility(View.VISIBLE);
										if (getBranches(activity) == null) {
											setBranches(activity, new ArrayList<BranchMobileOutput>());
										} else {
											getBranches(activity).clear();
										}
										getBranches(activity).addAll(branchListOutput.branchList);
										recyclerView.setAdapter(new BranchAdapter(activity, getBranches(activity), branchListOutput));
										
										// Scrolls to the first row whose itemValue equals
										// selectedItemValue. If none matches, it scrolls to
										// position 0.
										if (selectedItemValue != null && !selectedItemValue.equals(StringTable.get(14108))) {
											int i = 0;
											for (int j = 0; j < getBranches(activity).size(); ++j) {
												BranchMobileOutput localBranchMobileOutput = (BranchMobileOutput) getBranches(activity).get(j);
												if (!localBranchMobileOutput.itemValue.equals(selectedItemValue)) {
													continue;
												}
												i = j;
												break;
											}
											
											recyclerView.scrollToPosition(i);
										}
									}
								},
								null, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
				// Stores a table string as the last search, which the next run compares with the
				// box text.
				activity.lastSearchText = StringTable.get(23431);
			}
		}

		/**
		 * Captures the enclosing activity so run and its callbacks can reach the shared fields.
		 */
		SearchRunnable(byte paramByte) {
			super();
			activity = TransactionBranchCodeSelectActivity.this;
		}
	}

	/**
	 * Binds branch rows from the given list and sends each row click to the hosting context. The
	 * activity implements the click listener, so clicks reach its onItemClick.
	 */
	public static final class BranchAdapter extends BaseRecyclerViewAdapter {

		private Context context;
		private int layoutRes;
		private List<BranchMobileOutput> branches;
		BranchListMobileModelOutput branchListOutput;

		@Override
		public final void bindHolder(ViewHolder paramViewHolder, int paramInt) {
			BranchViewHolder localBranchViewHolder = (BranchViewHolder) paramViewHolder;
			BranchMobileOutput localBranchMobileOutput = branches.get(paramInt);
			// Shows the padded code, e.g. a one-character code with its table prefix.
			String s = padCode(localBranchMobileOutput.code.toString());
			localBranchViewHolder.codeView.setVisibility(View.VISIBLE);
			localBranchViewHolder.codeView.setText(s);
			localBranchViewHolder.nameView.setText(localBranchMobileOutput.name);
			// The check image is visible only on the row whose selected flag is set; every other
			// row hides it.
			if (localBranchMobileOutput.selected) {
				localBranchViewHolder.selectedImage.setVisibility(View.VISIBLE);
				return;
			} else {
				localBranchViewHolder.selectedImage.setVisibility(View.GONE);
				return ;
			}
		}

		@Override
		public final ViewHolder createItemViewHolder(ViewGroup viewgroup, int i) {
			// Inflates row_type_branch_list without attaching it; RecyclerView adds the row
			// itself.
			View localView = LayoutInflater.from(viewgroup.getContext()).inflate(layoutRes, viewgroup, false);
			return new BranchViewHolder(localView, new ViewHolder.OnItemClickListener() {
				
				@Override
				public final void onItemClick(View paramAnonymousView, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {
					// Forwards the click only when the view's context implements the listener. It
					// passes the position through and sends 0 for the last two arguments.
					if (paramAnonymousView.getContext() instanceof ViewHolder.OnItemClickListener) {
						((ViewHolder.OnItemClickListener) paramAnonymousView.getContext()).onItemClick(paramAnonymousView, paramAnonymousInt1, 0, 0);
					}
				}
			});
		}

		@Override
		public final int getItemCount() {
			// A null list yields zero rows instead of throwing.
			if (branches == null) {
				return 0;
			}
			return branches.size();
		}

		public BranchAdapter(Context paramContext, List<BranchMobileOutput> paramList, BranchListMobileModelOutput paramBranchListMobileModelOutput) {
			layoutRes = R.layout.row_type_branch_list;
			context = paramContext;
			branches = paramList;
			branchListOutput = paramBranchListMobileModelOutput;
		}
		
		@Override
		public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt) {
	    	// Routes RecyclerView binding to bindHolder, which casts the holder to
	    	// BranchViewHolder.
	    	bindHolder((ViewHolder)paramViewHolder, paramInt);
		}

		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
			// Routes view-holder creation to createItemViewHolder, which builds the
			// BranchViewHolder.
			return createItemViewHolder(viewgroup, i);
		}
	}
	
	static final class BranchViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

		public TextView codeView;
		public TextView nameView;
		public ImageView selectedImage;

		public BranchViewHolder(View view, BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onitemclicklistener) {
			// Passes null as the middle argument of the base holder and hands on the click
			// listener.
			super(view, null, onitemclicklistener);
			codeView = (TextView) view.findViewById(R.id.branch_code);
			nameView = (TextView) view.findViewById(R.id.branch_name);
			selectedImage = (ImageView) view.findViewById(R.id.branch_selected_image);
		}
	}

	// Paging and search state of the branch list
	final class SearchState {

		boolean hasMore = false;
		String currentOffset;
		/**
		 * A chained assignment: both currentOffset and searchValue start as table string 3112.
		 */
		String searchValue = currentOffset = StringTable.get(3112);
		// Search value the loaded list was requested with; next-page requests send this one.
		String listSearchValue = searchValue;

		SearchState(byte paramByte) {
			super();
		}
	}

	/**
	 * Lets the anonymous callbacks and SearchRunnable replace the activity's shared row list.
	 */
	static void setBranches(TransactionBranchCodeSelectActivity activity, List list) {
		activity.branches = list;
	}

	static void setSearchState(TransactionBranchCodeSelectActivity activity, SearchState state) {
		activity.searchState = state;
	}

	/**
	 * Read by scroll listeners and callbacks; each callback replaces a null state before writing
	 * to it.
	 */
	static SearchState getSearchState(TransactionBranchCodeSelectActivity activity) {
		return activity.searchState;
	}

	static List getBranches(TransactionBranchCodeSelectActivity activity) {
		return activity.branches;
	}

	static {
		// A static initializer loads this class's string table entries before any instance exists,
		// so field initializers such as lastSearchText can read it.
		StringTable.load(TransactionBranchCodeSelectActivity.class, 105);
	}
}
