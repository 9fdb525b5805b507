/*
 * Stand-in for a command entry of the service interface of Google's analytics library
 * (play-services-analytics-impl, not served here). The app passes an empty list of these along with
 * each hit and its parcel creator makes one from a parcel; nothing reads a command's content, so
 * the type holds none.
 */
package com.google.android.gms.internal.gtm;

import android.os.Parcel;

public final class zzbk {

    public zzbk(Parcel parcel) {
    }
}
