/*
 * Checked exception for an invalid authentication code, built with or without a message; its
 * static block passes the class and a fixed number to w.a on first initialization.
 */
package com.rennora.fenvedex.exceptions;

import hooks.android.w;

/**
 * Exception for invalid authentication code
 */
public class FenveDexInvalidAuthCodeException extends Exception
{

    /**
     * Fixed at 0, like the other exception classes here.
     */
    private static final long serialVersionUID = 0;

    static
    {
        w.a(FenveDexInvalidAuthCodeException.class, 495);
    }

    /**
     * Constructor
     * @param message exception message
     */
    public FenveDexInvalidAuthCodeException(final String message)
    {
        super(message);
    }

    /**
     * Constructor
     */
    public FenveDexInvalidAuthCodeException()
    {
        super();
    }
}
