package o;

/**
 * Adds no members to GTTokenActivationInput.
 */
public final class ExtendedCaptchaMobileInput extends GTTokenActivationInput {
}
