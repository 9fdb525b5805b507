/*
 * Holds one label and value row with layout flags and moves it through Android Parcels. The two
 * strings go first, then the three boolean flags as ints in the order longDisplay, noLabel,
 * helperTextFlag, each written as 0 for true and 1 for false. The Parcel constructor decodes each
 * flag with == 0, so both sides agree only while they keep that inverted form and the same order.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

public class OutputMobileData extends
		BaseGsonOutput implements Parcelable {

	/**
	 * The flags default to false; among the non-parcel constructors only the three-argument one
	 * sets one of them.
	 */
	public boolean longDisplay = false;
	public boolean noLabel = false;
	public String displayName;
	public String displayValue;
	public boolean helperTextFlag = false;

	public static Parcelable.Creator<OutputMobileData> getCreator() {
		return CREATOR;
	}

	public static final Parcelable.Creator<OutputMobileData> CREATOR = new Parcelable.Creator<OutputMobileData>() {

		public OutputMobileData createFromParcel(Parcel in) {
			return new OutputMobileData(in);
		}

		public OutputMobileData[] newArray(int size) {
			return new OutputMobileData[size];
		}

	};

	/**
	 * All flags stay false here.
	 */
	public OutputMobileData(String displayName, String displayValue) {

		this.displayName = displayName;
		this.displayValue = displayValue;
	}

	public OutputMobileData(String displayName, String displayValue,
			boolean helperTextFlag) {

		this.displayName = displayName;
		this.displayValue = displayValue;
		this.helperTextFlag = helperTextFlag;
	}

	public OutputMobileData(Parcel in) {

		displayName = in.readString();
		displayValue = in.readString();
		// Example: longDisplay true is written as 0, and 0 == 0 reads back true; false is written
		// as 1 and reads back false.
		longDisplay = in.readInt() == 0;
		noLabel = in.readInt() == 0;
		helperTextFlag = in.readInt() == 0;

	}

	public OutputMobileData() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(displayName);
		dest.writeString(displayValue);
		dest.writeInt(longDisplay ? 0 : 1);
		dest.writeInt(noLabel ? 0 : 1);
		dest.writeInt(helperTextFlag ? 0 : 1);
	}
}
