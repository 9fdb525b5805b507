/*
 * Three-state root check result, with UNKNOWN when no answer was reached.
 */
package com.solrotro.android.utils;

public enum DeviceRootStatus
{
    ROOTED, 
    NOT_ROOTED, 
    UNKNOWN;
}
