/*
 * Unchecked state exception carrying a message and optionally a cause; callers need not declare
 * it.
 */
package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

public final class UtilityStateException extends IllegalStateException {

    public UtilityStateException(String error) {
        super(error);
    }

    public UtilityStateException(String error, Throwable cause) {
        super(error, cause);
    }
}
