/*
 * Adds nothing to BaseTransactionConfirmOutput; it only gives that type its own name.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class NewAddressConfirmOutput extends BaseTransactionConfirmOutput {
}
