/*
 * Stand-in for a command entry of the service interface of Google's analytics library
 * (play-services-analytics-impl, not served here). The app passes a list of these along with each
 * hit (written to the service's parcel as a typed list) and its parcel creator makes one from a
 * parcel; the app's event snapshot reads a command's id and value. The parcel holds the two
 * strings in that order.
 */
package com.google.android.gms.internal.gtm;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbk implements Parcelable {
    private final String id;
    private final String value;

    public zzbk(Parcel parcel) {
        this.id = parcel.readString();
        this.value = parcel.readString();
    }

    public String getId() {
        return this.id;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
    }
}
