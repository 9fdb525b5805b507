package common;

import app.StateFlags;

/**
 * String resource ids of the request layer's error messages, set by the application when it
 * starts. STATE_PRIMARY and STATE_SECONDARY are StateFlags' own.
 */
public abstract class ErrorMessages extends StateFlags {
    public static int CONNECTION_SETTINGS_ERROR;
    public static int NO_INTERNET_ERROR;
    public static int SERVER_ERROR_1;
    public static int SERVER_ERROR_2;
    public static int SERVER_ERROR_3;
    public static int SERVER_ERROR_4;
}
