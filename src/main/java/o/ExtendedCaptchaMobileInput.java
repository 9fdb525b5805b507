/*
 * A final subclass that adds nothing to GTTokenActivationInput and only inherits from it.
 */
package o;

import com.solrotro.pfm.input.application.GTTokenActivationInput;

public final class ExtendedCaptchaMobileInput extends GTTokenActivationInput {
}
