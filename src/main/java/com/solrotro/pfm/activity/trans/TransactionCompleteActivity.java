/*
 * Builds and drives the final screen of a transaction flow. onOutputsReceived stores the page
 * parameters, and createContentView inflates the layout, attaches the four click listeners made in
 * the constructor and shapes title, message, image and labels from those parameters. The primary
 * and secondary listeners send the same account statement input with different response types and
 * callbacks: $10 and $9 for viewing, $6 and $8 for emailing. The submenu listener and the home
 * listener's default branch both set two state flags in sendAccessibilityEvent before leaving the
 * page.
 */
package com.solrotro.pfm.activity.trans;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.solrotro.pfm.input.accountsandproducts.AccountStatementEmailMobileInput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import o.ActivityNavigator;
import core.ScreenSetup;
import o.sendAccessibilityEvent;
import support.StatementEmailOutput;
import support.StatementReceiptOutput;
import support.SubmenuEntry;

/**
 * Last page of a transaction flow. Its content comes from the
 * TransactionsCompletePageInitializationParameters passed to onOutputsReceived. The primary and
 * secondary buttons request the statement receipt for viewing or emailing, the submenu button goes
 * to an entry kept in sendAccessibilityEvent, and the home button leaves the flow.
 */
public class TransactionCompleteActivity extends BaseAppStepActivity
{
    /**
     * Each key is the class name followed by a string-table suffix, built once in the static
     * block; the first two are set to TRUE when leaving through the submenu button or the home
     * button's default branch.
     */
    public static final String STATE_KEY_FIRST;
    public static final String STATE_KEY_SECOND;
    public static final String STATE_KEY_THIRD;
    
    /**
     * Root LinearLayout created in createContentView; applyErrorLayout looks up buttons through
     * it, so it must be assigned first.
     */
    ViewGroup contentView;
    private View.OnClickListener primaryButtonListener;
    private View.OnClickListener secondaryButtonListener;
    private View.OnClickListener submenuButtonListener;
    private View.OnClickListener homeButtonListener;
    /**
     * Set only by onOutputsReceived; the listeners dereference it directly and rely on it being
     * set before any click.
     */
    private TransactionsCompletePageInitializationParameters pageParameters;
    
