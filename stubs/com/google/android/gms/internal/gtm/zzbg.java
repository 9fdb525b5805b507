/*
 * Stand-in for the batching-strategy enum of Google's analytics library (play-services-analytics-impl,
 * not served here): NONE or a batching mode, parsed from its name.
 */
package com.google.android.gms.internal.gtm;

public enum zzbg {
    NONE,
    BATCH_BY_COUNT;

    /** The strategy of that name; an unknown or missing name is NONE. */
    public static zzbg zzz(String name) {
        if (name != null) {
            for (zzbg strategy : values()) {
                if (strategy.name().equals(name)) {
                    return strategy;
                }
            }
        }
        return NONE;
    }
}
