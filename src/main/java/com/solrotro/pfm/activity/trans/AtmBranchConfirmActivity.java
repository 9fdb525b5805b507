/*
 * Shows the confirmation page for a branch or ATM lookup as HTML in a WebView, titled according to
 * the received transaction type. onOutputsReceived stores the HTML and the type, onAfterRestore
 * picks the title from the type, and createContentView loads the HTML and installs a WebViewClient
 * that intercepts links. One host finishes the activity with a result, and call links open a
 * yes/no dialog that dials through SingleProcessDataStoredata1.dialPhoneNumber. The accepted
 * number is also kept in a field, so the permission callback onResult can dial it again once
 * request 103 is granted.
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
import com.solrotro.pfm.output.BaseTransactionConfirmOutput;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import o.ContinuationConsumer;
import o.SingleProcessDataStoredata1;
import o.sendAccessibilityEvent;
import support.TransactionTypes;
import core.ScreenSetup;

public class AtmBranchConfirmActivity extends TransactionConfirmActivity implements ContinuationConsumer.ResultCallback {
    private String content;
    private String phoneNumber;
    private String transactionType;
    
    public AtmBranchConfirmActivity() {
        // Both fields start with the same table string, so the equals checks in onAfterRestore and
        // the replace in createContentView have a non-null value even if no outputs arrive.
        this.transactionType = this.content = StringTable.get(13333);
    }
    
    @Override
    public final String getTitleText() {
        return this.getResources().getString(R.string.find_garanti_title_branch);
    }
    
    @Override
    public final void onOutputsReceived(final BaseOutputBean baseOutputBean, final BaseOutputBean baseOutputBean2) {
        // Both casts assume the output types; any other bean type throws ClassCastException here.
        this.content = ((BaseTransactionConfirmOutput)baseOutputBean).content;
        this.transactionType = ((TransactionTypeArg)baseOutputBean2).transactionType;
    }
    
    @Override
    public final void restoreSavedState(final Bundle bundle) {
        // Window settings and the page flag are set before the superclass call, so they are
        // already in place during its restore.
        ScreenSetup.apply(this, 1);
        this.isTransactionPage = true;
        super.restoreSavedState(bundle);
    }
    
    @Override
    public final void onBeforeLayout(final Bundle bundle) {
        super.onBeforeLayout(bundle);
        this.hideStepIndicator();
    }
    
    @Override
    public final void onAfterRestore(final Bundle bundle) {
        this.pageEnabled = false;
        // If the type matches neither constant, the title is left unchanged.
        if (this.transactionType.equals(TransactionTypes.BRANCH)) {
            this.title = this.getResources().getString(R.string.find_garanti_title_branch);
        }
        else if (this.transactionType.equals(TransactionTypes.ATM)) {
            this.title = this.getResources().getString(R.string.find_garanti_title_atm);
        }
    }
    
    @Override
    public final View createContentView() {
        final LinearLayout linearLayout = new LinearLayout(this);
        View.inflate(this, R.layout.transaction_web_view_confirm_layout, linearLayout);
        // Passes this activity's tracking data to sendAccessibilityEvent.put under a table key,
        // before the page is loaded.
        sendAccessibilityEvent.put(StringTable.get(13335), this.getTrackingData());
        final WebView webView = (WebView)linearLayout.findViewById(R.id.transaction_confirm_view);
        // The replaced text is stored back into content, so the change also holds for any later
        // use of the field.
        this.content = this.content.replace(StringTable.get(13336), StringTable.get(13337));
        // Base URL, MIME type and encoding come from the table; the history URL is null.
        webView.loadDataWithBaseURL(StringTable.get(13338), this.content, StringTable.get(13339), StringTable.get(13340), null);
        webView.getSettings().setJavaScriptEnabled(true);
        // Fixes the page's text zoom at 100 percent.
        webView.getSettings().setTextZoom(100);
        final AtmBranchConfirmActivity atmBranchConfirmActivity;
        atmBranchConfirmActivity = this;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
                // Returning false lets the WebView load the URL itself; true means the link was
                // handled here.
                boolean b = false;
                if (s != null) {
                    try {
                        // The call-prefix check sits inside the host test, so a link whose parsed
                        // host is null is never matched and is loaded by the WebView.
                        final String host = Uri.parse(s).getHost();
                        if (host != null) {
                            if (host.equals(StringTable.get(20624))) {
                                // -1 is Activity.RESULT_OK, reported to the caller before
                                // finishing.
                                atmBranchConfirmActivity.setResult(-1);
                                atmBranchConfirmActivity.finish();
                                return true;
                            }
                            // Links with the call prefix open the call confirmation dialog for the number after it.
                            if (s.startsWith(StringTable.get(13334))) {
                                atmBranchConfirmActivity.showCallConfirmDialog(s.substring(16));
                                b = true;
                            }
                        }
                    }
                    catch (Exception ex) {}
                }
                // Any exception from parsing leaves b false, so the WebView falls back to loading
                // the URL.
                return b;
            }
        
            @Override
            public final void onPageFinished(final WebView webView, final String s) {
                super.onPageFinished(webView, s);
                // The title is set only once the page has finished loading.
                atmBranchConfirmActivity.setActionBarTitle(atmBranchConfirmActivity.title);
                // Closes the progress dialog opened in onPageStarted.
                atmBranchConfirmActivity.dismissDialog();
            }
        
            @Override
            public final void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                atmBranchConfirmActivity.showProgressDialog();
            }
        
            @Override
            public final void onReceivedError(final WebView webView, final int n, final String s, final String s2) {
                // Only a short toast is shown; the error code, description and URL are ignored.
                Toast.makeText(atmBranchConfirmActivity, atmBranchConfirmActivity.getResources().getString(R.string.err_msg_check_connection_settings), 0).show();
            }
        });
        // Consumes long clicks so the web content cannot be selected.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(final View view) {
                return true;
            }
        });
        return linearLayout;
    }
    
    @Override
    public final void showCallConfirmDialog(final String phoneNumber) {
        try {
            // The number is inserted into the atmbranch_phone_call message.
            final String string = this.getResources().getString(R.string.atmbranch_phone_call, phoneNumber);
            final GTDialog dialog = GTDialog.createWithLabels(this.getResources().getString(R.string.nearest_atm_text), string, GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT, this.getResources().getString(R.string.yes), this.getResources().getString(R.string.no));
            dialog.showIcon = true;
            final AtmBranchConfirmActivity atmBranchConfirmActivity;
            atmBranchConfirmActivity = this;
            dialog.resultListener = new GTDialog.ResultListener() {
                @Override
                public final void onResult(final int n) {
                    // Only a result of -1 dials; any other result does nothing here.
                    if (-1 == n) {
                        try {
                            // The number is saved before dialing, so onResult can still
                            // dial it after the permission result arrives.
                            setPhoneNumber(phoneNumber);
                            SingleProcessDataStoredata1.dialPhoneNumber(atmBranchConfirmActivity, phoneNumber);
                        }
                        catch (Exception ex) {
                            // If dialing throws, the dialog is closed explicitly.
                            dialog.dismiss();
                        }
                    }
                }
            };
            // While the activity is STOPPED the dialog is built but never shown.
            if (ActivityStatus.STOPPED != this.activityStatus) {
                dialog.show(this.getSupportFragmentManager(), StringTable.get(13341));
            }
        }
        catch (Exception ex) {}
    }
    
    // Dials the pending number once request 103 has been granted.
    @Override
    public final void onResult(final int n, final boolean b) {
        if (b && n == 103) {
            try {
                // Null when no number was accepted in the call dialog first, in which case nothing
                // is dialed.
                if (this.phoneNumber != null) {
                    SingleProcessDataStoredata1.dialPhoneNumber(this, this.phoneNumber);
                }
            }
            catch (Exception ex) {}
        }
    }
    
    private void setPhoneNumber(final String s) {
        this.phoneNumber = s;
    }
    
    @Override
    public final int getTransactionCode() {
        // No transaction code; -1 is the same value CommissionActivity treats as having no step.
        return -1;
    }
    
    @Override
    public final int getBackgroundResId() {
        return 0;
    }
    
    @Override
    public final int getBackgroundColor() {
        return -855310;
    }
    
    @Override
    public final boolean isSessionValid() {
        // Reports the session as valid unconditionally for this screen.
        return true;
    }
}
