/*
 * Base for output beans; its parcel read and write hooks do nothing unless a subclass overrides
 * them.
 */
package com.solrotro.android.bean;

import android.os.Parcel;

import core.BaseBean;

public abstract class BaseOutputBean extends BaseBean {
	
	public void readFromParcel(Parcel in) {
	}
	
	public void writeToParcel(Parcel dest) {
	}
	
}
