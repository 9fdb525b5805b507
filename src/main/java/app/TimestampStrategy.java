/*
 * Passes its byte array straight to the MiddleOutStrategy constructor and adds nothing else.
 */
package app;

import o.MiddleOutStrategy;

public final class TimestampStrategy extends MiddleOutStrategy {
    TimestampStrategy(byte[] bytes) {
        super(bytes);
    }
}
