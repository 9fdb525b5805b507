/*
 * Stand-in for the unpaired-surrogate error of the UTF-8 encoder of the protocol-buffer runtime
 * inside Google's analytics library (play-services-analytics-impl, not served here).
 */
package com.google.android.gms.internal.gtm;

public class zzud extends IllegalArgumentException {

    /** The surrogate at index of a sequence of that length has no partner. */
    public zzud(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
