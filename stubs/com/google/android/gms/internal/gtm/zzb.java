/*
 * Stand-in for the key enum of Google's Tag Manager library (not served here): each key's toString
 * is the name of the property it stands for in a function call. Only the key the app reads.
 */
package com.google.android.gms.internal.gtm;

public enum zzb {
    FUNCTION("function");

    private final String key;

    zzb(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
