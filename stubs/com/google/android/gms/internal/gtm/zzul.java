/*
 * Stand-in for the Java-type enum of the protocol-buffer runtime inside Google's analytics library
 * (play-services-analytics-impl, not served here): the kind of Java value a field holds.
 */
package com.google.android.gms.internal.gtm;

public enum zzul {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
