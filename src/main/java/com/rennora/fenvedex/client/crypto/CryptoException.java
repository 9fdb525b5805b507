/*
 * Checked exception for failures in cryptographic functions; callers must catch or declare it, and
 * it may be built with or without a message.
 */
package com.rennora.fenvedex.client.crypto;

/**
 * Exception for errors occurred during cryptographic functions
 */
public class CryptoException extends Exception
{
    /**
     * Constructor
     * @param message Exception message
     */
    public CryptoException(final String message)
    {
        super(message);
    }

    /**
     * Constructor
     */
    public CryptoException()
    {
        super();
    }
}
