/*
 * Response holding a single boolean named dummy. The static block registers the class with
 * StringTable once, when the class is first initialized.
 */
package com.solrotro.pfm.output.profile;

import com.solrotro.android.bean.BaseGsonOutput;

import hooks.android.StringTable;

public class ChangePasswordDummyMobileOutput extends BaseGsonOutput {

    public static final long serialVersionUID = 0L;
    public boolean dummy;

    static {
        StringTable.register(ChangePasswordDummyMobileOutput.class, 414);
    }
}
