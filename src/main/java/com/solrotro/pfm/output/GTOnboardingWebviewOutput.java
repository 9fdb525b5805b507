/*
 * Response type that adds no fields to those it inherits from BaseGsonOutput.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class GTOnboardingWebviewOutput extends BaseGsonOutput
{
}
