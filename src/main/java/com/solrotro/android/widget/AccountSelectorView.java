/*
 * Binds a container of accounts, cards, virtual cards, prepaid cards and ATM cards to a selector
 * view, shows the chosen item as value text, and opens a separate selection page when the view is
 * clicked. setAccountCardContainer is the entry point for all of this: it may copy the container,
 * sets it as the data source, installs the click handler, picks a preselected item from the items'
 * selected flags when none is given, then renders that item and may notify the hosting context.
 * Fields such as selectedTabIndex and the search settings are read only at click time, when they
 * are packed with the data source and current selection into an AccountSelectionOpeningInfo and
 * sent through ActivityNavigator. The hosting context takes part through SelectorClickPolicy,
 * AccountSelectionGate and AccountSelectionListener, each checked with instanceof.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.solrotro.android.common.beans.AccountSelectionOpeningInfo;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.output.accountsandproducts.ATMCardMobileModelOutput;
import com.solrotro.pfm.output.accountsandproducts.ATMCardMobileOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileModelOutput;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileOutput;
import com.solrotro.pfm.output.accountsandproducts.TransCardMobileModelOutput;
import com.solrotro.pfm.output.accountsandproducts.TransCardMobileOutput;
import com.solrotro.pfm.output.accountsandproducts.TransPrepaidCardMobileModelOutput;
import com.solrotro.pfm.output.accountsandproducts.TransPrepaidCardMobileOutput;
import com.solrotro.pfm.output.common.SectionListItem;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import support.AccountSelectionGate;
import support.AccountSelectionListener;
import o.ActivityNavigator;
import o.RouteRegistry;
import o.SimpleActor1;
import support.SelectorClickPolicy;

/**
 * Selector view for choosing accounts, cards, prepaid cards or ATM cards.
 */
public class AccountSelectorView extends SelectorView {

	/**
	 * Sent to the selection page as the tab to open. It is read inside the click handler, so a
	 * value set after setAccountCardContainer still takes effect on the next click.
	 */
	public int selectedTabIndex = 0;
	public boolean forAccountListService = false;
	public boolean readOnly = false;

	/**
	 * Passed to the selection page unchanged; -1 is its starting value.
	 */
	public int prevSessionSelectionViewType = -1;
	/**
	 * When true, setAccountCardContainer shows objectsList and selectedIndexes instead of a single
	 * item and writes no value text. The flag is also sent to the selection page.
	 */
	public boolean multipleSelectionEnabled = false;

	/**
	 * When true, setAccountCardContainer builds its own container with new lists that hold the
	 * same element objects. Adding or removing items in the caller's lists then leaves this view's
	 * data source unchanged, but edits to a shared element are still seen by both.
	 */
	public boolean copyContainers = false;

	public boolean clickable = true;
	/**
	 * Together with selectionPending, decides whether the hosting AccountSelectionListener is told
	 * about a new selection.
	 */
	public boolean skipPrompt;
	public boolean deselectionEnabled;

	/**
	 * Cleared on every accepted click, just before the selection page is opened, and read when
	 * deciding whether to notify the listener.
	 */
	public boolean selectionPending;

	private android.os.Bundle bundle;

	/**
	 * This field and the fields below it, down to lastSearchTextForCards, are only forwarded to
	 * the selection page on click, under the same names.
	 */
	public boolean showNoDataWithoutCurrency;

	public BigDecimal selectedCorporationGroupNumber;
	public String creditCardLoginCardDeptPaymentNoDataAccountMessage;
	public boolean searchAndFirmSelectionViewMustBeShownForAccounts;
	public boolean searchAndFirmSelectionViewMustBeShownForCards;
	public String lastSearchTextForAccounts;
	public String lastSearchTextForCards;

	// Options the selection page returns with the chosen account or card.
	public BigDecimal maxAmount;
	public int selectionFlags;
	public boolean restrictSelection;
	public boolean allowEmptySelection;
	public String transactionScreenRequestEnumId;
	public String companyId;
	public int customEnumType = -1;



	public AccountSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AccountSelectorView(Context context) {
		super(context);
	}

