package com.solrotro.pfm.input.currencyconvertor;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the currency converter request; it carries only the base request values.
 */
public class CurrencyConverterMobileInput extends BaseGsonInput {
}
