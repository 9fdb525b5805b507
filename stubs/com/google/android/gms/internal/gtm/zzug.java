/*
 * Stand-in for the field-type enum of the protocol-buffer runtime inside Google's analytics library
 * (play-services-analytics-impl, not served here): the declared types a field can have.
 */
package com.google.android.gms.internal.gtm;

public enum zzug {
    DOUBLE,
    FLOAT,
    INT64,
    UINT64,
    INT32,
    FIXED64,
    FIXED32,
    BOOL,
    STRING,
    GROUP,
    MESSAGE,
    BYTES,
    UINT32,
    ENUM,
    SFIXED32,
    SFIXED64,
    SINT32,
    SINT64
}