    public TransactionCompleteActivity() {
        this.primaryButtonListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // A non-null txnRefId sends the trimmed reference, otherwise txnRefId is sent as
                // null. Both branches copy accountNum and branchNum and use
                // ErrorHandlingBehaviourReceipt, with $10 for success and $9 for errors.
                if (TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.txnRefId != null) {
                    final AccountStatementEmailMobileInput accountStatementEmailMobileInput = new AccountStatementEmailMobileInput();
                    accountStatementEmailMobileInput.accountNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.accountNum;
                    accountStatementEmailMobileInput.branchNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.branchNum;
                    // trim drops surrounding whitespace, so " 123 " is sent as "123"; a blank
                    // reference becomes an empty string, not null.
                    accountStatementEmailMobileInput.txnRefId = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.txnRefId.trim();
                    // Every click creates a new launcher holding the activity through a
                    // WeakReference, with fresh callback objects.
                    new ServiceLauncher(new WeakReference<>(TransactionCompleteActivity.this)).executeWithBehaviour(accountStatementEmailMobileInput, new StatementReceiptOutput(), new TransactionCompleteActivity$10(TransactionCompleteActivity.this), new TransactionCompleteActivity$9(TransactionCompleteActivity.this), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourReceipt);
                }
                else {
                    final AccountStatementEmailMobileInput accountStatementEmailMobileInput2 = new AccountStatementEmailMobileInput();
                    accountStatementEmailMobileInput2.accountNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.accountNum;
                    accountStatementEmailMobileInput2.branchNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.branchNum;
                    accountStatementEmailMobileInput2.txnRefId = null;
                    new ServiceLauncher(new WeakReference<>(TransactionCompleteActivity.this)).executeWithBehaviour(accountStatementEmailMobileInput2, new StatementReceiptOutput(), new TransactionCompleteActivity$10(TransactionCompleteActivity.this), new TransactionCompleteActivity$9(TransactionCompleteActivity.this), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourReceipt);
                }
            }
        };
        this.secondaryButtonListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Same input as the primary button, but the response type is StatementEmailOutput,
                // success goes to $6, errors go to $8, and ErrorHandlingBehaviourDefault is used.
                if (TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.txnRefId != null) {
                    final AccountStatementEmailMobileInput accountStatementEmailMobileInput = new AccountStatementEmailMobileInput();
                    accountStatementEmailMobileInput.accountNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.accountNum;
                    accountStatementEmailMobileInput.branchNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.branchNum;
                    accountStatementEmailMobileInput.txnRefId = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.txnRefId.trim();
                    new ServiceLauncher(new WeakReference<>(TransactionCompleteActivity.this)).executeWithBehaviour(accountStatementEmailMobileInput, new StatementEmailOutput(), new TransactionCompleteActivity$6(TransactionCompleteActivity.this), new TransactionCompleteActivity$8(TransactionCompleteActivity.this), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                }
                else {
                    final AccountStatementEmailMobileInput accountStatementEmailMobileInput2 = new AccountStatementEmailMobileInput();
                    accountStatementEmailMobileInput2.accountNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.accountNum;
                    accountStatementEmailMobileInput2.branchNum = TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).accountStatementInput.branchNum;
                    accountStatementEmailMobileInput2.txnRefId = null;
                    new ServiceLauncher(new WeakReference<>(TransactionCompleteActivity.this)).executeWithBehaviour(accountStatementEmailMobileInput2, new StatementEmailOutput(), new TransactionCompleteActivity$6(TransactionCompleteActivity.this), new TransactionCompleteActivity$8(TransactionCompleteActivity.this), ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);
                }
            }
        };
        this.submenuButtonListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // The entry is read under a string-table key and cast to SubmenuEntry; when the
                // lookup returns null the click does nothing.
                final Object entry = sendAccessibilityEvent.take(StringTable.get(25376));
                if (entry != null) {
                    final SubmenuEntry submenuEntry = (SubmenuEntry)entry;
                    sendAccessibilityEvent.put(STATE_KEY_FIRST, Boolean.TRUE);
                    sendAccessibilityEvent.put(STATE_KEY_SECOND, Boolean.TRUE);
                    final ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(TransactionCompleteActivity.this));
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    navigator.intentFlags = 603979776;
                    // Navigates to the entry's navigationUrl with no initialization parameters.
                    navigator.navigate(submenuEntry.navigationUrl, null, false);
                }
            }
        };
        this.homeButtonListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // This flag chooses between returning to the URL in the page parameters and going
                // to the start page; createContentView labels this button OK or dashboard from the
                // same flag.
                if (TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).isNewEmailAddressPhone) {
                    final ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(TransactionCompleteActivity.this));
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    navigator.intentFlags = 603979776;
                    // When the return URL matches this string-table value, ignoring case, the
                    // activity finishes first and navigate still runs with that URL.
                    // equalsIgnoreCase is called on the URL, so it must be non-null on this
                    // branch.
                    if (TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).activityNavigationUrltoReturn.equalsIgnoreCase(StringTable.get(19314))) {
                        TransactionCompleteActivity.this.finish();
                    }
                    navigator.navigate(TransactionCompleteActivity.getPageParameters(TransactionCompleteActivity.this).activityNavigationUrltoReturn, null, false);
                }
                else {
                    // Same two flags as the submenu listener, set before navigateToStartPage.
                    sendAccessibilityEvent.put(STATE_KEY_FIRST, Boolean.TRUE);
                    sendAccessibilityEvent.put(STATE_KEY_SECOND, Boolean.TRUE);
                    TransactionCompleteActivity.this.navigateToStartPage();
                }
            }
        };
    }
    
    @Override
    public final String getTitleText() {
        String pageTitle;
        // Null both when parameters have not been received yet and when they carry no title.
        if (this.pageParameters != null && this.pageParameters.pageTitle != null) {
            pageTitle = this.pageParameters.pageTitle;
        }
        else {
            pageTitle = null;
        }
        return pageTitle;
    }
    
    /**
     * No call to super, so the back button does nothing here; the page is left only through its
     * own buttons.
     */
    @Override
    public void onBackPressed() {
    }
    
    @Override
    public final void onOutputsReceived(final BaseOutputBean baseOutputBean, final BaseOutputBean baseOutputBean2) {
        // The first bean is cast and kept and the second is ignored; a bean of another type throws
        // ClassCastException.
        this.pageParameters = (TransactionsCompletePageInitializationParameters)baseOutputBean;
    }
    
    @Override
    public final void refreshOnResume() {
        // refreshOnResume and releaseResources both reapply the same soft input mode after super,
        // so the mode holds regardless of what the superclass set.
        super.refreshOnResume();
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN | SOFT_INPUT_ADJUST_RESIZE
        this.getWindow().setSoftInputMode(19);
    }
    
    @Override
    public final void releaseResources() {
        super.releaseResources();
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN | SOFT_INPUT_ADJUST_RESIZE
        this.getWindow().setSoftInputMode(19);
    }
    
    @Override
    public final void restoreSavedState(final Bundle bundle) {
        // pageEnabled is cleared and screen setup and screen settings run before the bundle
        // reaches the superclass.
        this.pageEnabled = false;
        ScreenSetup.apply(this, 1);
        this.applyScreenSettings();
        super.restoreSavedState(bundle);
    }
    
    static TransactionsCompletePageInitializationParameters getPageParameters(final TransactionCompleteActivity transactionCompleteActivity) {
        return transactionCompleteActivity.pageParameters;
    }
    
    static {
        // Suffixes differ per key, so the three keys differ while sharing the class-name prefix.
        STATE_KEY_FIRST = TransactionCompleteActivity.class.getName() + StringTable.get(25372);
        STATE_KEY_SECOND = TransactionCompleteActivity.class.getName() + StringTable.get(25373);
        STATE_KEY_THIRD = TransactionCompleteActivity.class.getName() + StringTable.get(25374);
    }
    
    @Override
    public final View createContentView() {
        // The assignment inside the argument stores the new LinearLayout in contentView before
        // View.inflate fills it, so the findViewById calls below search it.
        View.inflate(this, R.layout.activity_content_transaction_complete_view, this.contentView = new LinearLayout(this));
        final Button button = (Button)this.contentView.findViewById(R.id.primary_button);
        button.setOnClickListener(this.primaryButtonListener);
        final Button button2 = (Button)this.contentView.findViewById(R.id.secondary_button);
        button2.setOnClickListener(this.secondaryButtonListener);
        final Button button3 = (Button)this.contentView.findViewById(R.id.submenu_button);
        button3.setOnClickListener(this.submenuButtonListener);
        final Button button4 = (Button)this.contentView.findViewById(R.id.home_page_button);
        button4.setOnClickListener(this.homeButtonListener);
        final TextView textView = (TextView)this.contentView.findViewById(R.id.messageTextLabel);
        final ImageView imageView = (ImageView)this.contentView.findViewById(R.id.status_image);
        // Without parameters the listeners are attached but title, message, image and labels keep
        // their layout defaults.
        if (this.pageParameters != null) {
            this.setActionBarTitle(this.pageParameters.pageTitle);
            // The error case swaps the status image and hides the statement buttons whatever
            // showStatementButtons says; the message is still set.
            if (this.pageParameters.showCompletedWithErrorImage) {
                imageView.setImageResource(2131231115);
                this.applyErrorLayout();
                if (this.pageParameters.message != null) {
                    // The message is parsed as HTML, so markup in it is rendered, not shown as
                    // text.
                    textView.setText(Html.fromHtml(this.pageParameters.message));
                }
            }
            else {
                if (this.pageParameters.message != null) {
                    textView.setText(Html.fromHtml(this.pageParameters.message));
                }
                // Without statement buttons the same layout change is applied but the status image
                // keeps its default; with them, both buttons get receipt labels.
                if (!this.pageParameters.showStatementButtons) {
                    this.applyErrorLayout();
                }
                else {
                    button.setText(R.string.show_transaction_receipt);
                    button2.setText(R.string.send_transaction_receipt);
                }
            }
            // The label is looked up under its own string-table key; with none, the submenu button
            // is set GONE while its listener stays attached.
            final Object submenuLabel = sendAccessibilityEvent.take(StringTable.get(25377));
            if (submenuLabel != null) {
                button3.setText((String)submenuLabel);
            }
            else {
                ((Button)this.contentView.findViewById(R.id.submenu_button)).setVisibility(View.GONE);
            }
            // The label follows the same flag that the home listener branches on.
            if (this.pageParameters.isNewEmailAddressPhone) {
                button4.setText(R.string.ok);
            }
            else {
                button4.setText(R.string.page_name_dashboard);
            }
        }
        // The view is returned even when no parameters were received.
        return this.contentView;
    }
    
    // Hides the statement buttons and restyles the remaining ones.
    private void applyErrorLayout() {
        // Only called from createContentView, after contentView has been assigned.
        final Button button = (Button)this.contentView.findViewById(R.id.primary_button);
        final Button button2 = (Button)this.contentView.findViewById(R.id.secondary_button);
        final Button button3 = (Button)this.contentView.findViewById(R.id.submenu_button);
        final Button button4 = (Button)this.contentView.findViewById(R.id.home_page_button);
        button.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        // GONE removes the hidden buttons from the layout, and the remaining two get white text.
        button3.setTextColor(Color.WHITE);
        // Both remaining buttons get the same background resource.
        button3.setBackgroundResource(2131231062);
        button4.setTextColor(Color.WHITE);
        button4.setBackgroundResource(2131231062);
    }
}
