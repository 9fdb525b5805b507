package com.solrotro.pfm.output.passwordqr;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Reply of the get-password operations check: its status.
 */
public class GetPasswordOperationsOutput extends BaseGsonOutput {
    public String status;

    public String getStatus() {
        return status;
    }
}
