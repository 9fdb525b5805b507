/*
 * Shows a transaction confirmation page, built from HTML in the first output, inside a WebView,
 * and reacts to links the user taps in it. onOutputsReceived stores the HTML, the transaction type
 * and the return URL. restoreSavedState, getTransactionCode and the link handler all branch on
 * that transaction type. Through ConfirmWebViewClient, a tap on one fixed host opens the
 * completion page, and a tap on another finishes the screen with a result. For FIND_BRANCH, a
 * prefixed link opens a call dialog, whose listener stores the number so a later granted
 * permission result can dial it.
 */
package com.solrotro.pfm.activity.trans;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.ActivityStatus;
import com.solrotro.android.common.beans.TransactionTypeArg;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.pfm.activity.base.BaseTransactionActivity;
import com.solrotro.pfm.output.BaseTransactionConfirmOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import core.ScreenSetup;
import o.ContinuationConsumer;
import o.SingleProcessDataStoredata1;
import o.sendAccessibilityEvent;
import o.ActivityNavigator;
import support.TransactionTypes;

public class TransactionConfirmActivity extends BaseTransactionActivity implements ContinuationConsumer.ResultCallback {
    /**
     * HTML from the first output. createContentView rewrites two substrings of this field in place
     * before loading it.
     */
    private java.lang.String htmlContent;
    /**
     * Not set by the constructor, so it stays null until the call dialog is confirmed, and
     * onResult dials nothing before that.
     */
    private java.lang.String phoneNumber;
    /**
     * Passed to ActivityNavigator when the page links to the completion host.
     */
    private java.lang.String returnUrl;
    /**
     * Chosen in restoreSavedState from transactionType and returned by getTitleText.
     */
    public java.lang.String title;
    /**
     * Must be non-null once outputs arrive, because every branch here calls equals on it.
     */
    private java.lang.String transactionType;

    /**
     * Ties page loading to the activity's progress dialog and turns taps on known hosts into
     * native navigation.
     */
    class ConfirmWebViewClient extends WebViewClient {
        private final TransactionConfirmActivity activity;

        ConfirmWebViewClient(TransactionConfirmActivity activity) {
            this.activity = activity;
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true means the link was handled here. A null URL, a URL without a host, an
            // exception or an unmatched link returns false, so the WebView loads it itself.
            if (url != null) {
                try {
                    String host = Uri.parse(url).getHost();
                    if (host == null) {
                        return false;
                    }
                    // First table host: open the completion page for the current type, with no
                    // extra argument and the stored return URL.
                    if (host.equals(StringTable.get(37))) {
                        ActivityNavigator navigator = new ActivityNavigator(new WeakReference<>(this.activity));
                        navigator.navigateToCompletePage(this.activity.transactionType, null, this.activity.returnUrl);
                    } else if (host.equals(StringTable.get(38))) {
                        if (TransactionConfirmActivity.getTransactionType(this.activity).equals(TransactionTypes.SHARED_CODE_FLAGGED_TRANSACTION)) {
                            sendAccessibilityEvent.put(StringTable.get(39), Boolean.TRUE);
                        } else {
                            sendAccessibilityEvent.put(StringTable.get(39), Boolean.FALSE);
                        }
                        this.activity.setResult(-1);
                        this.activity.finish();
                    } else if (!this.activity.transactionType.equals(TransactionTypes.FIND_BRANCH) || !url.startsWith(StringTable.get(15400))) {
                        return false;
                    } else {
                        // The phone number follows the fixed-length link prefix
                        this.activity.showCallConfirmDialog(url.substring(16));
                    }
                    return true;
                } catch (java.lang.Exception e) {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Every load error shows a short toast (duration 0 is LENGTH_SHORT). The page is not
            // reloaded.
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.err_msg_check_connection_settings), 0).show();
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Each page start shows the progress dialog, and onPageFinished below dismisses it.
            this.activity.showProgressDialog();
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            this.activity.dismissDialog();
        }
    }

