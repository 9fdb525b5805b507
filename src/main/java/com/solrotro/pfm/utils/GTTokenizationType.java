package com.solrotro.pfm.utils;

/**
 * A class that contains tokenization types
 */
public enum GTTokenizationType {
    /**
     * Passed to the activation task to choose between first activation and reactivation.
     */
    ACTIVATION, REACTIVATION
}
