/*
 * Lets the user choose an account from which a commission is paid, showing the amount and
 * currency. onOutputsReceived stores the selection info and normalises its currency,
 * createContentView fills the info text and account selector and attaches a validator that rejects
 * the selector's default value. validateStep compares the chosen account's available balance with
 * the commission amount. getTransactionCode maps the info's transaction type to a step number, and
 * -1 makes onBeforeLayout hide the step indicator.
 */
package com.solrotro.pfm.activity.trans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.beans.CommissionAccountSelectionInfo;
import com.solrotro.android.widget.AccountSelectorView;
import com.solrotro.android.widget.PrefilledSimpleView;
import com.solrotro.pfm.activity.base.BaseTransactionActivity;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileOutput;
import com.garantibank.cepsubesiro.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import hooks.android.StringTable;

import o.SimpleActor1;
import o.ForbiddenValueValidator;
import support.TransactionTypes;

public class CommissionActivity extends BaseTransactionActivity implements BaseTransactionActivity.ReturnableActivity
{
    private AccountSelectorView accountSelector;
    private boolean selectionChanged;
    private CommissionAccountSelectionInfo selectionInfo;
    
    public CommissionActivity() {
        this.selectionInfo = null;
        this.selectionChanged = false;
    }
    
    @Override
    public final void onOutputsReceived(final BaseOutputBean baseOutputBean, final BaseOutputBean baseOutputBean2) {
        // Assumes the first output is a CommissionAccountSelectionInfo. createContentView,
        // getTransactionCode and validateStep all read it, so it must be set before layout.
        this.selectionInfo = (CommissionAccountSelectionInfo)baseOutputBean;
        // A missing currency, or one matching the checked value, is replaced by the fallback currency.
        if (this.selectionInfo.commissionCurrency == null || StringTable.get(1494).equals(this.selectionInfo.commissionCurrency.trim())) {
            final CommissionAccountSelectionInfo selectionInfo = this.selectionInfo;
            // After this step the currency is never null, so createContentView can format it
            // directly.
            selectionInfo.commissionCurrency = StringTable.get(1495);
        }
    }
    
    @Override
    public final View createContentView() {
        final LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0f));
        View.inflate(this, R.layout.activity_content_commission, linearLayout);
        final PrefilledSimpleView prefilledSimpleView = (PrefilledSimpleView)linearLayout.findViewById(R.id.commissionInfoPrefilledSimpleView);
        // The amount is formatted with a table pattern by SimpleActor1.formatDecimal and placed
        // with the currency into commission_info_text.
        prefilledSimpleView.setValueText(this.getResources().getString(R.string.commission_info_text, SimpleActor1.formatDecimal(this.selectionInfo.commissionAmount, StringTable.get(1493)), this.selectionInfo.commissionCurrency));
        this.accountSelector = (AccountSelectorView)linearLayout.findViewById(R.id.paymentToolSelectorView);
        // A null or empty title keeps the label from the layout.
        if (!TextUtils.isEmpty(this.selectionInfo.accountComponentTitle)) {
            this.accountSelector.setLabelText(this.selectionInfo.accountComponentTitle);
        }
        this.accountSelector.setAccountCardContainer(this.selectionInfo.commissionAccounts, TransactionTypes.COMMISSION);
        final AccountSelectorView accountSelector = this.accountSelector;
        // Built from the selector's default value, so leaving the selector unselected fails
        // validation with the please_choose message.
        final ForbiddenValueValidator validator = new ForbiddenValueValidator(accountSelector.getDefaultValue(), this.getResources().getString(R.string.please_choose));
        // The list is created on demand so the add below cannot hit null; any validators already
        // present are kept.
        if (accountSelector.validators == null) {
            accountSelector.validators = new ArrayList<>();
        }
        accountSelector.validators.add(validator);
        return linearLayout;
    }
    
    @Override
    public final void onSubmit() {
        super.onSubmit();
    }
    
    @Override
    public final void onBeforeLayout(final Bundle bundle) {
        super.onBeforeLayout(bundle);
        // Calls getTransactionCode, which reads selectionInfo, so onOutputsReceived must already
        // have run.
        if (-1 == this.getTransactionCode()) {
            this.hideStepIndicator();
        }
    }
    
    @Override
    public final int getTransactionCode() {
        int n;
        // Each matching constant gives its step number, for example TYPE_STEP_6 gives 6; an
        // unmatched type gives -1, and a null type throws NullPointerException.
        if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_0)) {
            n = 0;
        }
        else if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_2)) {
            n = 2;
        }
        else if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_11)) {
            n = 11;
        }
        else if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_6)) {
            n = 6;
        }
        else if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_1)) {
            n = 1;
        }
        else if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_5)) {
            n = 5;
        }
        else if (this.selectionInfo.transactionType.equals(TransactionTypes.TYPE_STEP_13)) {
            n = 13;
        }
        else {
            n = -1;
        }
        return n;
    }
    
    @Override
    public final void validateStep() {
        BigDecimal availableBalance = null;
        final Object selectedItem = this.accountSelector.getDataObject();
        // Items that are not TransAccountMobileOutput leave the balance null, which skips the
        // balance check below.
        if (selectedItem != null && selectedItem instanceof TransAccountMobileOutput) {
            availableBalance = ((TransAccountMobileOutput)selectedItem).availableBalance;
        }
        // Example: a balance of 50 against a commission of 75 compares below zero and shows the
        // error; a balance of exactly 75 passes, as does a null balance.
        if (availableBalance == null || availableBalance.compareTo(this.selectionInfo.commissionAmount) >= 0) {
            this.accountSelector.hideError();
            return;
        }
        this.accountSelector.showError(this.getResources().getString(R.string.err_invalid_balance));
    }
}
