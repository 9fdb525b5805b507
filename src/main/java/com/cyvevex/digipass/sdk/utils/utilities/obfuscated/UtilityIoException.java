/*
 * Checked I/O exception that carries a message and, optionally, the underlying cause.
 */
package com.cyvevex.digipass.sdk.utils.utilities.obfuscated;

import java.io.IOException;

public final class UtilityIoException extends IOException {

    public UtilityIoException(String error) {
        super(error);
    }

    public UtilityIoException(String error, Throwable cause) {
        super(error, cause);
    }

}
