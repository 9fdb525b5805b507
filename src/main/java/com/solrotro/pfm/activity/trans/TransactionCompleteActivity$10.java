/*
 * Success callback for the receipt-viewing request that TransactionCompleteActivity's primary
 * button starts. It casts the response to AccountStatementMobileOutput. When statementPdfData is
 * present, it passes that data to PdfViewer. If PdfViewer.canOpen returns false, it shows a
 * locally built error popup instead. A null statementPdfData leads to no action.
 */
package com.solrotro.pfm.activity.trans;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.output.accountsandproducts.AccountStatementMobileOutput;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import support.PdfViewer;

final class TransactionCompleteActivity$10 implements ServiceLauncher.SuccessCallback
{
    final TransactionCompleteActivity activity;
    
    TransactionCompleteActivity$10(final TransactionCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final BaseOutputBean baseOutputBean) {
        // The cast holds only if the service returns an AccountStatementMobileOutput; any other
        // bean type throws ClassCastException here.
        final String statementPdfData = ((AccountStatementMobileOutput)baseOutputBean).statementPdfData;
        if (statementPdfData != null) {
            if (PdfViewer.canOpen(this.activity)) {
                PdfViewer.open(this.activity, statementPdfData);
            }
            else {
                // The error does not come from the service: its ID is a string-table value and its
                // exception info is the can_not_open_pdf_statement resource, shown with the
                // DISMISS close type and no callback.
                final ErrorOutput errorOutput = new ErrorOutput();
                errorOutput.setErrorID(StringTable.get(10240));
                final String string = this.activity.getResources().getString(R.string.can_not_open_pdf_statement);
                errorOutput.setExceptionInfo(string);
                this.activity.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.DISMISS, null);
            }
        }
    }
}
