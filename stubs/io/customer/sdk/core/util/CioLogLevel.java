/*
 * Stand-in for the customer.io SDK's log level (outside code, not served here): the levels, and
 * the companion that gives the default one.
 */
package io.customer.sdk.core.util;

public enum CioLogLevel {
    NONE, ERROR, INFO, DEBUG;

    public static final values Companion = new values();

    /**
     * The levels' companion.
     */
    public static final class values {
        public static CioLogLevel F() {
            return ERROR;
        }
    }
}
