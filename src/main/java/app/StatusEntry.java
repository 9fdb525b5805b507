/*
 * Declares three getters: an input object, a parent StatusEntry that links entries into a chain,
 * and status text.
 */
package app;

import com.solrotro.pfm.input.accountsandproducts.mycards.changepin.CardChangePasswordMobileInput;

public interface StatusEntry {
    CardChangePasswordMobileInput getInput();

    StatusEntry getParent();

    String getStatusText();
}
