/*
 * Checked exception thrown when a challenge code is invalid, built with or without a message; its
 * static block passes the class and a fixed number to w.a on first initialization.
 */
package com.rennora.fenvedex.exceptions;

import hooks.android.w;

/**
 * Exception thrown when challenge code is invalid
 */
public class FenveDexInvalidChallengeCodeException extends Exception
{
    /**
     * Fixed at 0, like the other exception classes here.
     */
    private static final long serialVersionUID = 0;

    static
    {
        w.a(FenveDexInvalidChallengeCodeException.class, 345);
    }

    /**
     * Constructor
     * @param message Exception message
     */
    public FenveDexInvalidChallengeCodeException(final String message)
    {
        super(message);
    }

    /**
     * Constructor
     */
    public FenveDexInvalidChallengeCodeException()
    {
        super();
    }
}
