package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Reply of the application initialize service; the app reads no field of it.
 */
public class ApplicationInitializeOutput extends BaseGsonOutput {
}