    // Consumes long clicks on the web view
    class LongClickBlocker implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // Returning true stops the WebView's default long-press handling from running.
            return true;
        }
    }

    /**
     * Dialog callback. Only result -1 stores and dials the number; any other result does nothing.
     */
    class CallConfirmListener implements GTDialog.ResultListener {
        private final java.lang.String phone;
        private final GTDialog dialog;
        private final TransactionConfirmActivity activity;

        CallConfirmListener(TransactionConfirmActivity activity, java.lang.String phone, GTDialog dialog) {
            this.activity = activity;
            this.phone = phone;
            this.dialog = dialog;
        }

        @Override
        public final void onResult(int result) {
            if (-1 == result) {
                try {
                    // The number is kept so onResult can dial it once request 103 is
                    // granted.
                    TransactionConfirmActivity.setPhoneNumber(this.activity, this.phone);
                    SingleProcessDataStoredata1.dialPhoneNumber(this.activity, this.phone);
                } catch (java.lang.Exception e) {
                    // If storing or dialing throws, the dialog is dismissed instead of propagating
                    // the error.
                    this.dialog.dismiss();
                }
            }
        }
    }

    /**
     * Four text fields start as the same table string, so the equals checks elsewhere do not fail
     * on null before outputs arrive.
     */
    public TransactionConfirmActivity() {
        java.lang.String initial = StringTable.get(15399);
        this.title = initial;
        this.transactionType = initial;
        this.htmlContent = initial;
        this.returnUrl = initial;
    }

    @Override
    public java.lang.String getTitleText() {
        return this.title;
    }

    @Override
    public void onOutputsReceived(BaseOutputBean firstOutput, BaseOutputBean thirdOutput) {
        // Both casts are unchecked. A first output that is not a BaseTransactionConfirmOutput, or
        // a third that is not a TransactionTypeArg, throws ClassCastException.
        this.htmlContent = ((BaseTransactionConfirmOutput) firstOutput).content;
        TransactionTypeArg arg = (TransactionTypeArg) thirdOutput;
        this.transactionType = arg.transactionType;
        this.returnUrl = arg.activityNavigationUrltoReturn;
    }

    @Override
    public void restoreSavedState(Bundle savedInstanceState) {
        ScreenSetup.apply(this, 1);
        this.isTransactionPage = true;
        // The title is chosen before delegating to super. CREDIT_CARD_PAYMENT and CARD_PAYMENT
        // share a string. Unlisted types, including both shared-code types, fall back to the
        // generic confirm text.
        if (this.transactionType.equals(TransactionTypes.MONEY_TRANSFER)) {
            this.title = getResources().getString(R.string.activity_title_confirm_money_transfer);
        } else if (this.transactionType.equals(TransactionTypes.TRANSFER_BETWEEN_OWN_ACCOUNTS)) {
            this.title = getResources().getString(R.string.ic_operation_money_transfer_between_my_accounts_text);
        } else if (this.transactionType.equals(TransactionTypes.CREDIT_CARD_PAYMENT)) {
            this.title = getResources().getString(R.string.activity_title_credit_card_payment);
        } else if (this.transactionType.equals(TransactionTypes.EFT)) {
            this.title = getResources().getString(R.string.activity_title_confirm_eft);
        } else if (this.transactionType.equals(TransactionTypes.BILL_PAYMENT)) {
            this.title = getResources().getString(R.string.activity_title_bill_payment);
        } else if (this.transactionType.equals(TransactionTypes.CONNECTED_ACCOUNT_ADD)) {
            this.title = getResources().getString(R.string.credit_card_connected_accounts_transaction_add);
        } else if (this.transactionType.equals(TransactionTypes.CONNECTED_ACCOUNT_REMOVE)) {
            this.title = getResources().getString(R.string.credit_card_connected_accounts_transaction_remove);
        } else if (this.transactionType.equals(TransactionTypes.CARD_STATEMENT_UPDATE)) {
            this.title = getResources().getString(R.string.activity_title_card_eextre_update);
        } else if (this.transactionType.equals(TransactionTypes.CARD_STATEMENT_CANCEL)) {
            this.title = getResources().getString(R.string.activity_title_card_eextre_cancel);
        } else if (this.transactionType.equals(TransactionTypes.CARD_PAYMENT_INFO_UPDATE)) {
            this.title = getResources().getString(R.string.credit_card_payment_info_update_confirm);
        } else if (this.transactionType.equals(TransactionTypes.FIND_BRANCH)) {
            this.title = getResources().getString(R.string.find_garanti_title_branch);
        } else if (this.transactionType.equals(TransactionTypes.FIND_ATM)) {
            this.title = getResources().getString(R.string.find_garanti_title_atm);
        } else if (this.transactionType.equals(TransactionTypes.CARD_PAYMENT)) {
            this.title = getResources().getString(R.string.activity_title_credit_card_payment);
        } else {
            this.title = getResources().getString(R.string.confirm);
        }
        super.restoreSavedState(savedInstanceState);
    }

    @Override
    public void onBeforeLayout(Bundle savedInstanceState) {
        super.onBeforeLayout(savedInstanceState);
        // Types without a numeric code hide the step indicator before layout.
        if (-1 == getTransactionCode()) {
            hideStepIndicator();
        }
    }

    // Maps the transaction type to its numeric code, -1 when it has none
    @Override
    public int getTransactionCode() {
        // For example, CONNECTED_ACCOUNT_REMOVE returns 85, the same as ADD, and both shared-code
        // types return 13. FIND_BRANCH and FIND_ATM have no entry, so they get -1, and
        // onBeforeLayout hides the step indicator for them.
        if (this.transactionType.equals(TransactionTypes.MONEY_TRANSFER)) {
            return 0;
        }
        if (this.transactionType.equals(TransactionTypes.TRANSFER_BETWEEN_OWN_ACCOUNTS)) {
            return 11;
        }
        if (this.transactionType.equals(TransactionTypes.CREDIT_CARD_PAYMENT)) {
            return 6;
        }
        if (this.transactionType.equals(TransactionTypes.EFT)) {
            return 1;
        }
        if (this.transactionType.equals(TransactionTypes.BILL_PAYMENT)) {
            return 5;
        }
        if (this.transactionType.equals(TransactionTypes.SHARED_CODE_TRANSACTION) || this.transactionType.equals(TransactionTypes.SHARED_CODE_FLAGGED_TRANSACTION)) {
            return 13;
        }
        if (this.transactionType.equals(TransactionTypes.CONNECTED_ACCOUNT_ADD) || this.transactionType.equals(TransactionTypes.CONNECTED_ACCOUNT_REMOVE)) {
            return 85;
        }
        if (this.transactionType.equals(TransactionTypes.CARD_STATEMENT_UPDATE) || this.transactionType.equals(TransactionTypes.CARD_STATEMENT_CANCEL)) {
            return 91;
        }
        if (this.transactionType.equals(TransactionTypes.CARD_PAYMENT_INFO_UPDATE)) {
            return 92;
        }
        return -1;
    }

    @Override
    public View createContentView() {
        // A new LinearLayout is the parent the layout inflates into, and it is also the returned
        // content view.
        LinearLayout contentView = new LinearLayout(this);
        View.inflate(this, R.layout.transaction_web_view_confirm_layout, contentView);
        // Stores getTrackingData() under a table key before the page loads.
        sendAccessibilityEvent.put(StringTable.get(15401), getTrackingData());
        WebView transactionConfirmView = (WebView) contentView.findViewById(R.id.transaction_confirm_view);
        // Both replacements overwrite htmlContent itself, so calling createContentView again
        // applies them to text that was already rewritten.
        this.htmlContent = this.htmlContent.replace(StringTable.get(15402), StringTable.get(15403));
        this.htmlContent = this.htmlContent.replace(StringTable.get(15404), StringTable.get(15405));
        // Loads with a table base URL, MIME type and encoding and no history URL. Relative links
        // resolve against that base before shouldOverrideUrlLoading sees them.
        transactionConfirmView.loadDataWithBaseURL(StringTable.get(15406), this.htmlContent, StringTable.get(15407), StringTable.get(15408), null);
        transactionConfirmView.getSettings().setJavaScriptEnabled(true);
        // Fixing text zoom at 100 keeps the system font size setting from scaling the page text.
        transactionConfirmView.getSettings().setTextZoom(100);
        transactionConfirmView.setWebViewClient(new ConfirmWebViewClient(this));
        transactionConfirmView.setOnLongClickListener(new LongClickBlocker());
        return contentView;
    }

    @Override
    public void onResult(int requestCode, boolean granted) {
        // Dials only for request code 103, only when it is granted, and only if the call dialog
        // has stored a number. Exceptions are swallowed.
        if (granted && requestCode == 103) {
            try {
                if (this.phoneNumber != null) {
                    SingleProcessDataStoredata1.dialPhoneNumber(this, this.phoneNumber);
                }
            } catch (java.lang.Exception e) {
            }
        }
    }

    @Override
    public int getBackgroundResId() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        return -855310;
    }

    public void showCallConfirmDialog(java.lang.String phone) {
        try {
            // The number is formatted into the message. The yes and no labels fill the two
            // horizontal buttons.
            java.lang.String msg = getResources().getString(R.string.atmbranch_phone_call, new java.lang.Object[]{phone});
            GTDialog dialog = GTDialog.createWithLabels(getResources().getString(R.string.nearest_atm_text), msg, GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT, getResources().getString(R.string.yes), getResources().getString(R.string.no));
            dialog.showIcon = true;
            dialog.resultListener = new CallConfirmListener(this, phone, dialog);
            // The dialog is built in every case but shown only while the activity is not STOPPED.
            if (this.activityStatus != ActivityStatus.STOPPED) {
                dialog.show(getSupportFragmentManager(), StringTable.get(15409));
            }
        } catch (java.lang.Exception e) {
        }
    }

    /**
     * Static accessors for phoneNumber and transactionType, used by the inner listener and client
     * classes.
     */
    static void setPhoneNumber(TransactionConfirmActivity activity, String phone) {
        activity.phoneNumber = phone;
    }

    static java.lang.String getTransactionType(TransactionConfirmActivity activity) {
        return activity.transactionType;
    }
}
