/*
 * Reasons a logout can happen, as a plain enum with no behaviour.
 */
package com.solrotro.android.application;

/**
 * Logout Nedenleri
 */
public enum LogoutType {
   NORMAL, TIME_OUT, SESSION_ERROR, COMMON_ERROR, SERVER_LOGOUT, SWITCH
}
