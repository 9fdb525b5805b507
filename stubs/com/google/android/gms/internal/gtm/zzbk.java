/*
 * Stand-in for a command entry of the service interface of Google's analytics library
 * (play-services-analytics-impl, not served here). The app passes an empty list of these along with
 * each hit (written to the service's parcel as a typed list) and its parcel creator makes one from a
 * parcel; nothing reads a command's content, so the type holds none and writes none.
 */
package com.google.android.gms.internal.gtm;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbk implements Parcelable {

    public zzbk(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
