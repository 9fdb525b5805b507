/*
 * Describes one input field of an invoice contract: its name, data type, fixed or variable type,
 * length bounds, advice text and flag, control type and selectable values. It is Parcelable. The
 * parcel constructor reads exactly what writeToParcel writes, in the same order. The length bounds
 * go through the parcel as strings, and the values go as a list of
 * InvoiceContractPartContractValueMobileOutput. No base-class data goes into the parcel.
 */
package com.solrotro.pfm.output.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import core.BigDecimalConverter;

public class InvoiceContractPartMobileOutput extends BaseGsonOutput implements Parcelable{

    public String fieldName;
    public String fieldDataType;
    public String fieldFixedVarType;
    public BigDecimal fieldMinLength;
    public BigDecimal fieldMaxLength;
    public String adviceText;
    /**
     * A Boolean object, so it can be null, but the parcel keeps only true or false (see
     * writeToParcel).
     */
    public Boolean showAdvice;
    public String userControlType;

    public List<InvoiceContractPartContractValueMobileOutput> contractValues;

	public static final String FIELD_DATA_TYPE_NUMERIC = null;

	public static final String FIELD_FIXED_VAR_TYPE_D = null;

	public static final String USER_CONTROL_TYPE_SIMPLE_INPUT = null;
	public static final String USER_CONTROL_TYPE_MULTIPLE_SELECTION = null;

    // Registers this class with the string table before CREATOR is built
    static {
        StringTable.register( InvoiceContractPartMobileOutput.class, 337 );
    }


    public static final Parcelable.Creator<InvoiceContractPartMobileOutput> CREATOR = new Parcelable.Creator<InvoiceContractPartMobileOutput>() {

        @Override
        public InvoiceContractPartMobileOutput createFromParcel(Parcel source) {
            return new InvoiceContractPartMobileOutput(source);
        }

        @Override
        public InvoiceContractPartMobileOutput[] newArray(int size) {
            return new InvoiceContractPartMobileOutput[size];
        }
    };

    public static Parcelable.Creator<InvoiceContractPartMobileOutput> getCreator() {
        return CREATOR;
    }


    protected InvoiceContractPartMobileOutput(Parcel in) {
        fieldName = in.readString();
        fieldDataType = in.readString();
        fieldFixedVarType = in.readString();
        fieldMinLength = BigDecimalConverter.parseBigDecimal(in.readString());
        fieldMaxLength = BigDecimalConverter.parseBigDecimal(in.readString());
        adviceText = in.readString();
        // 0 means true and anything else means false, matching the encoding in writeToParcel.
        showAdvice = in.readInt()==0?true:false;
        userControlType = in.readString() ;
        // A fresh list is created before readList fills it, so contractValues is never null after
        // reading from a parcel.
        this.contractValues = new ArrayList<InvoiceContractPartContractValueMobileOutput>();
        in.readList(this.contractValues, InvoiceContractPartContractValueMobileOutput.class.getClassLoader());

    }

    public InvoiceContractPartMobileOutput() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldName);
        dest.writeString(fieldDataType);
        dest.writeString(fieldFixedVarType);
        dest.writeString(BigDecimalConverter.valueOf(this.fieldMinLength));
        dest.writeString(BigDecimalConverter.valueOf(this.fieldMaxLength));
        dest.writeString(adviceText);
        // Boolean.TRUE.equals accepts null: true writes 0, while false and null both write 1. A
        // null showAdvice therefore comes back as false.
        dest.writeInt(Boolean.TRUE.equals(showAdvice)?0:1);
        dest.writeString(userControlType);
        // writeList stores each element together with its class, which is why readList needs the
        // value class's class loader.
        dest.writeList(contractValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
