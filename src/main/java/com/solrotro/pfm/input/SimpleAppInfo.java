/*
 * Identifies one app by package name, as an element of SuspiciousAppContainer's list.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class SimpleAppInfo extends BaseGsonInput {
   public String packageName;
}
