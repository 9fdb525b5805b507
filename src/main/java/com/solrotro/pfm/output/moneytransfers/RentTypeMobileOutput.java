package com.solrotro.pfm.output.moneytransfers;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * One rent type of a money transfer order; the app reads no field of it.
 */
public class RentTypeMobileOutput extends BaseGsonOutput {
}
