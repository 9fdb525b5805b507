/*
 * Two availability flags: whether an embedded token exists and whether cepsifrematik is available.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class TokenApplicationAvailableOutput extends BaseGsonOutput
{
    public boolean embeddedTokenExists;
    public boolean cepsifrematikAvailable;
}
