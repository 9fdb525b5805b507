/*
 * Carries four display strings laid out as two rows, each with a left and a right value.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

public class MyAccountDetailTopRowsOutput extends BaseGsonOutput {

    public String firstRowLeft;
    public String firstRowRight;
    public String secondRowLeft;
    public String secondRowRight;

}
