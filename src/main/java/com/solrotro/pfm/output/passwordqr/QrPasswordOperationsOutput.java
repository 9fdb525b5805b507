package com.solrotro.pfm.output.passwordqr;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Reply of the QR password operations request; it carries no fields that the app reads.
 */
public class QrPasswordOperationsOutput extends BaseGsonOutput {
}
