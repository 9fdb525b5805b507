/*
 * Subclass of the base confirm output for ExtreInfoUpdateDefine that adds no fields of its own.
 */
package com.solrotro.pfm.output.creditcard;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class ExtreInfoUpdateDefineConfirmMobileOutput extends BaseTransactionConfirmOutput{

}
