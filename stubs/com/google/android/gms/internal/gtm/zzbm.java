/*
 * Stand-in for the compression-strategy enum of Google's analytics library
 * (play-services-analytics-impl, not served here): NONE or GZIP, parsed from its name.
 */
package com.google.android.gms.internal.gtm;

public enum zzbm {
    NONE,
    GZIP;

    /** GZIP for that name; anything else is NONE. */
    public static zzbm zzaa(String name) {
        return GZIP.name().equals(name) ? GZIP : NONE;
    }
}
