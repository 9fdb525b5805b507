/*
 * A contract type offered in a selection list. It implements performAccessibilityAction by
 * returning nameText as the shown text and its selected field as the selection state.
 */
package com.solrotro.pfm.output.payments;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import o.performAccessibilityAction;

public class InvoiceContractTypeMobileOutput extends BaseGsonOutput implements performAccessibilityAction {

    public String itemValue;
    public BigDecimal sequenceNumber;
    public String nameText;
    public boolean selected = false;

    @Override
    public String getTextItemToShow() {
        return nameText;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
