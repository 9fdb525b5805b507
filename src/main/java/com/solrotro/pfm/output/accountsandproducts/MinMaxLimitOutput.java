/*
 * Holds a minimum and maximum limit as package-private BigDecimal fields, with no accessors.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class MinMaxLimitOutput extends BaseGsonOutput {
    BigDecimal minLimit;
    BigDecimal maxLimit;

}
