/*
 * Pairs a file extension with a MIME type so the pair can be passed between Android components as
 * a Parcelable. writeToParcel writes extension then mimeType, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order; changing the order on only one side would
 * swap the two values.
 */
package com.solrotro.pfm.output;

import android.os.Parcel;
import android.os.Parcelable;

import core.BaseOutputModel;

public class ExtensionMimeTypeInfo extends BaseOutputModel implements Parcelable
{
    public String extension;
    public String mimeType;
    
    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ExtensionMimeTypeInfo> CREATOR;
    
    public ExtensionMimeTypeInfo() {
    }
    
    protected ExtensionMimeTypeInfo(final Parcel parcel) {
        this.extension = parcel.readString();
        this.mimeType = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.extension);
        parcel.writeString(this.mimeType);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public ExtensionMimeTypeInfo createFromParcel(final Parcel parcel) {
                return new ExtensionMimeTypeInfo(parcel);
            }
            
            public ExtensionMimeTypeInfo[] newArray(final int n) {
                return new ExtensionMimeTypeInfo[n];
            }
        };
    }
}
