/*
 * Enumerates the five kinds of code: authentication, challenge, TDS, plain and encrypted.
 */
package com.rennora.fenvedex.client;

/**
 * Types of code which can be computed
 */
public enum CodeType {

    /**
     * An authentication code
     */
    AUTHENTICATION,

    /**
     * A challenge code
     */
    CHALLENGE,

    TDS,

    PLAIN,

    ENCRYPTED
}
