/*
 * Holds one customer address record as a selectable list entry and moves it between components
 * through Android Parcels. BigDecimal fields travel as strings through BigDecimalConverter, the
 * rest as plain strings. The Parcel constructor reads twenty values in exactly the order
 * writeToParcel writes them, so a new field has to go in at the same position on both sides.
 * setSelected, isSelected and getTextItemToShow let list code mark the entry and show its address
 * line.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;
import o.Selectable;
import o.performAccessibilityAction;

public class CustomerAddressMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable, Selectable {
	public static final Parcelable.Creator<CustomerAddressMobileOutput> CREATOR = new Parcelable.Creator<CustomerAddressMobileOutput>() {
		@Override
		public CustomerAddressMobileOutput createFromParcel(Parcel source) {
			return new CustomerAddressMobileOutput(source);
		}

		@Override
		public CustomerAddressMobileOutput[] newArray(int size) {
			return new CustomerAddressMobileOutput[size];
		}
	};

	/**
	 * Returns CREATOR itself.
	 */
	public static Parcelable.Creator<CustomerAddressMobileOutput> getCreator() {
		return CREATOR;
	}

	protected CustomerAddressMobileOutput(Parcel in) {
		// selected is stored inverted: writeToParcel writes 0 for true and 1 for false, so reading
		// 0 here gives true, and a 1 gives false.
		this.selected = in.readInt() == 0;
		this.addressType = in.readString();
		this.addressTypeText = in.readString();
		// parseBigDecimal undoes the valueOf string written by writeToParcel; sequenceNum,
		// cityCodeNum and residenceStartDate all use this pair.
		this.sequenceNum = BigDecimalConverter.parseBigDecimal(in.readString());
		this.cityCodeNum = BigDecimalConverter.parseBigDecimal(in.readString());
		this.cityName = in.readString();
		this.countryCode = in.readString();
		this.countryName = in.readString();
		this.propertyType = in.readString();
		this.instanceId = in.readString();
		this.referenceId = in.readString();
		this.mailingAddressType = in.readString();
		this.addressQuality = in.readString();
		this.residenceStartDate = BigDecimalConverter.parseBigDecimal(in
				.readString());
		this.companyName = in.readString();
		this.districtName = in.readString();
		this.address = in.readString();
		this.zipCode = in.readString();
		this.confirmInd = in.readString();
		this.itemValue = in.readString();

	}

	public CustomerAddressMobileOutput() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// 0 means selected; the constructor tests the read int with == 0, so both sides must
		// change together.
		dest.writeInt(selected ? 0 : 1);
		dest.writeString(this.addressType);
		dest.writeString(this.addressTypeText);
		dest.writeString(BigDecimalConverter.valueOf(this.sequenceNum));
		dest.writeString(BigDecimalConverter.valueOf(this.cityCodeNum));
		dest.writeString(this.cityName);
		dest.writeString(this.countryCode);
		dest.writeString(this.countryName);
		dest.writeString(this.propertyType);
		dest.writeString(this.instanceId);
		dest.writeString(this.referenceId);
		dest.writeString(this.mailingAddressType);
		dest.writeString(this.addressQuality);
		dest.writeString(BigDecimalConverter.valueOf(this.residenceStartDate));
		dest.writeString(this.companyName);
		dest.writeString(this.districtName);
		dest.writeString(this.address);
		dest.writeString(this.zipCode);
		dest.writeString(this.confirmInd);
		dest.writeString(this.itemValue);

	}

	@Override
	public String getTextItemToShow() {
		// The address line is the text shown for this entry in lists.
		return address;
	}

	public String addressType;
	public String addressTypeText;
	public BigDecimal sequenceNum;
	public BigDecimal cityCodeNum;
	public String cityName;
	public String countryCode;
	public String countryName;
	public String propertyType;
	public String instanceId;
	public String referenceId;
	public String mailingAddressType;
	public String addressQuality;
	public BigDecimal residenceStartDate;
	public String companyName;
	public String districtName;
	public String address;
	public String zipCode;
	public String confirmInd;
	public String itemValue;
	/**
	 * Set by setSelected and parceled as the first int.
	 */
	public boolean selected;

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

}
