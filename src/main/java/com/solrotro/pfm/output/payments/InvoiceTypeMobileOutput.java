/*
 * An invoice type offered in a selection list, with a sequence number and a customer read flag. It
 * implements performAccessibilityAction with nameText as the shown text and the selected field,
 * false by default, as the selection state.
 */
package com.solrotro.pfm.output.payments;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import o.performAccessibilityAction;

public class InvoiceTypeMobileOutput extends BaseGsonOutput implements performAccessibilityAction {


    public String itemValue;
    public String nameText;
    public BigDecimal invoiceTypeSeqNumber;
    public String customerReadFlag;

    public boolean selected=false;

    @Override
    public String getTextItemToShow() {
        return nameText;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
