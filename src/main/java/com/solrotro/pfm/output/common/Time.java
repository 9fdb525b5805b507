/*
 * Holds an integer start and end together with a Range that gives them as text.
 */
package com.solrotro.pfm.output.common;

import com.solrotro.android.bean.BaseGsonOutput;

public class Time extends BaseGsonOutput {

    public int start;

    public int end;

    public Range range;

}
