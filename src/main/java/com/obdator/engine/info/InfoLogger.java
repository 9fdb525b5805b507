package com.obdator.engine.info;

/**
 * Static facade that forwards to one InfoLogger2 instance, obtained once at class load.
 */
public class InfoLogger {
    private static InfoLogger2 logger = InfoLogger2.getInstance();

    public static void warn(String message) {
        logger.w(message);
    }

    public static void error(String message) {
        logger.e(message);
    }
}
