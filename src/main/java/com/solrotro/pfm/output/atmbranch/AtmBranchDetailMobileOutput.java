package com.solrotro.pfm.output.atmbranch;

import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

public class AtmBranchDetailMobileOutput extends BaseTransactionConfirmOutput {

    /**
     * This is the only field added to the confirm-output base. It stays false until set.
     */
    public boolean isAtmFlag;

}
