/*
 * Base for transaction entry screens: it sets up the screen, appends a submit button to the
 * content LinearLayout, and on click either focuses and validates the first invalid field or hands
 * control to validateStep or onSubmit. The static returnedFromConfirm flag and the static
 * pendingEntries list are shared by every transaction page. A TransactionConfirmActivity sets the
 * flag as it lays out, and the next onDestroy uses that flag to decide whether the list is kept.
 * onActivityResult sends results for request 99, whether OK or canceled, to
 * populateAccountSelector. That method configures an AccountSelectorView from intent extras and
 * from values read through sendAccessibilityEvent.take. The instance's pendingAmount and the flag
 * are written to the saved-state bundle, and restoreSavedState reads a flag and an amount string
 * back from it.
 */
package com.solrotro.pfm.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solrotro.android.widget.AccountSelectorView;
import com.solrotro.android.widget.ViewWithErrorView;
import com.solrotro.pfm.activity.trans.TransactionConfirmActivity;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.garantibank.cepsubesiro.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import core.AmountFormatter;
import core.SessionKeys;
import core.MultiAccountSelectAware;
import core.SelectRequestAware;
import core.StatementAccountSelectable;
import core.ScreenSetup;
import core.PeriodSelectable;
import core.TransactionDetailAware;

import common.Validatable;
import o.sendAccessibilityEvent;

public abstract class BaseTransactionActivity extends BaseAppStepActivity {

	/**
	 * Static, so it spans pages: a confirm page sets it in onBeforeLayout, and the next onDestroy
	 * of any transaction page uses it up by keeping pendingEntries and resetting it to false.
	 */
	public static  boolean                               returnedFromConfirm = false;

	/**
	 * Shared by all transaction pages; onDestroy clears it unless returnedFromConfirm is set.
	 */
	public static  List<String>              pendingEntries      = new ArrayList<String>();

	/**
	 * Per-page amount; written to the saved-state bundle as a formatted string only when non-null,
	 * and set back to null in onDestroy.
	 */
	public BigDecimal                        pendingAmount       = null;

	static {
		// Runs once when the class loads, before any StringTable.get call in the instance methods
		// below.
		StringTable.register(BaseTransactionActivity.class, 511);
	}

	/**
	 * Text for the submit button; null keeps whatever text the submit_button layout gives it.
	 */
	protected String getDescription() {
		return null;
	}

	@Override
	public int getBackgroundColor() {
		return 0xFFF2F2F2;
	}

	@Override
	public int getBackgroundResId() {
		return 0;
	}

	/**
	 * A page that checks its step itself when the submit button is pressed, instead of getting
	 * onSubmit.
	 */
	public interface ReturnableActivity {
		void validateStep();
	}

	@Override
	public void restoreSavedState(final Bundle savedInstanceState) {
		// These steps run before super.restoreSavedState, so the screen settings and
		// isTransactionPage are already set when the base class restores.
		ScreenSetup.apply(this, 1);
		applyScreenSettings();
		isTransactionPage = true;
		if (savedInstanceState != null) {
			returnedFromConfirm = savedInstanceState.getBoolean(StringTable.get(8110));
			final String amountString = savedInstanceState.getString(StringTable.get(8111));
			// A missing or empty string leaves pendingAmount as it was, which avoids the
			// NumberFormatException that new BigDecimal("") throws.
			if (!TextUtils.isEmpty(amountString)) {
				this.pendingAmount = new BigDecimal(amountString);
			}
		}
		super.restoreSavedState(savedInstanceState);
	}

	@Override
	public void onResume() {

		super.onResume();
		clearContentFocus();
	}

	@Override
	public void onBeforeLayout(final Bundle savedInstanceState) {
		super.onBeforeLayout(savedInstanceState);
		if (this instanceof TransactionConfirmActivity) {
			returnedFromConfirm = true;
		}
	}

	@Override
	public void onDestroy() {

		// Example: an entry page opens the confirm page, which sets the flag to true; the first
		// page destroyed after that sees true, keeps the entries and resets the flag; a later
		// destroy sees false and empties the list.
		if (!returnedFromConfirm) {
			pendingEntries.clear();
		} else {
			returnedFromConfirm = false;
		}
		this.pendingAmount = null;
		super.onDestroy();
	}

