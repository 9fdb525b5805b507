/*
 * Maps a source string to a destination string and travels between Android components as a
 * Parcelable. writeToParcel writes source then destination, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.solrotro.pfm.output;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

public class TabletRedirectMapping extends BaseGsonOutput implements Parcelable
{
    public String source;
    public String destination;
    
    public static final Parcelable.Creator<TabletRedirectMapping> CREATOR;
    
    public TabletRedirectMapping() {
    }
    
    protected TabletRedirectMapping(final Parcel parcel) {
        this.source = parcel.readString();
        this.destination = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two strings; nothing inherited from BaseGsonOutput goes into the parcel, so
     * a rebuilt copy carries just source and destination.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.source);
        parcel.writeString(this.destination);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public TabletRedirectMapping createFromParcel(final Parcel parcel) {
                return new TabletRedirectMapping(parcel);
            }
            
            public TabletRedirectMapping[] newArray(final int n) {
                return new TabletRedirectMapping[n];
            }
        };
    }
}
