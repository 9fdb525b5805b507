/*
 * Carries the data for an account-transfer entry screen: the source account container, process and
 * maximum dates, limits, the city list, urgent-payment and transfer-message display settings, and
 * two flags. Gson builds it, or the Parcel constructor rebuilds it. That constructor first lets
 * the base class read its own part, then reads the subclass fields in exactly the order
 * writeToParcel writes them. Adding a field therefore means adding it at the same position in both
 * methods.
 */
package com.solrotro.pfm.output.moneytransfers.eft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.common.LimitMobileOutput;

import java.util.List;

public class EftToAccountEntryMobileOutput extends BaseGsonOutput implements Parcelable {

    public AccountCardMobileContainerOutput accountCardContainer;
    /**
     * Both flags start false for Gson-built instances, because the field declarations below have
     * no initializers.
     */
    public EftToAccountEntryMobileOutput() {
        this.hasNoAvailableAccount = false;
        this.overtime = false;
    }

    public List<EftCityMobileOutput> cityList;
    public String maxDateLimit;
    public String processDate;
    public String urgentPaymentAdviceText;
    public boolean urgentVisible;
    public String valueOfTransferMessage;
    public boolean valueOfTransferMessageVisible;

    protected EftToAccountEntryMobileOutput(Parcel read) {
        // These values are set before anything is read, and the bytes decoded below replace them.
        this.hasNoAvailableAccount = false;
        this.overtime = false;
        // Base-class data comes first in the parcel, matching the super.writeToParcel call that
        // opens writeToParcel.
        super.readFromParcel(read);
        // Booleans travel as single bytes. The writer uses 1 and 0, and any nonzero byte reads
        // back as true.
        if (read.readByte() != 0) {
            this.hasNoAvailableAccount = true;
        } else {
            this.hasNoAvailableAccount = false;
        }

        if (read.readByte() != 0) {
            this.overtime = true;
        } else {
            this.overtime = false;
        }
        // Each nested parcelable is read with its own class's loader so that Parcel can find the
        // concrete class.
        this.accountCardContainer = read.readParcelable(AccountCardMobileContainerOutput.class.getClassLoader());
        this.processDate = read.readString();
        this.maxDateLimit = read.readString();
        this.limitOutput = read.readParcelable(LimitMobileOutput.class.getClassLoader());
        // Rebuilt with the city CREATOR to mirror writeTypedList, which parcels each element
        // through its own writeToParcel. A null list comes back as null.
        this.cityList = read.createTypedArrayList(EftCityMobileOutput.CREATOR);
        this.urgentVisible = read.readByte() != 0;
        this.urgentPaymentAdviceText = read.readString();
        this.valueOfTransferMessage = read.readString();
        this.valueOfTransferMessageVisible = read.readByte() != 0;
    }

    public static final Creator<EftToAccountEntryMobileOutput> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel read) {
            return new EftToAccountEntryMobileOutput(read);
        }

        @Override
        public final Object[] newArray(int i) {
            return new EftToAccountEntryMobileOutput[i];
        }
    };
    public LimitMobileOutput limitOutput;
    public boolean hasNoAvailableAccount;
    public boolean overtime;

    public void setAccountCardContainer(AccountCardMobileContainerOutput accountCardMobileContainerOutput) {
        this.accountCardContainer = accountCardMobileContainerOutput;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeByte(this.hasNoAvailableAccount ?  (byte) 1 : (byte) 0);
        dest.writeByte(this.overtime ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.accountCardContainer, flags);
        dest.writeString(this.processDate);
        dest.writeString(this.maxDateLimit);
        dest.writeParcelable(this.limitOutput, flags);
        dest.writeTypedList(this.cityList);
        dest.writeByte(this.urgentVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.urgentPaymentAdviceText);
        dest.writeString(this.valueOfTransferMessage);
        dest.writeByte(this.valueOfTransferMessageVisible ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