	/**
	 * Sets the data source and current selection. obj and selectedIndex give a single selection,
	 * while selectedIndexes and objectsList give a multiple one. firm is forwarded to the
	 * selection page as investmentType. isPageLoaded set to true suppresses the listener callback
	 * at the end.
	 */
	public void setAccountCardContainer(Object obj, int selectedIndex, List<Integer> selectedIndexes,
			AccountCardMobileContainerOutput accountCardContainer, String firm,
			 List<Object> objectsList, boolean isPageLoaded) {
		AccountCardMobileContainerOutput accountCardContainerLocal = null;

		// With copyContainers set, the caller's container is never used as the data source, only
		// its contents.
		if (copyContainers) {
			accountCardContainerLocal = new AccountCardMobileContainerOutput();

			// If the caller passes null, the data source becomes an empty container rather than
			// null, and the automatic preselection further down is skipped.
			if (accountCardContainer != null) {
				if (accountCardContainer.accountContainer != null) {
					accountCardContainerLocal.accountContainer = new TransAccountMobileModelOutput();

					if (accountCardContainer.accountContainer.transAccounts != null) {
						accountCardContainerLocal.accountContainer.transAccounts = new ArrayList<TransAccountMobileOutput>();
						// A shallow copy: the list is new, but each element is the caller's own
						// object.
						for (int i = 0; i < accountCardContainer.accountContainer.transAccounts.size(); i++) {
							accountCardContainerLocal.accountContainer.transAccounts
									.add(accountCardContainer.accountContainer.transAccounts.get(i));
						}
					}
					if (accountCardContainer.accountContainer.sectionTransAccount != null) {
						accountCardContainerLocal.accountContainer.sectionTransAccount = new ArrayList<SectionListItem>();
						for (int i = 0; i < accountCardContainer.accountContainer.sectionTransAccount.size(); i++) {
							accountCardContainerLocal.accountContainer.sectionTransAccount
									.add(accountCardContainer.accountContainer.sectionTransAccount.get(i));
						}
					}
					// Paging state (hasMore, currentOffset, sessionKey) goes with the copied lists
					// so the copy can continue from the same point.
					accountCardContainerLocal.accountContainer.sectionTitle = accountCardContainer.accountContainer.sectionTitle;
					accountCardContainerLocal.accountContainer.hasMore = accountCardContainer.accountContainer.hasMore;
					accountCardContainerLocal.accountContainer.currentOffset = accountCardContainer.accountContainer.currentOffset;
					accountCardContainerLocal.accountContainer.sessionKey = accountCardContainer.accountContainer.sessionKey;
				}

				if (accountCardContainer != null && accountCardContainer.cardContainer != null) {
					accountCardContainerLocal.cardContainer = new TransCardMobileModelOutput();

					if (accountCardContainer.cardContainer.transCards != null) {
						accountCardContainerLocal.cardContainer.transCards = new ArrayList<TransCardMobileOutput>();
						for (int i = 0; i < accountCardContainer.cardContainer.transCards.size(); i++) {
							accountCardContainerLocal.cardContainer.transCards.add(accountCardContainer.cardContainer.transCards.get(i));
						}
					}
					if (accountCardContainer.cardContainer.sectionTransCards != null) {
						accountCardContainerLocal.cardContainer.sectionTransCards = new ArrayList<SectionListItem>();
						for (int i = 0; i < accountCardContainer.cardContainer.sectionTransCards.size(); i++) {
							accountCardContainerLocal.cardContainer.sectionTransCards.add(accountCardContainer.cardContainer.sectionTransCards
									.get(i));
						}
					}
					accountCardContainerLocal.cardContainer.sectionTitle = accountCardContainer.cardContainer.sectionTitle;
					accountCardContainerLocal.cardContainer.hasMore = accountCardContainer.cardContainer.hasMore;
					accountCardContainerLocal.cardContainer.cardTotalAvailableLimit = accountCardContainer.cardContainer.cardTotalAvailableLimit;
					accountCardContainerLocal.cardContainer.currentOffset = accountCardContainer.cardContainer.currentOffset;
					accountCardContainerLocal.cardContainer.sessionKey = accountCardContainer.cardContainer.sessionKey;
				}

				if (accountCardContainer != null && accountCardContainer.virtualCardContainer != null) {
					accountCardContainerLocal.virtualCardContainer = new TransCardMobileModelOutput();

					if (accountCardContainer.virtualCardContainer.transCards != null) {
						accountCardContainerLocal.virtualCardContainer.transCards = new ArrayList<TransCardMobileOutput>();
						for (int i = 0; i < accountCardContainer.virtualCardContainer.transCards.size(); i++) {
							accountCardContainerLocal.virtualCardContainer.transCards
									.add(accountCardContainer.virtualCardContainer.transCards.get(i));
						}
					}
					if (accountCardContainer.virtualCardContainer.sectionTransCards != null) {
						accountCardContainerLocal.virtualCardContainer.sectionTransCards = new ArrayList<SectionListItem>();
						for (int i = 0; i < accountCardContainer.virtualCardContainer.sectionTransCards.size(); i++) {
							accountCardContainerLocal.virtualCardContainer.sectionTransCards
									.add(accountCardContainer.virtualCardContainer.sectionTransCards.get(i));
						}
					}
					accountCardContainerLocal.virtualCardContainer.sectionTitle = accountCardContainer.virtualCardContainer.sectionTitle;
					accountCardContainerLocal.virtualCardContainer.hasMore = accountCardContainer.virtualCardContainer.hasMore;
					accountCardContainerLocal.virtualCardContainer.cardTotalAvailableLimit = accountCardContainer.virtualCardContainer.cardTotalAvailableLimit;
					accountCardContainerLocal.virtualCardContainer.currentOffset = accountCardContainer.virtualCardContainer.currentOffset;
					accountCardContainerLocal.virtualCardContainer.sessionKey = accountCardContainer.virtualCardContainer.sessionKey;
				}

				// The prepaid container is created only when its list is non-null, and its
				// sectionTitle is not copied.
				if (accountCardContainer != null && accountCardContainer.prepaidCardContainer != null) {
					if (accountCardContainer.prepaidCardContainer.transPrepaidCards != null) {
						accountCardContainerLocal.prepaidCardContainer = new TransPrepaidCardMobileModelOutput();
						accountCardContainerLocal.prepaidCardContainer.transPrepaidCards = new ArrayList<TransPrepaidCardMobileOutput>();
						for (int i = 0; i < accountCardContainer.prepaidCardContainer.transPrepaidCards.size(); i++) {
							accountCardContainerLocal.prepaidCardContainer.transPrepaidCards
									.add(accountCardContainer.prepaidCardContainer.transPrepaidCards.get(i));
						}
						accountCardContainerLocal.prepaidCardContainer.hasMore = accountCardContainer.prepaidCardContainer.hasMore;
						accountCardContainerLocal.prepaidCardContainer.currentOffset = accountCardContainer.prepaidCardContainer.currentOffset;
						accountCardContainerLocal.prepaidCardContainer.sessionKey = accountCardContainer.prepaidCardContainer.sessionKey;
					}
				}

				// For ATM cards only the two lists and sectionTitle are copied; the other fields
				// of the new ATMCardMobileModelOutput keep their defaults.
				if (accountCardContainer != null && accountCardContainer.atmCardContainer != null) {
					accountCardContainerLocal.atmCardContainer = new ATMCardMobileModelOutput();

					if (accountCardContainer.atmCardContainer.transCards != null) {
						accountCardContainerLocal.atmCardContainer.transCards = new ArrayList<ATMCardMobileOutput>();
						for (int i = 0; i < accountCardContainer.atmCardContainer.transCards.size(); i++) {
							accountCardContainerLocal.atmCardContainer.transCards
									.add(accountCardContainer.atmCardContainer.transCards.get(i));
						}
					}
					if (accountCardContainer.atmCardContainer.sectionTransCards != null) {
						accountCardContainerLocal.atmCardContainer.sectionTransCards = new ArrayList<SectionListItem>();
						for (int i = 0; i < accountCardContainer.atmCardContainer.sectionTransCards.size(); i++) {
							accountCardContainerLocal.atmCardContainer.sectionTransCards
									.add(accountCardContainer.atmCardContainer.sectionTransCards.get(i));
						}
					}
					accountCardContainerLocal.atmCardContainer.sectionTitle = accountCardContainer.atmCardContainer.sectionTitle;
				}

			}

		}else{
			// Without copying, the view and the caller share one container object.
			accountCardContainerLocal = accountCardContainer;
		}

		setDataSource(accountCardContainerLocal);

		// Each call installs a new listener, replacing the earlier one, so the firm captured below
		// always comes from the latest call.
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramView) {
				boolean clickable = true;
				Context paramClass = paramView.getContext();
				// The click policy is read from the clicked view's context. If that context does
				// not implement SelectorClickPolicy, clicks stay enabled.
				if (paramClass != null && paramView.getContext() instanceof SelectorClickPolicy) {
					clickable = ((SelectorClickPolicy) paramClass).isSelectorClickEnabled();
				}

				if (clickable) {
					// The gate can veto opening the page even when clicks are enabled; returning
					// here leaves selectionPending untouched.
					if (getContext() instanceof AccountSelectionGate) {
						if (!((AccountSelectionGate) getContext()).canOpenAccountSelection())
							return;
					}

					AccountSelectionOpeningInfo localOpeningInfo = new AccountSelectionOpeningInfo();
					// This is the container set by setDataSource above, which is the copy when
					// copyContainers is true.
					localOpeningInfo.accountCardContainer = (AccountCardMobileContainerOutput) getDataSource();
					localOpeningInfo.selectedAccountOrCard = getDataObject();
					localOpeningInfo.selectedIndex = AccountSelectorView.this.selectedIndex;
					localOpeningInfo.selectedIndexes = AccountSelectorView.this.selectedIndexes;
					localOpeningInfo.accountSelectorViewId = getId();
					localOpeningInfo.investmentType = firm;
					localOpeningInfo.deselectionEnabled = deselectionEnabled;
					localOpeningInfo.selectedTabIndex = selectedTabIndex;
					localOpeningInfo.showNoDataWithoutCurrency = showNoDataWithoutCurrency;
					// Uses the runtime class, so a subclass reports its own name rather than
					// AccountSelectorView.
					localOpeningInfo.className = AccountSelectorView.this.getClass().getName();
					localOpeningInfo.selectedCorporationGroupNumber = selectedCorporationGroupNumber;
					localOpeningInfo.creditCardLoginCardDeptPaymentNoDataAccountMessage = creditCardLoginCardDeptPaymentNoDataAccountMessage;
					localOpeningInfo.forAccountListService = forAccountListService;
					localOpeningInfo.lastSearchTextForAccounts = lastSearchTextForAccounts;
					localOpeningInfo.lastSearchTextForCards = lastSearchTextForCards;
					localOpeningInfo.searchAndFirmSelectionViewMustBeShownForAccounts = searchAndFirmSelectionViewMustBeShownForAccounts;
					localOpeningInfo.searchAndFirmSelectionViewMustBeShownForCards = searchAndFirmSelectionViewMustBeShownForCards;
					localOpeningInfo.multipleSelectionEnabled = multipleSelectionEnabled;
					localOpeningInfo.prevSessionSelectionViewType = prevSessionSelectionViewType;

					selectionPending = false;
					// The view's context must be a BaseActivity or this cast throws. The weak
					// reference means the navigator does not keep the activity from being
					// garbage-collected.
					ActivityNavigator localIntentHelper = new ActivityNavigator(
							new WeakReference<BaseActivity>((BaseActivity) getContext()));
					String targetKey = StringTable.get(27792);
					// The third argument to navigate is true only when RouteRegistry has a service
					// for the key.
					if (RouteRegistry.getProvider(targetKey) != null) {
						localIntentHelper.navigate(targetKey, localOpeningInfo, true);
					} else {
						localIntentHelper.navigate(targetKey, localOpeningInfo, false);
					}
				}
			}
		});

		// Automatic preselection runs only when the caller gave neither an item nor an index. The
		// selected flags are then searched in the data source, and the item's position in the
		// combined list becomes selectedIndex.
		if (obj == null && selectedIndex == -1) {
			if (accountCardContainer != null) {
				// Searches the local container, which is the copy when copyContainers is true.
				Object obj2 = getSelectedCardOrAccount(accountCardContainerLocal);
				if (obj2 != null) {
					int selIndex = getSelectedIndex(accountCardContainerLocal);
					selectedIndex = selIndex;
					obj = obj2;
				}
			}
		}

		// If nothing is selected, the view keeps its previous data object and index, and no
		// listener is notified.
		if (obj != null || (selectedIndexes != null && selectedIndexes.size() > 0)) {
			// In multiple mode objectsList becomes the data object. The wrapper methods pass null
			// for it.
			if (multipleSelectionEnabled) {
				setDataObject(objectsList);
				setSelectedIndexes(selectedIndexes);
			} else {
				setDataObject(obj);
				setSelectedIndex(selectedIndex);

				// The two-part value text depends on the item's type. Objects of other types keep
				// whatever value text the view had before.
				if (obj != null) {
					String valueTextAppend = "";
					if (obj instanceof TransAccountMobileOutput) {
						TransAccountMobileOutput account = (TransAccountMobileOutput) obj;
						// Secondary text joins the available-balance label, two string-table
						// separators, the formatted balance and the currency code.
						valueTextAppend = getResources().getString(R.string.my_accounts_available_balance) + StringTable.get(10805) + account.availableBalanceFormatted + StringTable.get(10806) + account.currency;
						setValueText(account.getFormattedAccountText(), valueTextAppend);
					} else if (obj instanceof TransCardMobileOutput) {
						TransCardMobileOutput card = (TransCardMobileOutput) obj;
						// The card limit is passed with a string-table entry to
						// SimpleActor1.formatDecimal. Its result goes between the available-limit
						// label and another string-table entry.
						String formattedAmount = SimpleActor1.formatDecimal(
								card.cardAvailableLimit, StringTable.get(10807));
						valueTextAppend = getResources().getString(R.string.my_accounts_available_limit) + StringTable.get(10805) + formattedAmount + StringTable.get(10808);
						setValueText(card.cardProductName, valueTextAppend);
					} else if (obj instanceof TransPrepaidCardMobileOutput) {
						TransPrepaidCardMobileOutput prepaidCard = (TransPrepaidCardMobileOutput) obj;
						// Prepaid and ATM cards show their number or product name with the
						// formatted card number, without any amount.
						setValueText(prepaidCard.cardNumber, prepaidCard.formattedCardNum);
					} else if (obj instanceof ATMCardMobileOutput) {
						ATMCardMobileOutput atmCard = (ATMCardMobileOutput) obj;
						setValueText(atmCard.productName, atmCard.formattedCardNum);
					}
				}
			}

			if (getContext() instanceof AccountSelectionListener) {
				// The listener is notified only when the page is not loading and either skipPrompt
				// is off or a selection is pending. For example, skipPrompt true with
				// selectionPending false sends no callback. All three wrapper methods pass
				// isPageLoaded true, so only direct calls can trigger it.
				if ((!skipPrompt || selectionPending) && !isPageLoaded)
					((AccountSelectionListener) getContext()).onAccountSelectionChanged();
			}
		}

	}

	/**
	 * Returns the first account, card or prepaid card marked as selected, or null.
	 */
	private Object getSelectedCardOrAccount(AccountCardMobileContainerOutput container) {
		// The search order is accounts, then cards, then prepaid cards, and the first match wins.
		// Virtual and ATM cards are never searched.
		if (container != null) {
			TransAccountMobileModelOutput accountContainer = container.accountContainer;
			TransCardMobileModelOutput cardContainer = container.cardContainer;
			TransPrepaidCardMobileModelOutput prepaidCardContainer = container.prepaidCardContainer;
			List<TransAccountMobileOutput> accounts = null;
			List<TransCardMobileOutput> cards = null;
			List<TransPrepaidCardMobileOutput> prepaidCards = null;
			// prepaid cards are only searched when an account or card container exists
			if (accountContainer != null || cardContainer != null) {
				accounts = accountContainer == null ? null : accountContainer.transAccounts;
				cards = cardContainer == null ? null : cardContainer.transCards;
				prepaidCards = prepaidCardContainer == null ? null : prepaidCardContainer.transPrepaidCards;
			}

			// The size check does not change the result, since an empty list simply yields no
			// match.
			if (accounts != null && accounts.size() > 0) {
				for (int i = 0; i < accounts.size(); i++) {
					if (accounts.get(i).selected) {
						return accounts.get(i);
					}
				}
			}
			if (cards != null) {
				for (int i = 0; i < cards.size(); i++) {
					if (cards.get(i).selected) {
						return cards.get(i);
					}
				}
			}
			if (prepaidCards != null) {
				for (int i = 0; i < prepaidCards.size(); i++) {
					if (prepaidCards.get(i).selected) {
						return prepaidCards.get(i);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the position of the selected item in the combined list of accounts,
	 * cards and prepaid cards, or -1 if nothing is selected.
	 */
	private int getSelectedIndex(AccountCardMobileContainerOutput container) {
		// Positions follow the same order and the same container rule as getSelectedCardOrAccount,
		// so the index and the object it returns refer to the same item.
		if (container == null) {
			return -1;
		}
		TransAccountMobileModelOutput accountContainer = container.accountContainer;
		TransCardMobileModelOutput cardContainer = container.cardContainer;
		TransPrepaidCardMobileModelOutput prepaidCardContainer = container.prepaidCardContainer;
		List<TransAccountMobileOutput> accounts = null;
		List<TransCardMobileOutput> cards = null;
		List<TransPrepaidCardMobileOutput> prepaidCards = null;
		if (accountContainer != null || cardContainer != null) {
			accounts = accountContainer == null ? null : accountContainer.transAccounts;
			cards = cardContainer == null ? null : cardContainer.transCards;
			prepaidCards = prepaidCardContainer == null ? null : prepaidCardContainer.transPrepaidCards;
		}

		if (accounts != null && accounts.size() > 0) {
			for (int i = 0; i < accounts.size(); i++) {
				if (accounts.get(i).selected) {
					return i;
				}
			}
		}
		if (cards != null) {
			for (int i = 0; i < cards.size(); i++) {
				if (cards.get(i).selected) {
					// Cards come after the accounts. With 3 accounts, a selected card at position
					// 1 gives 3 + 1 = 4.
					if (accounts != null && accounts.size() > 0) {
						return accounts.size() + i;
					}
					return i;
				}
			}
		}
		if (prepaidCards != null) {
			for (int i = 0; i < prepaidCards.size(); i++) {
				if (prepaidCards.get(i).selected) {
					// Prepaid cards come after accounts and cards. With 3 accounts and 2 cards, a
					// selected prepaid card at position 1 gives 3 + 2 + 1 = 6. Lists that are
					// missing or empty add nothing.
					int offset = 0;
					if (accounts != null && accounts.size() > 0) {
						offset = accounts.size();
					}
					if (cards != null && cards.size() > 0) {
						offset += cards.size();
					}
					return offset + i;
				}
			}
		}
		return -1;
	}

	/**
	 * Uses no explicit selection, so the selected flags in the container choose the item, and the
	 * listener is not notified.
	 */
	public void setAccountCardContainer(AccountCardMobileContainerOutput accountCardContainer, String firm) {
		setAccountCardContainer(null, -1, null, accountCardContainer, firm,
				null, true);
	}

	/**
	 * The given object is shown with index -1. Because the object is non-null, no search of the
	 * selected flags takes place.
	 */
	public void setAccountCardContainer(AccountCardMobileContainerOutput accountCardContainer, Object object, String firm) {
		setAccountCardContainer(object, -1, null, accountCardContainer, firm,
				null, true);
	}

	/**
	 * The given indexes are applied only when multipleSelectionEnabled is true. Otherwise they
	 * just let the selection step run, showing whatever the selected flags choose.
	 */
	public void setAccountCardContainerForMultipleSelection(AccountCardMobileContainerOutput accountCardContainer, List<Integer> selectedIndexes, String firm) {
		setAccountCardContainer(null, -1, selectedIndexes, accountCardContainer, firm,
				null, true);
	}

	/**
	 * Stores the extras as given, replacing any earlier bundle.
	 */
	public void setBundle(Bundle extras) {
		bundle = extras;

	}

}