	/**
	 * Result slot for findFirstEmptyView; the search only fills it while it is null, so callers
	 * reset it to null first, as the submit click listener does.
	 */
	View firstEmptyView;

	/**
	 * Depth-first scan in child order that skips non-visible children and their subtrees, and
	 * enters nested groups only when they carry a true has_validatable_components tag. The first
	 * visible Validatable whose isValid is false is recorded, and later ones still have isValid
	 * called but do not replace it. Example: children [valid field, invalid field A, group
	 * containing invalid field B] record A.
	 */
	public final View findFirstEmptyView(final ViewGroup linearLayout) {
		final int childCount = linearLayout.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View view2 = linearLayout.getChildAt(i);
			if (view2.getVisibility() == View.VISIBLE) {
				if (view2 instanceof Validatable) {
					// Account selectors take part only when their validation is enabled.
					if (view2 instanceof AccountSelectorView && !((AccountSelectorView) view2).isValidatableComponent()) {
						continue;
					}
					final boolean validate = ((Validatable) view2).isValid();
					if (firstEmptyView == null && !validate) {
						firstEmptyView = view2;
					}
				} else if (view2 instanceof ViewGroup) {
					// The tag is cast to Boolean, so only a Boolean tag set to true causes the
					// scan to go inside the group.
					final Object hasProperty = view2.getTag(R.id.has_validatable_components);
					if (hasProperty != null && ((Boolean) hasProperty)) {
						final ViewGroup viewGroup = (ViewGroup) view2;
						// The return value is not needed, because the recursive call records any
						// hit in the shared firstEmptyView field.
						findFirstEmptyView(viewGroup);
					}
				}
			}
		}
		return firstEmptyView;
	}

	/**
	 * Default does nothing; it is called only when every checked field is valid and the page does
	 * not implement ReturnableActivity.
	 */
	public void onSubmit() {
	}

	/**
	 * Set false by hideStepIndicator: the page then shows no transaction step.
	 */
	protected boolean stepIndicatorShown = true;

	/**
	 * The transaction's code, which places the page in the step indicator; -1 for a page that has
	 * none.
	 */
	public int getTransactionCode() {
		return -1;
	}

	public final void hideStepIndicator() {
		this.stepIndicatorShown = false;
	}

	/**
	 * What the page hands on for tracking: its class name and transaction code.
	 */
	public final String getTrackingData() {
		// Example: a subclass whose getTransactionCode returns 12 yields its simple class name
		// followed by ":12"; without an override the suffix is ":-1".
		return getClass().getSimpleName() + ":" + getTransactionCode();
	}

	/**
	 * Only direct children of a visible contentLayout are checked, so a ViewWithErrorView nested
	 * deeper keeps its focus.
	 */
	public final void clearContentFocus() {
		final View findViewById = findViewById(R.id.contentLayout);
		if ((findViewById != null) && (findViewById.getVisibility() == View.VISIBLE)
			&& (findViewById instanceof ViewGroup)) {
			final ViewGroup linearLayout = (ViewGroup) findViewById;
			if (linearLayout.getChildCount() > 0) {
				for (int i = 0; i < linearLayout.getChildCount(); i++) {
					if (linearLayout.getChildAt(i) instanceof ViewWithErrorView) {
						((ViewWithErrorView) linearLayout.getChildAt(i)).clearFocus();
					}
				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration configuration) {
		// Screen settings are applied again on each configuration change, such as a rotation,
		// before the base class handles the change.
		applyScreenSettings();
		super.onConfigurationChanged(configuration);
	}

	protected View submitButton;

	/**
	 * Accepts either contentLayout itself or a root that contains it, and adds the button only
	 * when that layout is a LinearLayout, as its last child. Each call inflates and adds another
	 * button.
	 */
	@Override
	public void configureView(final View rootLayout) {
		super.configureView(rootLayout);
		View contentLayout = rootLayout;
		if (contentLayout == null || contentLayout.getId() != R.id.contentLayout) {
			contentLayout = rootLayout.findViewById(R.id.contentLayout);
		}
		if (contentLayout != null && contentLayout instanceof LinearLayout) {
			final BaseTransactionActivity self = this;
			submitButton = View.inflate(this, R.layout.submit_button, null);
			final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Margins in dp, converted to pixels
			layoutParams.setMargins((int) (16 * getResources().getDisplayMetrics().density + 0.5f),
				(int) (11 * getResources().getDisplayMetrics().density + 0.5f),
				(int) (16 * getResources().getDisplayMetrics().density + 0.5f),
				(int) (16 * getResources().getDisplayMetrics().density + 0.5f));
			submitButton.setPadding(0, (int) (14 * getResources().getDisplayMetrics().density + 0.5f), 0,
				(int) (14 * getResources().getDisplayMetrics().density + 0.5f));

			if (getDescription() != null) {
				((Button) submitButton).setText(getDescription());
			}

			((LinearLayout) contentLayout).addView(submitButton, layoutParams);

			submitButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(final View v) {
					// Validation scans the contentLayout of getCurrentView at click time, not the
					// view that was passed to configureView.
					final View findViewById = getCurrentView();
					if (findViewById != null) {
						final ViewGroup linearLayout = (ViewGroup) findViewById.findViewById(R.id.contentLayout);
						// Without this reset, an invalid view found on an earlier click would stay
						// recorded and block every later submit.
						firstEmptyView = null;
						findFirstEmptyView(linearLayout);
						if (firstEmptyView != null) {
							final ViewWithErrorView viewErrorView = (ViewWithErrorView) firstEmptyView;
							int buttonPressed = 0;
							// Notes whether the view had no error view before validate runs; only
							// then is touch-mode focusability switched off again afterwards.
							if (viewErrorView.getErrorView() == null) {
								buttonPressed = 1;
							}
							// FOCUS_BEFORE_DESCENDANTS lets the container take focus ahead of its
							// children, and clearing focus before requesting it moves focus to the
							// view even if it already held focus.
							viewErrorView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
							viewErrorView.clearFocus();
							viewErrorView.setFocusable(true);
							viewErrorView.setFocusableInTouchMode(true);
							viewErrorView.requestFocus();
							viewErrorView.validate();
							if (buttonPressed == 1) {
								viewErrorView.setFocusableInTouchMode(false);
							}
							// Returning here means neither validateStep nor onSubmit runs while
							// any checked field is invalid.
							return;
						}
					}
					// Screens that implement ReturnableActivity check their step instead of getting
					// onSubmit from this button.
					if (self instanceof ReturnableActivity) {
						ReturnableActivity return1 = (ReturnableActivity) self;
						return1.validateStep();
					} else {
						self.onSubmit();
					}
				}
			});
		}
	}



	/**
	 * Fills an AccountSelectorView from a selector result. A back request returns before anything
	 * is taken from sendAccessibilityEvent, and a view id of 0 means there is no target view. The stored
	 * index is unboxed, so it must be present once a target view is given.
	 */
	private void populateAccountSelector(final Intent data) {
		if ((data != null) && (data.getExtras() != null)) {
			final Bundle extras = data.getExtras();

			final int viewId = extras.getInt(StringTable.get(8094), 0);
			final boolean calcRequested = extras.getBoolean(StringTable.get(8095), false);

			final boolean backRequested = extras.getBoolean(StringTable.get(8096), false);
			if (backRequested) {
				return;
			}

			if (viewId != 0) {
				final AccountSelectorView view = (AccountSelectorView) getCurrentView().findViewById(viewId);
				view.setBundle(extras);

				final Object accountMobileCardSelectOutput = sendAccessibilityEvent
					.take(StringTable.get(8097));
				final int selectedItemIndex = ((Integer) sendAccessibilityEvent
					.take(StringTable.get(8098))).intValue();
				final Object selectedItem = sendAccessibilityEvent
					.take(StringTable.get(8099));
				final ArrayList filterParameter = (ArrayList) sendAccessibilityEvent
					.take(StringTable.get(8100));
				final List reverseOrderedAccountCardList = (List) sendAccessibilityEvent
					.take(StringTable.get(8101));
				final String accountPreselectedWithFilterApplied = extras.getString(StringTable.get(8102), null);
				// Empty-result case: index -1, no selected item, and a null or empty list. Any
				// existing selection in the view is cleared, and the container becomes its data
				// source. Any other case marks selectionPending and passes the full selection
				// state in.
				if ((selectedItemIndex == -1) && (selectedItem == null)
					&& ((reverseOrderedAccountCardList == null) || (reverseOrderedAccountCardList.size() == 0))) {
					final AccountCardMobileContainerOutput accountContainer = (AccountCardMobileContainerOutput) accountMobileCardSelectOutput;
					if ((view.selectedIndex != -1) && (view.getDataObject() != null)) {
						if (view.getContext() instanceof MultiAccountSelectAware) {
							MultiAccountSelectAware multiAccountSelectAware = (MultiAccountSelectAware) view.getContext();
						}
						view.clearSelection();
					}
					view.setDataSource(accountContainer);
					if (view.getContext() instanceof SelectRequestAware) {
						SelectRequestAware selectRequestAware = (SelectRequestAware) view.getContext();
					}
				} else {
					view.selectionPending = true;
					view.setAccountCardContainer(selectedItem, selectedItemIndex, reverseOrderedAccountCardList,
						(AccountCardMobileContainerOutput) accountMobileCardSelectOutput, accountPreselectedWithFilterApplied, filterParameter,
						calcRequested);
				}
				// A missing string leaves maxAmount null; a present string is parsed as a
				// BigDecimal.
				final String maxAmountValue = extras.getString(StringTable.get(8103), null);
				view.maxAmount = (maxAmountValue != null) ? new BigDecimal(maxAmountValue)
					: null;
				// Defaults when the extras are absent: flags 0, both booleans false, the two
				// strings null and customEnumType -1.
				view.selectionFlags = extras.getInt(StringTable.get(8104), 0);
				view.restrictSelection = extras.getBoolean(StringTable.get(8105), false);
				view.allowEmptySelection = extras.getBoolean(StringTable.get(8106), false);
				final String transactionScreenRequestEnumIdFromExtras = extras.getString(StringTable.get(8107), null);
				view.transactionScreenRequestEnumId = transactionScreenRequestEnumIdFromExtras;
				final String companyIdFromExtras = extras.getString(StringTable.get(8108), null);
				view.companyId = companyIdFromExtras;
				final int customEnumType = extras.getInt(StringTable.get(8109), -1);
				view.customEnumType = customEnumType;
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The other request codes act only on RESULT_OK, and unknown codes are ignored. Request 99
		// also runs populateAccountSelector when the result is canceled, so the selector is
		// updated either way.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 99:
				populateAccountSelector(data);
				break;
			case 98:
				if (this instanceof StatementAccountSelectable) {
					// For request 98, the SessionKeys.SELECTED_ACCOUNT value is taken only when
					// the page implements StatementAccountSelectable.
					sendAccessibilityEvent.take(SessionKeys.SELECTED_ACCOUNT);
					StatementAccountSelectable view = ((StatementAccountSelectable) this);
				}
				break;
			case 111:
				if (this instanceof PeriodSelectable) {
					PeriodSelectable reqPage = ((PeriodSelectable) this);
				}
				break;
			case 93:
				if (this instanceof TransactionDetailAware) {
					final TransactionDetailAware page = ((TransactionDetailAware) this);
				}
				break;
			}
		} else if ((resultCode == Activity.RESULT_CANCELED) && (requestCode == 99)) {
			populateAccountSelector(data);
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// The static flag is written by each instance that saves its state.
		outState.putBoolean(StringTable.get(8112), BaseTransactionActivity.returnedFromConfirm);
		if (this.pendingAmount != null) {
			// Bundle has no BigDecimal setter, so the amount is stored as the string from
			// AmountFormatter.valueOf; nothing is written when it is null.
			outState.putString(StringTable.get(8113), AmountFormatter.valueOf(this.pendingAmount));
		}
	}

}
