/*
 * Result of a pre-login check: validation and hash-check flags, an encrypted token, and the page
 * to load.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class PreLoginCheckOutput extends BaseGsonOutput
{
    public boolean validated;
    public boolean checkHash;
    public String encToken;
    public String pageToLoad;
}
