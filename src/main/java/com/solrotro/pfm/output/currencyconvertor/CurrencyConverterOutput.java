/*
 * Parcelable wrapper for a currency list and a tax value, so a converter result can be passed
 * between Android components. writeToParcel writes the base class state, then the typed list of
 * currency details, then tax as a serializable. The parcel constructor, reached through CREATOR,
 * reads these back in the same order, and each list element is rebuilt by the detail class's own
 * CREATOR.
 */
package com.solrotro.pfm.output.currencyconvertor;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.List;

public class CurrencyConverterOutput extends BaseGsonOutput implements Parcelable{

	public List<CurrencyInformationOutputDetail> currencyList;
	public BigDecimal tax;

	public static final Creator<CurrencyConverterOutput> CREATOR = new Creator() {
		public final CurrencyConverterOutput createFromParcel(Parcel parcel) {
			return new CurrencyConverterOutput(parcel);
		}

		public final CurrencyConverterOutput[] newArray(int i) {
			return new CurrencyConverterOutput[i];
		}

	};

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The read order must mirror writeToParcel, or every later read shifts. A null list written by
	 * writeTypedList comes back null from createTypedArrayList, and a null tax comes back null.
	 */
	@SuppressWarnings("unchecked")
	protected CurrencyConverterOutput(Parcel parcel) {
		super();
		super.readFromParcel(parcel);
		currencyList = parcel
				.createTypedArrayList(CurrencyInformationOutputDetail.CREATOR);
		tax = (BigDecimal) parcel.readSerializable();
	}
	
	public CurrencyConverterOutput() {
	}

    /**
     * flags is ignored, so the same bytes are written whatever the write context.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel);
		parcel.writeTypedList(currencyList);
		parcel.writeSerializable(tax);
	}
}
