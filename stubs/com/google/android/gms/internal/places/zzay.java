/*
 * Stand-in for an internal enum of the retired Places library (outside code that no registry
 * serves): how a message field is repeated. Only the constants the project names.
 */
package com.google.android.gms.internal.places;

public enum zzay {
    SCALAR,
    VECTOR,
    MAP
}
