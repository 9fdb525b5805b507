/*
 * Checked exception for an action called before the application is activated, built with or
 * without a message; its static block passes the class and a fixed number to w.a on first
 * initialization.
 */
package com.rennora.fenvedex.exceptions;

import hooks.android.w;

/**
 * Exception to throw when an action is called whereas the
 * application is not activated
 */
public class FenveDexNotActivatedException extends Exception
{
    /**
     * Fixed at 0, like the other exception classes here.
     */
    private static final long serialVersionUID = 0;

    static
    {
        w.a(FenveDexNotActivatedException.class, 289);
    }

    /**
     * Constructor
     * @param message Exception message
     */
    public FenveDexNotActivatedException(final String message)
    {
        super(message);
    }

    /**
     *Constructor
     */
    public FenveDexNotActivatedException()
    {
        super();
    }
}
