/*
 * Checked exception for an invalid shared secret, built with or without a message; its static
 * block passes the class and a fixed number to w.a on first initialization.
 */
package com.rennora.fenvedex.exceptions;

import hooks.android.w;

/**
 * Exception for invalid shared secret
 */
public class FenveDexInvalidShareSecretException extends Exception
{

    /**
     * Fixed at 0, like the other exception classes here.
     */
    private static final long serialVersionUID = 0;

    static
    {
        w.a(FenveDexInvalidShareSecretException.class, 443);
    }

    /**
     * Constructor
     * @param message exception message
     */
    public FenveDexInvalidShareSecretException(final String message)
    {
        super(message);
    }

    /**
     * Constructor
     */
    public FenveDexInvalidShareSecretException()
    {
        super();
    }
}
