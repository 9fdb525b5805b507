/*
 * Registers the token activation screen type with its output class's fully qualified name.
 */
package o;

public final class TokenActivationScreen extends OutputRegistration {
    public TokenActivationScreen() {
        super(ScreenTypes.TOKEN_ACTIVATION, com.solrotro.pfm.output.GTTokenActivationOutput.class.getName());
    }
}
