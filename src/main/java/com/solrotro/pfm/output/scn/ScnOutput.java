package com.solrotro.pfm.output.scn;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Any field added here becomes part of this response type.
 */
public class ScnOutput extends BaseGsonOutput {
	// an empty class that extends BaseGsonOutput
}
