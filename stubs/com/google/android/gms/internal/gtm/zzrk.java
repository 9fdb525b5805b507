/*
 * Stand-in for the parse-error exception of the protocol-buffer runtime inside Google's analytics
 * library (play-services-analytics-impl, not served here).
 */
package com.google.android.gms.internal.gtm;

import java.io.IOException;

public class zzrk extends IOException {

    public zzrk(String message) {
        super(message);
    }

    /** The error for a tag whose wire type is not one of the known ones. */
    public static zzrk zzpt() {
        return new zzrk("Protocol message tag had invalid wire type.");
    }
}
