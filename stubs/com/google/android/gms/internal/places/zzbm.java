/*
 * Stand-in for an internal enum of the retired Places library (outside code that no registry
 * serves): the Java type of a message field. Only the constants the project names.
 */
package com.google.android.gms.internal.places;

public enum zzbm {
    STRING,
    BYTE_STRING,
    MESSAGE
}
