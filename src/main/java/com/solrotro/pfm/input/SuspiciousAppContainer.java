/*
 * Wraps a list of SimpleAppInfo entries; the list field is null until assigned.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

import java.util.List;

public class SuspiciousAppContainer extends BaseGsonInput {
   public List<SimpleAppInfo> suspiciousAppList;
}
