/*
 * Wraps a list of ATM search lines so it can travel in an Android Parcel. The parcel constructor
 * and writeToParcel mirror each other. The base-class state goes first and the typed list second,
 * and both methods must keep that order or the reader will misread the stream.
 */
package com.solrotro.pfm.output.atmbranch;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;

public class ATMSearchMobileContainerOutput extends BaseGsonOutput implements Parcelable {
    public ArrayList<AtmSearchLineMobileOutput> atmList;

    protected ATMSearchMobileContainerOutput(Parcel in) {
        super.readFromParcel(in);
        // Each element is rebuilt through the line class's CREATOR. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        atmList = in.createTypedArrayList(AtmSearchLineMobileOutput.CREATOR);

    }

    public ATMSearchMobileContainerOutput() {

    }

    public static final Creator<ATMSearchMobileContainerOutput> CREATOR = new Creator<ATMSearchMobileContainerOutput>() {
        @Override
        public ATMSearchMobileContainerOutput createFromParcel(Parcel in) {
            return new ATMSearchMobileContainerOutput(in);
        }

        @Override
        public ATMSearchMobileContainerOutput[] newArray(int size) {
            return new ATMSearchMobileContainerOutput[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not passed on, because the base method here takes only the
        // destination parcel.
        super.writeToParcel(dest);
        dest.writeTypedList(atmList);
    }
}
