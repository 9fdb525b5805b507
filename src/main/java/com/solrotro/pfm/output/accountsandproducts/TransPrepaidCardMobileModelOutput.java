/*
 * Wraps a list of prepaid card entries together with a hasMore flag, an offset string and a
 * session key. It moves them through a Parcel as base data first, then the list, flag, offset and
 * key in that order, and both the constructor and writeToParcel must keep that order.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class TransPrepaidCardMobileModelOutput extends BaseGsonOutput implements Parcelable {

	public List<TransPrepaidCardMobileOutput> transPrepaidCards;
	/**
	 * Starts false, so an instance built with the no-arg constructor reports no further entries
	 * until the flag is set.
	 */
	public boolean hasMore = false;
	public String currentOffset;
	public String sessionKey;

	public TransPrepaidCardMobileModelOutput(){
		
	}
    
	protected TransPrepaidCardMobileModelOutput(Parcel in) {
        super.readFromParcel(in);
    	// Each entry is rebuilt through TransPrepaidCardMobileOutput.CREATOR, and a null list
    	// written by writeToParcel comes back as null.
    	transPrepaidCards = in.createTypedArrayList(TransPrepaidCardMobileOutput.CREATOR);
        hasMore = in.readByte() != 0;
        currentOffset = in.readString();
    	sessionKey = in.readString();
    	
    }

    public static final Parcelable.Creator<TransPrepaidCardMobileModelOutput> CREATOR = new Parcelable.Creator<TransPrepaidCardMobileModelOutput>() {
        @Override
        public TransPrepaidCardMobileModelOutput createFromParcel(Parcel in) {
            return new TransPrepaidCardMobileModelOutput(in);
        }

        @Override
        public TransPrepaidCardMobileModelOutput[] newArray(int size) {
            return new TransPrepaidCardMobileModelOutput[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	super.writeToParcel(dest);
        dest.writeTypedList(transPrepaidCards);
        dest.writeByte(hasMore ? (byte) 1 : (byte) 0);
        dest.writeString(currentOffset);
        dest.writeString(sessionKey);
    }
}
