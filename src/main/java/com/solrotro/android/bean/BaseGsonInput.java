/*
 * Concrete input bean that adds only a getClassName returning its own name.
 */
package com.solrotro.android.bean;

public class BaseGsonInput extends BaseInputBean {
	public BaseGsonInput() {
		super();
	}
	
	public String getClassName() {
		return BaseGsonInput.class.getName();
	}
}
